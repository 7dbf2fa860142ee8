/*
 * Posts the body to the URL and returns the reply as a string.
 */
package me.valmetor.base.network_coroutine

import okhttp3.RequestBody

internal suspend fun postBodyRequest2(url:String,body:RequestBody):String {
    return KCHttpV2.apiService.postBody(url, body).string()
}
