/*
 * Returns the shared cache's entry for the option's key and time, with no logging.
 */
package me.valmetor.base.network_coroutine

/**
 * 加载缓存：
 */
fun loadCache8(cache: RequestOption): String? {
    return KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
}
