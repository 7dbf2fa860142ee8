/*
 * Looks up a cached string using the option's cache key and cache time.
 */
package me.valmetor.base.network_coroutine

private fun loadCacheV2(option: RequestOption): String? {
    return KCHttpV2.kcCache.load(option.cacheKey, option.cacheTime)
}
