/*
 * Loads the cached string for the request option's key and time, and logs it when one is found.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

suspend fun CoroutineScope.kCHttpCacheLoad3(cache: RequestOption): String? {
    val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    // apply returns the same value unchanged, and a null result skips the log.
    return load?.apply {
        "use cache key = ${cache.cacheKey} \n,value = $this ".logd()
    }
}
