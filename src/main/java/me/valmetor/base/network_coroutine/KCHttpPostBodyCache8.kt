package me.valmetor.base.network_coroutine

import kotlinx.coroutines.CoroutineScope

/**
 *  post cache
 */
suspend fun CoroutineScope.postBodyCache8(option: RequestOption): String? {
    // Returns whatever the cache loads for the option's key and time, or null, without logging it.
    return KCHttpV2.kcCache.load(option.cacheKey, option.cacheTime)
}
