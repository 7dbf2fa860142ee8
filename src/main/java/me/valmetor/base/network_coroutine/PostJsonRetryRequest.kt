/*
 * Sends json, wrapped by createJson, to url via KCHttpV2.apiService.postJson and returns the
 * string() of the result.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

class PostJsonRetryRequest(
    private val url: String,
    private val json: String,
) : suspend () -> String {
    override suspend operator fun invoke(): String {
        return KCHttpV2.apiService.postJson(url, json.createJson()).string()
    }
}
