/*
 * Calls apiService.get with the URL and map, and returns the result through string().
 */
package me.valmetor.base.network_coroutine

suspend fun kCHttpNetGet5(url: String, maps: Map<String, String>): String {
    return KCHttpV2.apiService.get(url, maps).string()
}
