/*
 * Looks up a cached string by the option's key and allowed age.
 */
package me.valmetor.base.network_coroutine

internal fun cacheLoad(cache: RequestOption): String? {
    return KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
}
