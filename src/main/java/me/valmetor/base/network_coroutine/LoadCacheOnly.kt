/*
 * Loads the cached string for the option's key within its cacheTime and logs a hit; null makes
 * cache-only mode throw CacheException.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

/**
 * 此处仅使用缓存，不做任何操作
 */
internal fun loadCacheOnly(option: RequestOption): String? {
    val cache = KCHttpV2.kcCache.load(cacheKey = option.cacheKey, cacheTime = option.cacheTime)
    if (cache != null) {
        ("use cache : cacheKey = ${option.cacheKey} \n,value = $cache ").logd()
    }
    return cache
}
