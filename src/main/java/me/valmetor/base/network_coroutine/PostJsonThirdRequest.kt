/*
 * Wraps json with createJson, posts it to url through KCHttpV2.apiService, and returns the result
 * read by string().
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

class PostJsonThirdRequest(
    private val url: String,
    private val json: String,
) : suspend () -> String {
    override suspend operator fun invoke(): String {
        return KCHttpV2.apiService.postJson(url, json.createJson()).string()
    }
}
