package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

/**
 *  json post 请求 -- 协程 Suspend
 *  RequestBody  此处使用 `createJson`来处理`json`到`RequestBody`的转换
 * @param url 请求地址
 * @param json json
 */
internal suspend fun postJsonCall2( url: String,json: String): String {
    // createJson turns the json text into the request body, and the whole reply comes back as one
    // String.
    return KCHttpV2.apiService.postJson(url, json.createJson()).string()
}
