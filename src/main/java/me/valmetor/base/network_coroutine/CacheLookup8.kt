/*
 * Returns kcCache's entry for the option's key and time, without logging.
 */
package me.valmetor.base.network_coroutine

private fun cacheLookup8(cache: RequestOption): String? {
    return KCHttpV2.kcCache.load(cacheKey = cache.cacheKey, cacheTime = cache.cacheTime)
}
