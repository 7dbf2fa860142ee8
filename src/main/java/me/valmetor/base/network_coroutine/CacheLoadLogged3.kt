/*
 * Reads the cache entry for cacheKey and cacheTime, logging key and value only when one exists.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

suspend fun cacheLoadLogged3(cache: RequestOption):String? {
    val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    load?.let { "use cache key = ${cache.cacheKey} \n,value = $it ".logd() }
    return load
}
