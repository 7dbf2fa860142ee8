/*
 * Reads the cache entry for the request's key and lifetime; a non-null result is logged with its
 * key first.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

/**
 * 读缓存
 */
suspend fun cacheLoadLogged4(cache: RequestOption): String? {
    val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    load?.let { "use cache :cacheKey = ${cache.cacheKey} \n,value = $it ".logd()}
    return load

}
