/*
 * Returns KCHttpV2.kcCache.load for the request's cacheKey and cacheTime, unchanged.
 */
package me.valmetor.base.network_coroutine

/**
 * 读缓存
 */
internal suspend fun cacheLoad8(cache: RequestOption): String? {
    return KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
}
