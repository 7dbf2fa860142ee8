package me.valmetor.base.network_coroutine

// 单次 postBody 请求，交给 retryRequest 重试
internal suspend fun kcHttpPostBodyRequest(url: String, body: Any): String {
    // Reads the whole response body into memory as one String.
    return KCHttpV2.apiService.postBody(url, body).string()
}
