/*
 * Checks rules that hold across every request function, each against a fresh local stub server.
 * Retries are counted through the stub's request total and bounded by a per-attempt timeout. Cache
 * lookups log a hit, and errors map to ApiException codes. A failed request falls back to a cached
 * entry, and an unchanged answer or a missing or stale entry gives code 1011. Entries are written
 * directly with save, then read back through each API's FALLBACK, COMPARE, CACHE_ONLY or
 * CACHE_FIRST role.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import me.valmetor.base.ktx.LOG_TAG
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.exception.CacheException
import me.valmetor.base.network.exception.HttpException
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.stub.ApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    private val server = ApiStubServer.start()

    @After
    fun stop() = server.close()

    /**
     * Writes value straight to the cache under key, through an option that sets nothing but
     * cacheKey.
     */
    private fun save(key: String, value: String) = KCHttpV2.saveCache(RequestOption().apply { cacheKey = key }, value)

    @Test
    fun retryBoundsEachAttemptAndThrowsTheLastFailure() = runBlocking {
        var attempts = 0
        // Attempts 1 and 2 hit /delay/2000, longer than the 1000 ms bound, so they time out;
        // attempt 3 hits /ok, giving 3 attempts and 3 requests.
        val answer = KCHttpV2.retryRequest(3, timeout = 1000) {
            attempts++
            KCHttpV2.apiService.get(server.url(if (attempts < 3) "/delay/2000" else "/ok"), emptyMap<String, String>()).string()
        }
        assertEquals(listOf(3, "/ok"), listOf(attempts, echo(answer)["path"]))

        val failure = try {
            // Both attempts get 500, so the HttpException of the last attempt escapes; the request
            // total becomes 5.
            KCHttpV2.retryRequest(2, timeout = -1) { fetchUrl(server.url("/status/500"), emptyMap()) }
        } catch (e: HttpException) { e }
        assertEquals(500, (failure as HttpException).code)
        assertEquals(5, server.requestCount())

        // a request function takes repeatNum and timeout from its option
        try {
            kcHttpPost({ cacheMode = CacheMode.NETWORK_ONLY; repeatNum = 2; timeout = 200 }, server.url("/delay/2000"), emptyMap())
            fail("no timeout")
        } catch (e: TimeoutCancellationException) {
            // repeatNum 2 adds two requests (5 to 7), and the TimeoutCancellationException reaches
            // the caller unwrapped.
            assertEquals(7, server.requestCount())
        }
    }

    @Test
    fun cacheLookupLogsAHit() {
        val option = RequestOption().apply { cacheKey = "lookup" }
        // With no entry the lookup gives null, and no log line naming the key is expected from it.
        assertNull(loadCacheLog(option))
        save("lookup", "cached")
        assertEquals("cached", loadCacheLog(option))
        val logs = ShadowLog.getLogsForTag(LOG_TAG).map { it.msg }.filter { "lookup" in it }
        // The message must match exactly, including the space before the newline and the trailing
        // space.
        assertEquals(listOf("use cache key = lookup \n,value = cached "), logs)
    }

    @Test
    fun errorsBecomeApiExceptions() = runBlocking {
        val cache = CacheException(1011, "no cache")
        // A CacheException passes through as the same instance, not a copy.
        assertSame(cache, ApiException.handleException(cache))
        val http = try { fetchUrl(server.url("/status/404"), emptyMap()) } catch (e: Exception) { ApiException.handleException(e) }
        assertEquals(404, (http as ApiException).code)
        val other = ApiException.handleException(IllegalStateException("boom"))
        // Any other exception becomes code UNKNOWN and keeps its message.
        assertEquals(listOf(ApiException.UNKNOWN, "boom"), listOf(other.code, other.message))
        // the swallowing handlers take an error and throw nothing
        IgnoreApiError(other)
        KCHttpPostHandler(http)
    }

    @Test
    fun failedRequestFallsBackToCacheElseKeepsTheHttpCode() = runBlocking {
        for (api in allApis) {
            // The saved entry carries n = -1, which the stub never sends, so getting -1 back
            // proves the answer came from the cache after the 503.
            save("fallback-" + api.name, """{"n":-1}""")
            val url = server.url("/status/503")
            assertEquals(api.name, -1, n(api.call(api.option(Role.FALLBACK, "fallback-" + api.name), url)))
            // With no entry under the key, the failure surfaces as an ApiException carrying the
            // HTTP status 503.
            assertEquals(api.name, 503, code { api.call(api.option(Role.FALLBACK, "none-" + api.name), url) })
        }
    }

    @Test
    fun unchangedAnswerThrows1011() = runBlocking {
        for (api in allApis) {
            // /same/ answers omit n, so both calls get identical text: the first is saved and the
            // second, equal to the cache, throws 1011.
            val url = server.url("/same/" + api.name)
            val option = api.option(Role.COMPARE, "same-" + api.name)
            api.call(option, url)
            assertEquals(api.name, 1011, code { api.call(option, url) })
        }
    }

    @Test
    fun cacheOnlyWithoutEntryThrows1011() = runBlocking {
        for (api in allApis) {
            assertEquals(api.name, 1011, code { api.call(api.option(Role.CACHE_ONLY, "empty-" + api.name), server.url("/x")) })
        }
        // A CACHE_ONLY call with no entry never reaches the server.
        assertEquals(0, server.requestCount())
    }

    @Test
    fun entryOlderThanCacheTimeIsNotUsed() = runBlocking {
        allApis.forEach { save("stale-" + it.name, """{"n":-1}""") }
        Thread.sleep(30)
        for (api in allApis) {
            val key = "stale-" + api.name
            val url = server.url("/x")
            // The entries are about 30 ms old against a cacheTime of 10: CACHE_ONLY finds none
            // usable and throws 1011, and CACHE_FIRST goes to the network and gets a positive n.
            assertEquals(api.name, 1011, code { api.call(api.option(Role.CACHE_ONLY, key, time = 10), url) })
            assertTrue(api.name, n(api.call(api.option(Role.CACHE_FIRST, key, time = 10), url)) > 0)
        }
        // an unset cacheTime never expires
        save("kept", "old")
        Thread.sleep(30)
        // A fresh RequestOption's cacheTime still loads the 30 ms old entry.
        assertEquals("old", KCHttpV2.kcCache.load("kept", RequestOption().cacheTime))
    }
}
