/*
 * Looks up a cached string by the option's key and time, and logs it only on a hit.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

suspend fun CoroutineScope.kCHttpCacheLoad7(cache: RequestOption): String? {
    val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    // A null load returns null without logging.
    return load?.apply {
        "use cache : cacheKey = ${cache.cacheKey} \n,value = $this ".logd()
    }
}
