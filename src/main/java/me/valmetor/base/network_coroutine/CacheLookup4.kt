/*
 * Loads the option's cached string from kcCache and returns it as loaded.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

private fun cacheLookup4(cache: RequestOption): String? {
    val data = KCHttpV2.kcCache.load(cacheKey = cache.cacheKey, cacheTime = cache.cacheTime)
    // Logged only when the load returned non-null.
    data?.let {
        "use cache :cacheKey = ${cache.cacheKey} \n,value = $it ".logd()
    }
    return data
}
