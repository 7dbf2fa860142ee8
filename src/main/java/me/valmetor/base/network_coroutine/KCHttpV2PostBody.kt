/*
 * Sends a POST with a raw body and resolves the result by the cache mode in the caller's
 * RequestOption. Requests go through retryRequest with postBodyRetryBlock's lambda, cache reads
 * run on the IO dispatcher, and writes use saveCache. String results are returned raw, and other
 * types are parsed with GsonKit.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.tools.json.GsonKit
import okhttp3.RequestBody

/**
 *
 * 发起 post body 请求，按缓存模式返回结果
 */
internal suspend inline fun <reified T> KCHttpV2.postBody(
    url: String,
    body : RequestBody,
    noinline cacheOption: (RequestOption.() -> Unit)? = {}
): T {
    // A null lambda gives a null option, which sends the when below to its else branch.
    val option:RequestOption?  =
        if (cacheOption == null) null else RequestOption().apply(cacheOption)
    // Without an option, timeout is -1 and repeatNum is 1.
    val timeout = option?.timeout?:-1L
    val repeatNum = option?.repeatNum?:1
    return when (option?.cacheMode) {
        CacheMode.ONLY_NETWORK -> retryRequest(repeatNum, timeout = timeout, block = postBodyRetryBlock(url,body))
        CacheMode.NETWORK_FAIL_CACHE -> {
            try {
                retryRequest(repeatNum, timeout = timeout, block = postBodyRetryBlock(url,body))
            } catch (e: Exception) {
                // When the request fails, fall back to the cache; if there is none, the original
                // exception is rethrown through ApiException.handleException.
                withContext(Dispatchers.IO) {
                    loadCacheLog(option)
                } ?: throw ApiException.handleException(e)
            }
        }
        CacheMode.CACHE_NETWORK_SUCCESS -> {
            //优先获取缓存,没有就获取接口返回，并缓存接口
            withContext(Dispatchers.IO) {
                loadCacheLog(option)
            } ?: retryRequest(repeatNum, timeout = timeout, block = postBodyRetryBlock(url,body)).also {
                saveCache(option, it)
            }

        }
        CacheMode.NETWORK_THEN_CACHE -> {
            //获取接口，并缓存接口返回
            retryRequest(repeatNum, timeout = timeout, block = postBodyRetryBlock(url,body)).also {
                saveCache(option, it)
            }
        }
        CacheMode.ONLY_CACHE -> {
            //这里强制获取缓存
            withContext(Dispatchers.IO) {
                loadCacheLog(option)
            } ?: throw CacheException(1011, "cacheKey = '${option.cacheKey}' no cache")
        }
        CacheMode.NETWORK_THEN_CACHE_REFRESH -> {
            //先读缓存再请求接口，数据相同则不更新，不同就缓存接口
            val cache = withContext(Dispatchers.IO) {
                loadCache8(option)
            }
            val data =retryRequest(repeatNum, timeout = timeout, block = postBodyRetryBlock(url,body))
            // Unchanged data is reported by throwing CacheException 1011, and the cache is
            // rewritten only when the data differs.
            if (cache == data) {
                throw CacheException(1011, "the same data,so not update")
            } else {
                saveCache(option, data)
            }
            data
        }
        else ->  retryRequest(repeatNum, timeout = timeout, block = postBodyRetryBlock(url,body)).also {
            saveCache(option, it)
        }

    }.let { data ->
        if (T::class == String::class) {
            data as T
        } else {
            // The !! throws if GsonKit returns null for the JSON.
            GsonKit.jsonToBean(data, T::class.java)!!
        }
    }
}

/**
 * Returns the call as a lambda so that retryRequest invokes it; each invocation sends a fresh
 * postBody request and reads the body as a string.
 */
internal fun KCHttpV2.postBodyRetryBlock(
    url: String,
    body : RequestBody): suspend () -> String {
    return {
        apiService.postBody(url,body).string()
    }
}
