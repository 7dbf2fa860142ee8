/*
 * Returns the cached string for the request's cacheKey and cacheTime, logging it on a hit; a miss
 * gives null.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

private fun cacheLoadWithCacheKeyLog4(cache: RequestOption): String? {
	return KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)?.let {
		"use cache :cacheKey = ${cache.cacheKey} \n,value = $it ".logd()
		return@let it
	}
}
