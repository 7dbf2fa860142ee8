/*
 * Returns the cached string for the option's key and time, without logging.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.kCHttpCacheLoad8(cache: RequestOption): String? {
    return KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
}
