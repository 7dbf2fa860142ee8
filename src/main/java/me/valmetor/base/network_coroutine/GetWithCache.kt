/*
 * Fetches a GET response as text from the network, the local cache or both, chosen by the
 * cacheMode of an optional RequestOption built from the configure lambda. It then returns the raw
 * text when T is String, or parses it into T with GsonKit. Network calls go through
 * KCHttpV2.retryRequest, using the option's repeat count and timeout. Cache reads run on
 * Dispatchers.IO, and writes go through KCHttpV2.saveCache.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.tools.json.GsonKit

@Suppress("UNCHECKED_CAST")
internal suspend inline fun <reified T> getWithCache(noinline configure:(RequestOption.()->Unit)?,url:String,maps: Map<*, *>): T? {
    val option = configure?.let {
        RequestOption().apply(it)
    }
    // Without an option, or with those fields unset, the request uses a timeout of -1 and makes
    // one attempt.
    val timeout: Long = option?.timeout?:-1L
    val repeatNum: Int = option?.repeatNum?: 1
    var string: String? = null
    // A null option or a null cacheMode matches no case and falls to the else branch, which
    // requests and then saves.
    when (option?.cacheMode) {
        //1:请求网络失败后，不会读取本地缓存。
        CacheMode.ONLY_REMOTE -> {
            string = KCHttpV2.retryRequest(repeatNum,timeout = timeout,block = { KCHttpV2.apiService.get(url, maps).string() })
        }
        //2:请求网络失败后，会尝试加载本地缓存。
        CacheMode.REMOTE_CACHE -> {
            // If every attempt fails, the cached text is used instead, and the original error is
            // rethrown only when the cache is also empty.
            try {
                string = KCHttpV2.retryRequest(repeatNum,timeout = timeout,block = { KCHttpV2.apiService.get(url, maps).string() })
            } catch (e: Exception) {
                string = withContext(Dispatchers.IO) {
                    return@withContext KCHttpV2.readCache(option)
                }
                //读取缓存失败还是要抛出异常
                if (string == null) throw ApiException.handleException(e)
            }
        }
        //request error when no cache    3、先请求本地缓存，如果没有命中，再请求网络并缓存
        CacheMode.CACHE_REMOTE -> {
            // A cache hit skips the network entirely; a miss fetches the text and stores it before
            // using it.
            string = withContext(Dispatchers.IO) {
                return@withContext KCHttpV2.readCache(option)
            } ?: run {
                val requestString = KCHttpV2.retryRequest(repeatNum,timeout = timeout,block = { KCHttpV2.apiService.get(url, maps).string() })
                KCHttpV2.saveCache(option, requestString)
                return@run requestString
            }
        }
        CacheMode.REMOTE_REMOTE_DEFAULT -> {
           string = KCHttpV2.retryRequest(repeatNum,timeout = timeout,block = { KCHttpV2.apiService.get(url, maps).string() })
           KCHttpV2.saveCache(option, string)
        }
        //only read cache,cache fetch error when no cache
        CacheMode.ONLY_CACHE -> {
            // Matching this case means option is non-null, which is why option.cacheKey needs no
            // safe call.
            string = withContext(Dispatchers.IO) {
                return@withContext KCHttpV2.readCache(option)
            } ?: throw CacheException(1011, "cacheKey = '" + option.cacheKey + "' no cache")
        }
        //compare remote data to cache,only when remote success and data is difference with cache
        CacheMode.CACHE_REMOTE_COMPARISON -> {
            val cacheData = withContext(Dispatchers.IO){
                return@withContext KCHttpV2.readCache(option)
            }
            val requestString = KCHttpV2.retryRequest(repeatNum,timeout = timeout,block = { KCHttpV2.apiService.get(url, maps).string() })
            // Identical text is reported as a CacheException, so unchanged data neither reaches
            // the caller nor rewrites the cache.
            if (cacheData == requestString){
                throw CacheException(1011, "the same data,so not update")
            }
            KCHttpV2.saveCache(option, requestString)
            string = requestString
        }
        //request remote and save cache
        else -> {
            string = KCHttpV2.retryRequest(repeatNum,timeout = timeout,block = { KCHttpV2.apiService.get(url, maps).string() })
            KCHttpV2.saveCache(option, string)
        }
    }
    // T is reified, so every type other than String is parsed from JSON.
    return if (T::class.java != String::class.java) {
        // A null parse result throws NullPointerException here rather than returning null.
        GsonKit.jsonToBean(string, T::class.java)!!
    } else {
        string as T
    }
}
