/*
 * Posts JSON text through apiService and returns the response body as a string.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

private suspend fun KCHttpV2.postJson(
    url: String,
    json : String
) = apiService.postJson(url, json.createJson()).string()
