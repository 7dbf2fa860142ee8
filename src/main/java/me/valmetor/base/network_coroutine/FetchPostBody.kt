/*
 * Posts the given body to the URL through KCHttpV2.apiService and returns the reply body as a
 * string.
 */
package me.valmetor.base.network_coroutine

suspend fun fetchPostBody(url: String, body: Any): String {
    return KCHttpV2.apiService.postBody(url, body).string()
}
