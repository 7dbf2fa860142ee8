/*
 * Looks up cached text for the option's cacheKey and cacheTime in KCHttpV2.kcCache, logs a debug
 * line only on a hit, and returns the value or null.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

class CacheLoadLogged(private val cache: RequestOption) : suspend (CoroutineScope) -> String? {
    override suspend operator fun invoke(p1: CoroutineScope): String? {
        val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
        if (load != null) {
            "use cache key = ${cache.cacheKey} \n,value = $load ".logd()
        }
        return load
    }
}
