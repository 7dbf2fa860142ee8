/*
 * Loads a cached string for the option and logs its key and value on a hit.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

internal fun cacheLogSpacedLoad(cache: RequestOption): String? {
    val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    // A null load is a miss, so nothing is logged.
    if (load != null) {
        logd("use cache : cacheKey = ${cache.cacheKey} \n,value = $load ")
    }
    return load
}
