package me.valmetor.base.network_coroutine

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient

/**
 * The request core the request functions share: the HTTP calls, the answer cache and retry.
 */
object KCHttpV2 {
    /**
     * One client serves every request, so its connection pool is shared.
     */
    val apiService = ApiService(OkHttpClient())

    val kcCache = KCCache()

    /**
     * Makes up to n attempts of block, each bounded by timeout ms when timeout is above 0;
     * returns the first success and throws the last failure.
     */
    suspend fun retryRequest(n: Int, timeout: Long, block: suspend () -> String): String {
        var failure: Exception? = null
        // For n of 0 or less no attempt runs, and the throw below gives an
        // IllegalArgumentException.
        repeat(n) {
            try {
                // A timed-out attempt throws TimeoutCancellationException, an Exception, so it is
                // caught and the next attempt runs.
                return if (timeout > 0) withTimeout(timeout) { block() } else block()
            } catch (e: Exception) {
                // a cancellation of the caller itself ends the retries
                currentCoroutineContext().ensureActive()
                // Only the last failure is kept; earlier ones are dropped.
                failure = e
            }
        }
        throw failure ?: IllegalArgumentException("n = $n, no attempt made")
    }

    /** Caches value under the option's cacheKey; with no option nothing is stored. */
    fun saveCache(option: RequestOption?, value: String) {
        option?.let { kcCache.save(it.cacheKey, value) }
    }

    /** The cached answer for the option (logging a hit), or null; null with no option. */
    fun loadCache(option: RequestOption?): String? = option?.let { loadCacheLog(it) }

    /** Same as loadCache. */
    fun readCache(option: RequestOption?): String? = loadCache(option)
}
