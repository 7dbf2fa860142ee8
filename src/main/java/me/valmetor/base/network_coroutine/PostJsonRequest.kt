/*
 * Posts json, wrapped by createJson, to url through KCHttpV2.apiService and returns the result's
 * string() text.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

class PostJsonRequest(
    private val url: String,
    private val json: String,
) : suspend () -> String {
    override suspend operator fun invoke(): String {
        return KCHttpV2.apiService.postJson(url, json.createJson()).string()
    }
}
