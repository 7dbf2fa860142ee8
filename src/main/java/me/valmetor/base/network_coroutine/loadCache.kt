/*
 * Returns KCHttpV2.kcCache.load for the option's cacheKey and cacheTime, which may be null.
 */
package me.valmetor.base.network_coroutine

fun loadCache(option: RequestOption):String?{
    return KCHttpV2.kcCache.load(option.cacheKey,option.cacheTime)
}
