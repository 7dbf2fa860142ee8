/*
 * Runs a GET request in a coroutine and uses the option's cache mode to choose between the
 * network, the cache, or both. Every network call goes through KCHttpV2.retryRequest with the
 * option's repeat count and timeout. Cache reads switch to Dispatchers.IO. GsonKit then parses the
 * resulting JSON string.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.tools.json.GsonKit

/**
 * 使用协程来请求数据
 * @param url String
 * @param optionBlock [@kotlin.ExtensionFunctionType] Function1<RequestOption, Unit>?
 */
internal suspend fun kcHttpV2Get(
    optionBlock: (RequestOption.() -> Unit)?,
    url: String,
    maps: Map<*, *>
): Any? {
    // With no option block, option is null, so cacheMode is null and the else branch runs; timeout
    // falls back to -1 and repeatNum to 1.
    val option = optionBlock?.let { RequestOption().apply(it) }
    val timeout = option?.timeout ?: -1L
    val repeatNum = option?.repeatNum ?: 1
    val jsonStr = when (option?.cacheMode) {
        CacheMode.DEFAULT -> KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
            requestData(url, maps)
        }
        CacheMode.REQUEST_FAILED_READ_CACHE -> try {
            KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                requestData(url, maps)
            }
        } catch (e: Exception) {
            // The request failure is rethrown, converted by ApiException.handleException, only
            // when no cache entry exists.
            withContext(Dispatchers.IO) { loadCacheForRequest(option) } ?: throw ApiException.handleException(e)
        }
        // A cached value is returned as is; only on a miss does the network get hit and its result
        // get saved.
        CacheMode.FIRST_CACHE_THEN_REQUEST -> withContext(Dispatchers.IO) { loadCacheForUpdate(option) }
            ?: KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                requestData(url, maps)
            }.also {
                KCHttpV2.saveCache(option, it)
            }
        CacheMode.UPDATE_AFTER_REQUEST -> {
            KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                requestData(url, maps)
            }.also {
                KCHttpV2.saveCache(option, it)
            }
        }
        CacheMode.ONLY_CACHE -> withContext(Dispatchers.IO) { loadCacheOnly(option) } ?: throw CacheException(
            1011, "cacheKey = '${option.cacheKey}' no cache"
        )
        CacheMode.UPDATE_IF_NOT_EQUALS_CACHE ->{
            val beforeStr = withContext(Dispatchers.IO) { loadCache(option) }
            val afterStr = KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
                requestData(url, maps)
            }
            // Identical data throws CacheException 1011 instead of returning, and the cache is
            // left unchanged.
            if (beforeStr==afterStr){
                throw CacheException(1011, "the same data,so not update")
            }else{
                KCHttpV2.saveCache(option, afterStr)
                afterStr
            }
        }
        else -> KCHttpV2.retryRequest(repeatNum, timeout = timeout) {
            requestData(url, maps)
        }.also {
            KCHttpV2.saveCache(option, it)
        }

    }
    return if (Any::class.java != String::class.java) {
        // The !! throws if GsonKit yields null for the string.
        GsonKit.jsonToBean(jsonStr, Any::class.java)!!
    } else {
        jsonStr
    }
}

private suspend fun requestData(url: String, maps: Map<*, *>): String {
    return KCHttpV2.apiService.get(url, maps).string()
}
