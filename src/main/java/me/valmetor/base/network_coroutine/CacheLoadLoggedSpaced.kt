/*
 * Fetches the cached string for the option's cacheKey and cacheTime from KCHttpV2.kcCache, logs
 * key and value only when non-null, then returns it unchanged.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

class CacheLoadLoggedSpaced(private val cache: RequestOption) : suspend (CoroutineScope) -> String? {
    override suspend operator fun invoke(p1: CoroutineScope): String? {
        val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
        if (load != null) {
            "use cache : cacheKey = ${cache.cacheKey} \n,value = $load ".logd()
        }
        return load
    }
}
