/*
 * Looks up the cache by cacheKey and cacheTime and returns the result as is.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

/**
 * 读缓存
 */
internal suspend fun cacheLoadLogged7(cache: RequestOption): String? {
    val load = KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
    // Null results skip logging entirely.
    load?.let { "use cache : cacheKey = ${cache.cacheKey} \n,value = $it ".logd()}
    return load

}
