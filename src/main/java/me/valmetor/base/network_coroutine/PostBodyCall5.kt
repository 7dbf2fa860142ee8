/*
 * Sends the body to the URL via apiService, returning the response as text.
 */
package me.valmetor.base.network_coroutine

import okhttp3.RequestBody

private suspend fun postBodyCall5(
	url: String,
	body: RequestBody
): String {
	return KCHttpV2.apiService.postBody(url, body).string()
}
