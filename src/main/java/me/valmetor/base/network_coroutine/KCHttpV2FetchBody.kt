/*
 * Suspends on the API service's get with url and maps, returning its string() text.
 */
package me.valmetor.base.network_coroutine

private suspend fun fetchBody(url: String, maps: Map<String, String>): String {
    return KCHttpV2.apiService.get(url, maps).string()
}
