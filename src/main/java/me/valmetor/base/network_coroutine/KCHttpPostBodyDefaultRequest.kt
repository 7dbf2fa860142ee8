package me.valmetor.base.network_coroutine

// 默认缓存模式下的单次 postBody 请求，交给 retryRequest 重试
internal suspend fun kcHttpPostBodyDefaultRequest(url: String, body: Any): String {
    // Same call as kcHttpPostBodyRequest; no cache is read or written here.
    return KCHttpV2.apiService.postBody(url, body).string()
}
