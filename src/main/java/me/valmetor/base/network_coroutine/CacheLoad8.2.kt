package me.valmetor.base.network_coroutine

/**
 * Looks up by key with the option's cache time and never logs.
 */
private fun cacheLoad8(cache: RequestOption): String? {
	return KCHttpV2.kcCache.load(cache.cacheKey, cache.cacheTime)
}
