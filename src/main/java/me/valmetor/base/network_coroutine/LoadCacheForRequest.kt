/*
 * Loads the cached string for the option's key within its cacheTime and logs a hit; null makes the
 * failed-request path rethrow.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

/**
 *  timeout 后，使用缓存
 */
internal fun loadCacheForRequest(option: RequestOption): String? {
    val cache = KCHttpV2.kcCache.load(cacheKey = option.cacheKey, cacheTime = option.cacheTime)
    if (cache != null) {
        ("use cache key = ${option.cacheKey} \n,value = $cache ").logd()
    }
    return cache
}
