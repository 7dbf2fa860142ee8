/*
 * Posts a form map and returns the response parsed by GsonKit as a generic object. The optional
 * RequestOption picks the timeout, the retry count and a cache mode, and the mode decides whether
 * the network, the stored cache or both are read and whether the result is saved. Network calls go
 * through KCHttpV2.retryRequest, and cache reads run through loadCacheLog on Dispatchers.IO.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.tools.json.GsonKit

internal suspend fun kcHttpPost(
    option: (RequestOption.() -> Unit)?,
    url: String,
    maps: Map<String, Any?>
) : Any {
    // If requestWithCache returns null, or the parse yields null, `!!` throws a
    // NullPointerException.
    return requestWithCache(option, url, maps)?.let { GsonKit.jsonToBean(it, Any::class.java) }!!
}

private suspend fun requestWithCache(
    option: (RequestOption.() -> Unit)?,
    url: String,
    maps: Map<String, Any?>
): String? {
    // Without an option lambda this stays null, so the timeout is -1, one attempt is made and the
    // when falls to else.
    val requestOption = option?.run { RequestOption().apply(this@run) }
    // 超时时间
    val timeout = requestOption?.timeout ?: -1L
    // 重试次数
    val repeatNum = requestOption?.repeatNum ?: 1
    //根据 缓存模式的不同 处理不同的方式
    return when (requestOption?.cacheMode) {
        // The network is tried first and the cache is read only if that throws. On a cache miss
        // the original error is rethrown through ApiException.handleException.
        CacheMode.CACHE_ONLY -> {
            try {
                KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                    KCHttpV2.apiService.post(url, maps).string()
                }
            } catch (throwable: Exception) {
                withContext(Dispatchers.IO) {
                    loadCacheLog(requestOption)
                } ?: throw ApiException.handleException(throwable)
            }
        }
        CacheMode.NETWORK_ONLY -> {
            KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                KCHttpV2.apiService.post(url, maps).string()
            }
        }
        CacheMode.NETWORK_CACHE -> {
            // A cache hit is returned without saving again. Only a network result is saved,
            // because apply binds to retryRequest.
            withContext(Dispatchers.IO) { loadCacheLog(requestOption) }
                ?: KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                    KCHttpV2.apiService.post(url, maps).string()
                }
                    .apply {
                        KCHttpV2.saveCache(requestOption, this)
                    }
        }
        CacheMode.FIRST_CACHE_THEN_NETWORK -> {
            // The cache is read but never returned. A network result equal to it throws
            // CacheException 1011 instead of being saved.
            val cache =
                withContext(Dispatchers.IO) { loadCacheLog(requestOption) }
            KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                KCHttpV2.apiService.post(url, maps).string()
            }.apply {
                    if (cache == this) {
                        throw CacheException(1011, "the same data,so not update")
                    }
                    KCHttpV2.saveCache(requestOption, this)
                }
        }
        CacheMode.CACHE_ONLY_NO_EXIT -> {
            // Never touches the network, so a miss throws.
            withContext(Dispatchers.IO) { loadCacheLog(requestOption) }
                ?: throw CacheException(1011, "cacheKey = '${requestOption.cacheKey}' no cache")
        }
        else -> {
            // This branch also covers a null requestOption.
            KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                KCHttpV2.apiService.post(url, maps).string()
            }
                .apply {
                    KCHttpV2.saveCache(requestOption, this)
                }
        }
    }
}
