/*
 * Calls apiService.get with the URL and headMap, and returns the result through string().
 */
package me.valmetor.base.network_coroutine

suspend fun kCHttpNetGet9(url: String, headMap: Map<String, String>): String {
    return KCHttpV2.apiService.get(url, headMap).string()
}
