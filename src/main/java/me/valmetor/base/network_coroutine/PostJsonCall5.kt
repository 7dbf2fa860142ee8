package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

/**
 *  json post 请求 -- 协程 Suspend
 *  RequestBody  此处使用 `createJson`来处理`json`到`RequestBody`的转换
 * @param url 请求地址
 * @param json json
 */
internal suspend fun postJsonCall5(url: String, json: String): String {
    // The body is built from json by createJson, and the reply is read fully into a String.
    return   KCHttpV2.apiService.postJson(url, json.createJson()).string()
}
