/*
 * Passes the URL and headMap to apiService.get and returns the result's string() text.
 */
package me.valmetor.base.network_coroutine

suspend fun kCHttpNetGet6(url: String, headMap: Map<String, String>): String {
    return KCHttpV2.apiService.get(url, headMap).string()
}
