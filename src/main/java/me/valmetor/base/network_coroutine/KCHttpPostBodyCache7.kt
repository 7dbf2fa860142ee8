package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope
import me.valmetor.base.ktx.logd

/**
 *  post cache
 */
suspend fun CoroutineScope.postBodyCache7(option: RequestOption): String? {
    // Loads a cached POST response body by the option's key and cache time, and prints it to the
    // debug log if present.
    val cache = KCHttpV2.kcCache.load(option.cacheKey, option.cacheTime)
    cache?.let {
        "use cache : cacheKey = ${option.cacheKey} \n,value = $it ".logd()
    }
    // The value is returned unchanged, whether a loaded body or null.
    return cache
}
