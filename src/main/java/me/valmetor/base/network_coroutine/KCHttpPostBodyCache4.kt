package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

/**
 *  post cache
 */
suspend fun CoroutineScope.postBodyCache4(option: RequestOption): String? {
    // Returns the stored POST response for the option's cache key and cache time, and logs the key
    // and value on a hit.
    val cache = KCHttpV2.kcCache.load(option.cacheKey, option.cacheTime)
    cache?.let {
        "use cache :cacheKey = ${option.cacheKey} \n,value = $it ".logd()
    }
    // Null means nothing was loaded, so the caller gets no cached body.
    return cache
}
