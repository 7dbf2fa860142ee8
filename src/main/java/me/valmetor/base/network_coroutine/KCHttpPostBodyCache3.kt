/*
 * Looks up a stored POST response body using the option's cache key and cache time, and logs it
 * when found.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

/**
 *  post cache
 */
suspend fun CoroutineScope.postBodyCache3(option: RequestOption): String? {
    val cache = KCHttpV2.kcCache.load(option.cacheKey, option.cacheTime)
    // Logging runs only on a hit; a null result returns silently.
    cache?.let {
        "use cache key = ${option.cacheKey} \n,value = $it ".logd()
    }
    return cache
}
