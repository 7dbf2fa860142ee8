/*
 * Sends a POST with the given body and returns the reply text.
 */
package me.valmetor.base.network_coroutine

suspend fun postBodyCall(url: String, body: Any): String {
    return KCHttpV2.apiService.postBody(url, body).string()
}
