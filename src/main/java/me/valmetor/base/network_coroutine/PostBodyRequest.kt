/*
 * Sends a POST with a prebuilt body and returns the reply as T, picking network or cache by the
 * option's cache mode. The optional lambda fills a RequestOption whose timeout, retry count and
 * cache mode drive the when below. Every network call goes through retryRequest, cache reads run
 * on Dispatchers.IO through loadCache, and writes go through saveCache.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network_coroutine.KCHttpV2.apiService
import me.valmetor.base.network_coroutine.KCHttpV2.loadCache
import me.valmetor.base.network_coroutine.KCHttpV2.retryRequest
import me.valmetor.base.network_coroutine.KCHttpV2.saveCache
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.tools.json.GsonKit
import okhttp3.RequestBody

suspend inline fun <reified T> postBody(
    noinline option: (RequestOption.() -> Unit)?,
    url: String,
    body: RequestBody
): T {
    // With no option lambda, requestOption stays null, so the defaults below apply and the when
    // falls into its else branch.
    val requestOption = option?.let { RequestOption().apply(it) }
    // Without an option, timeout is -1L and repeatCount is one.
    val timeout = requestOption?.timeout ?: -1L
    val repeatCount = requestOption?.repeatNum ?: 1
    val str =  when (requestOption?.cacheMode) {
        CacheMode.DEFAULT ->{//只请求网络，不保存缓存
            retryRequest(repeatCount, timeout = timeout) {
                apiService.postBody(url,body).string()
            }
        }
        CacheMode.FORCE_REFRESH ->{//只请求网络，请求成功后保存缓存并返回，不缓存请求失败后返回本地数据
            retryRequest(repeatCount, timeout = timeout) {
                apiService.postBody(url,body).string()
            }.also {
                saveCache(requestOption, it)
            }
        }
        CacheMode.FORCE_CACHE ->{//只读取缓存，如果缓存为null则返回错误，成功则返回数据
            withContext(Dispatchers.IO) {
                loadCache(requestOption)
            } ?: throw  CacheException(1011,"cacheKey = '${requestOption.cacheKey}' no cache")
        }
        CacheMode.FIRST_CACHE -> {//先读取缓存，无论成功与否都请求网络，如果网络请求成功则保存缓存并更新返回
            val cache = withContext(Dispatchers.IO) {
                loadCache(requestOption)
            }
            val newData = retryRequest(repeatCount, timeout = timeout) {
                apiService.postBody(url,body).string()
            }
            // A network reply identical to the cached text throws instead of returning, and it is
            // not saved again.
            if (cache == newData) throw CacheException(1011,"the same data,so not update")
            else{
                saveCache(requestOption, newData)
                newData
            }
        }
        CacheMode.ONLY_CACHE -> {//尝试拿缓存,如果没命中再请求网络
            // The network is called only when loadCache yields null, and the fresh reply is then
            // saved.
            withContext(Dispatchers.IO) { loadCache(requestOption) } ?:
            retryRequest(repeatCount, timeout = timeout) {
                apiService.postBody(url,body).string()
            }.also { saveCache(requestOption, it) }
        }
        CacheMode.FIRST_NET_GET_CACHE ->{//先请求网络，如果失败就尝试读取缓存
            try {
                retryRequest(repeatCount, timeout = timeout) {
                    apiService.postBody(url,body).string()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) {
                    loadCache(requestOption)
                } ?: throw ApiException.handleException(e)
            }
        }
        else ->{//其他情况：请求网络，成功后保存缓存
            retryRequest(repeatCount, timeout = timeout) {
                apiService.postBody(url,body).string()
            }.also { saveCache(requestOption, it) }
        }
    }
    // T is reified, so its class is checked at runtime; a null parse result makes !! throw
    // NullPointerException.
    return if (T::class == String::class) str as T else GsonKit.jsonToBean(str, T::class.java)!!
}
