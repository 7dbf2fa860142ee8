package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

/**
 *
 * 发起 post json，返回响应内容
 */
private suspend fun KCHttpV2.postJson(
    url: String,
    json : String
) = apiService.postJson(url, json.createJson()).string()
