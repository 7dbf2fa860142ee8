/*
 * Reads KCHttpV2.kcCache with the option's cacheKey and cacheTime, emits a debug log only when a
 * value comes back, and returns that value or null.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

class CacheLoadLoggedAlt(private val cache: RequestOption) : suspend (CoroutineScope) -> String? {
    override suspend operator fun invoke(p1: CoroutineScope): String? {
        val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
        if (load != null) {
            "use cache :cacheKey = ${cache.cacheKey} \n,value = $load ".logd()
        }
        return load
    }
}
