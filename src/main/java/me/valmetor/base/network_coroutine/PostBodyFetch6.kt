/*
 * Must run inside a coroutine; returns apiService's postBody response as text.
 */
package me.valmetor.base.network_coroutine

suspend fun postBodyFetch6(url : String, body: Any): String {
    return KCHttpV2.apiService.postBody(url,body).string()
}
