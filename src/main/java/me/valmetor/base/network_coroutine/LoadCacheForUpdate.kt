/*
 * Loads the cached string for the option's key within its cacheTime and logs a hit; null sends the
 * caller on to the network.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

/**
 * 先读取缓存，没有缓存时再请求
 */
internal fun loadCacheForUpdate(option: RequestOption): String? {
    val cache = KCHttpV2.kcCache.load(cacheKey = option.cacheKey, cacheTime = option.cacheTime)
    if (cache != null) {
        ("use cache :cacheKey = ${option.cacheKey} \n,value = $cache ").logd()
    }
    return cache
}
