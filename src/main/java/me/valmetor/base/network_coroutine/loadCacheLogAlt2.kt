/*
 * Loads the cached value for the option's cacheKey and cacheTime, logging it only when it is
 * non-null.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

fun loadCacheLogAlt2(option: RequestOption):String?{
    return KCHttpV2.kcCache.load(option.cacheKey,option.cacheTime)?.let {
        logd("use cache : cacheKey = ${option.cacheKey} \n,value = $it ")
        // Returns straight from the function out of the inline let lambda.
        return it
    }
}
