/*
 * Posts a JSON string to url via apiService and returns the response body as text.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.kt.createJson

internal suspend fun postJsonCall6(url: String, json: String): String {
    return KCHttpV2.apiService.postJson(url, json.createJson()).string()
}
