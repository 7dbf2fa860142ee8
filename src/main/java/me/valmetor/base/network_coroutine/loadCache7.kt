/*
 * Looks up an option's cached string by key and time, logging any non-null result.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

/**
 * 加载缓存：
 */
fun loadCache7(cache: RequestOption): String? {
    val loadCache = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    if (loadCache != null){
        "use cache : cacheKey = ${cache.cacheKey} \n,value = $loadCache ".logd()
    }
    // Null comes back unlogged, so callers must handle it.
    return loadCache
}
