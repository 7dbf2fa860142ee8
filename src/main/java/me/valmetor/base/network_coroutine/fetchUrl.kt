/*
 * Awaits KCHttpV2.apiService.get with the url and maps, then returns its string() result.
 */
package me.valmetor.base.network_coroutine

suspend fun fetchUrl(url: String, maps: Map<String, String>): String {
    return KCHttpV2.apiService.get(url, maps).string()
}
