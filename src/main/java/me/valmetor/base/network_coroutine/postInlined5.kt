/*
 * Suspends while posting the map to the URL through the shared API service, returning the reply as
 * a string.
 */
package me.valmetor.base.network_coroutine

suspend inline fun postInlined5(url: String, maps: Map<*, *>): String {
    return KCHttpV2.apiService.post(url, maps).string()
}
