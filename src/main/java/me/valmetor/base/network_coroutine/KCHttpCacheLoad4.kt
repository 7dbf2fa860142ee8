/*
 * Fetches the cached value for the option's cacheKey and cacheTime, and logs it when present.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

suspend fun CoroutineScope.kCHttpCacheLoad4(cache: RequestOption): String? {
    val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    // apply logs the value and returns it unchanged.
    return load?.apply {
        "use cache :cacheKey = ${cache.cacheKey} \n,value = $this ".logd()
    }
}
