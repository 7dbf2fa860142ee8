/*
 * Walks each request function through its six cache roles in a fixed order on one key, against a
 * fresh local stub server. Each step checks the stub's running request number n in the answer and
 * what KCHttpV2.kcCache holds for the key. An answer served from the cache keeps its old n, so an
 * equal n means cache and a larger n means a new request. A separate test sends four single
 * uncached requests and checks their method, path, query or body.
 */
package me.valmetor.base.network_coroutine

import kotlinx.coroutines.runBlocking
import me.valmetor.base.network.kt.createJson
import me.valmetor.stub.ApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkRequestsTest {
    private val server = ApiStubServer.start()

    @After
    fun stop() = server.close()

    /** Runs api through its modes on one key, checking what each answers and leaves cached. */
    private suspend fun walkModes(api: Api) {
        // One key per API, so the functions never read each other's entries from the shared cache.
        val key = "modes-" + api.name
        val url = server.url("/" + api.name)
        suspend fun call(role: Role?) = n(api.call(api.option(role, key), url))
        fun cached() = KCHttpV2.kcCache.load(key, -1)?.let(::n)

        val first = echo(api.call(api.option(Role.NETWORK, key), url))
        api.echo.forEach { (field, value) -> assertEquals(api.name, value, first[field]) }
        // A NETWORK call alone leaves nothing cached; only SAVE writes the first entry.
        assertNull(api.name, cached())
        val saved = call(Role.SAVE)
        assertEquals(api.name, saved, cached())
        // CACHE_ONLY and CACHE_FIRST both answer the saved n, with no new request.
        assertEquals(api.name, saved, call(Role.CACHE_ONLY))
        assertEquals(api.name, saved, call(Role.CACHE_FIRST))
        // the request works, so its answer comes back and the cache stays
        assertTrue(api.name, call(Role.FALLBACK) > saved)
        assertEquals(api.name, saved, cached())
        // the answer differs from the cache: returned and saved
        val compared = call(Role.COMPARE)
        assertTrue(api.name, compared > saved)
        assertEquals(api.name, compared, cached())
        // an option with no mode: request, then save
        assertEquals(api.name, call(null), cached())
    }

    @Test
    fun getThroughCacheModes() = runBlocking { getApis.forEach { walkModes(it) } }

    @Test
    fun postFormThroughCacheModes() = runBlocking { formApis.forEach { walkModes(it) } }

    @Test
    fun postBodyThroughCacheModes() = runBlocking { bodyApis.forEach { walkModes(it) } }

    @Test
    fun singleRequestsWithoutCache() = runBlocking {
        val get = echo(fetchUrl(server.url("/get"), mapOf("a" to "1")))
        assertEquals(listOf("GET", "/get", "a=1"), listOf(get["method"], get["path"], get["query"]))
        val form = echo(postInlined2(server.url("/form"), mapOf("a" to 1, "b" to "x y")))
        // The form body is URL-encoded: the int becomes "1" and the space becomes %20.
        assertEquals(listOf("POST", "a=1&b=x%20y"), listOf(form["method"], form["body"]))
        val body = echo(postBodyCall(server.url("/body"), mapOf("a" to 1)))
        assertEquals("""{"a":1}""", body["body"])
        val json = echo(postJsonCall2(server.url("/json"), """{"id":2}"""))
        assertEquals("""{"id":2}""", json["body"])
        // Four calls, four requests: none of these functions retries or answers from a cache.
        assertEquals(4, server.requestCount())
    }
}
