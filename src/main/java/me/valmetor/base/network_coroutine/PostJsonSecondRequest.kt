/*
 * Posts json, wrapped by createJson, to url via KCHttpV2.apiService; any exception from the call
 * reaches the caller uncaught.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

class PostJsonSecondRequest(
    private val url: String,
    private val json: String,
) : suspend () -> String {
    override suspend operator fun invoke(): String {
        return KCHttpV2.apiService.postJson(url, json.createJson()).string()
    }
}
