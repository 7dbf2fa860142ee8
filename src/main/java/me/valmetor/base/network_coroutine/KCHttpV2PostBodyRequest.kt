/*
 * Sends a POST with a prepared body through KCHttpV2 and returns the response as a String or as a
 * Gson-parsed T. The option block builds a RequestOption whose cacheMode decides how retryRequest
 * network calls combine with readCache and saveCache; cache reads run on Dispatchers.IO.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.tools.json.GsonKit
import okhttp3.RequestBody

internal suspend inline fun <reified T> KCHttpV2.postBodyRequest(
    noinline optionBlock: (RequestOption.() -> Unit)?,
    url: String,
    body: RequestBody
):T{
    val option = optionBlock?.let {
        RequestOption().apply(it)
    }
    // Without an option block, timeout is -1, one attempt is made and the null cacheMode falls to
    // the else branch.
    val timeout = option?.timeout ?: -1L
    val repeatNum = option?.repeatNum ?: 1
    val result = when(option?.cacheMode) {
        CacheMode.NETWORK->	 this.retryRequest(repeatNum, timeout = timeout) {
            this.apiService.postBody(url,body).string()
        }
        // falls back to the cache when the request fails
        CacheMode.NETWORK_ONLY_ERROR-> try {
            this.retryRequest(repeatNum, timeout = timeout) {
                this.apiService.postBody(url,body).string()
            }
        } catch (e: Exception) {
            // If the cache is also empty, the network failure is rethrown through
            // ApiException.handleException.
            withContext(Dispatchers.IO) { readCache(option) }
                ?: throw ApiException.handleException(e)
        }
        // A cache hit returns at once with no network call; only a fresh network result is saved.
        CacheMode.CACHE_THEN_NETWORK->	 withContext(Dispatchers.IO) { readCache(option) }
            ?: this.retryRequest(repeatNum, timeout = timeout) {
                this.apiService.postBody(url,body).string()
            }.also { this.saveCache(option, it) }
        CacheMode.NETWORK_THEN_CACHE->	 this.retryRequest(repeatNum, timeout = timeout) {
            this.apiService.postBody(url,body).string()
        }.also { this.saveCache(option, it) }
        CacheMode.CACHE_ONLY->	 withContext(Dispatchers.IO) { readCache(option) }
            ?: throw CacheException(1011, "cacheKey = '${option.cacheKey}' no cache")
        CacheMode.CACHE_LAST_THEN_NETWORK-> {
            // The cache is read before the request, so a network failure still propagates here
            // even when a cache entry exists.
            val cache = withContext(Dispatchers.IO) { readCache(option) }
            val network = this.retryRequest(repeatNum, timeout = timeout) {
                this.apiService.postBody(url,body).string()
            }
            // unchanged data is reported as an error instead of being stored again
            if (cache == network) {
                throw CacheException(1011, "the same data,so not update")
            }
            this.saveCache(option, network)
            network
        }
        else-> this.retryRequest(repeatNum, timeout = timeout) {
            this.apiService.postBody(url,body).string()
        }.also { this.saveCache(option, it) }
    }
    // T is reified, so its class is checked at runtime: String results skip parsing, and a null
    // from jsonToBean throws NullPointerException.
    return if (T::class.java == String::class.java) {
        result as T
    } else {
        GsonKit.jsonToBean(result, T::class.java)!!
    }
}
