/*
 * Posts a map body to a URL and parses the JSON reply. An optional RequestOption sets the cache
 * behaviour through its cacheMode. When the option block is given, it builds one config whose
 * timeout, repeatNum and cacheMode drive every branch. Cache reads go through KCHttpV2.readCache
 * on Dispatchers.IO and writes go through KCHttpV2.saveCache. Each branch ends by passing a string
 * to GsonKit.jsonToBean and asserting that the result is non-null.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.tools.json.GsonKit

suspend fun postRequest(optionBlock: (RequestOption.() -> Unit)?, url: String, maps: Map<*, *>): Any? {
    val config = optionBlock?.let { RequestOption().apply(optionBlock) }
    // With no option block, timeout is -1 and repeatNum is 1, and cacheMode is null, so the else
    // branch runs.
    val timeOut = config?.timeout ?: -1L
    val repeatNum = config?.repeatNum ?: 1
    // Any named cacheMode implies config is non-null, which lets those branches pass config and
    // read config.cacheKey directly.
    return when (config?.cacheMode) {
        // 直接请求，不缓存
        CacheMode.ONLY_LOCAL -> {
            // Fetches without reading or saving the cache.
            val datas = KCHttpV2.retryRequest(repeatNum, timeout = timeOut) {
                KCHttpV2.apiService.postBody(url, maps).string()
            }
            GsonKit.jsonToBean(datas, Any::class.java)!!
        }
        // 先请求，请求不到，用本地
        CacheMode.FIRST_REST_THEN_CACHE -> {
            val datas = try {
                KCHttpV2.retryRequest(repeatNum, timeout = timeOut) {
                    KCHttpV2.apiService.postBody(url, maps).string()
                }
            } catch (resE: Exception) {
                // Any exception from the request falls back to the cached string, and a successful
                // reply is not saved here.
                val cacheData = withContext(Dispatchers.IO) {
                    KCHttpV2.readCache(config)
                }
                // With no cache either, the original failure is converted by
                // ApiException.handleException and thrown.
                cacheData ?: throw ApiException.handleException(resE)
            }
            GsonKit.jsonToBean(datas, Any::class.java)!!
        }
        // 先本地，本地没有，再请求
        CacheMode.FIRST_CACHE_THEN_REQUEST -> {
            val cacheData = withContext(Dispatchers.IO) {
                KCHttpV2.readCache(config)
            }
            // A cache hit returns at once with no network call, and only a miss fetches and stores
            // the reply.
            if (cacheData != null) {
                GsonKit.jsonToBean(cacheData, Any::class.java)!!
            } else {
                val datas = KCHttpV2.retryRequest(repeatNum, timeout = timeOut) {
                    KCHttpV2.apiService.postBody(url, maps).string()
                }
                KCHttpV2.saveCache(config, datas)
                GsonKit.jsonToBean(datas, Any::class.java)!!
            }
        }
        // 请求后缓存
        CacheMode.ONLY_REQUEST -> {
            val datas = KCHttpV2.retryRequest(repeatNum, timeout = timeOut) {
                KCHttpV2.apiService.postBody(url, maps).string()
            }
            KCHttpV2.saveCache(config, datas)
            GsonKit.jsonToBean(datas, Any::class.java)!!
        }
        // 仅本地，没有缓存则抛出异常
        CacheMode.FIRST_CACHE -> {
            val cacheData = withContext(Dispatchers.IO) {
                KCHttpV2.readCache(config)
            }
            if (cacheData != null) {
                GsonKit.jsonToBean(cacheData, Any::class.java)!!
            } else {
                throw CacheException(1011, "cacheKey = '${config.cacheKey}' no cache")
            }
        }

        // 先本地在请求 本缓存和请求数据一致则抛出异常，本地不等于远程则缓存
        CacheMode.FIRST_CACHE_THEN_REQUEST_IF -> {
            val cacheInfo = withContext(Dispatchers.IO) {
                KCHttpV2.readCache(config)
            }
            val datas = KCHttpV2.retryRequest(repeatNum, timeout = timeOut) {
                KCHttpV2.apiService.postBody(url, maps).string()
            }
            // Both sides are compared as raw strings, and a null cache never equals a reply, so a
            // first fetch is always saved.
            if (cacheInfo == datas){
                throw CacheException(1011, "the same data,so not update")
            }
            KCHttpV2.saveCache(config, datas)
            GsonKit.jsonToBean(datas, Any::class.java)!!
        }

        else -> {
            // This branch runs when no option block is given or cacheMode is null, and config may
            // then be null when handed to saveCache.
            val datas = KCHttpV2.retryRequest(repeatNum, timeout = timeOut) {
                KCHttpV2.apiService.postBody(url, maps).string()
            }
            KCHttpV2.saveCache(config, datas)
            GsonKit.jsonToBean(datas, Any::class.java)!!
        }
    }
}
