/*
 * Returns whatever KCHttpV2.kcCache.load gives for the option's cacheKey and cacheTime, null
 * included, without logging anything.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope

class CacheLoadOnly(private val cache: RequestOption) : suspend (CoroutineScope) -> String? {
    override suspend operator fun invoke(p1: CoroutineScope): String? {
        return KCHttpV2.kcCache
            .load(
                cache.cacheKey,
                cache.cacheTime
            )
    }
}
