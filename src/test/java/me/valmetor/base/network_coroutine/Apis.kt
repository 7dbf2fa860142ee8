package me.valmetor.base.network_coroutine

import com.google.gson.Gson
import me.valmetor.base.network.exception.ApiException
import me.valmetor.base.network.kt.createJson
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.network_coroutine.cache.CacheMode.*

/** What a cache mode does, the same in each request function though each names it its own way. */
enum class Role { NETWORK, FALLBACK, CACHE_FIRST, SAVE, CACHE_ONLY, COMPARE }

/** A request function with a cache mode: its modes in Role order and what the stub echoes of it. */
class Api(
    val name: String,
    val modes: List<CacheMode?>,
    val echo: Map<String, String>,
    val call: suspend ((RequestOption.() -> Unit)?, String) -> Any?,
) {
    /**
     * modes must hold one entry per Role in ordinal order. A null role leaves cacheMode null,
     * which the tests take as request, then save.
     */
    fun option(role: Role?, key: String, time: Long = -1): RequestOption.() -> Unit =
        { cacheMode = role?.let { modes[it.ordinal] }; cacheKey = key; cacheTime = time }
}

private val query = mapOf("q" to "1")
private val form = mapOf("f" to "1")
/**
 * What the stub must echo for the query map above; form apis each echo their body their own way.
 */
private val getEcho = mapOf("method" to "GET", "query" to "q=1")
private val bodyEcho = mapOf("method" to "POST", "body" to """{"b":1}""")
private fun body() = """{"b":1}""".createJson()

/**
 * Mode names differ between functions and can mean another role elsewhere; only the position in
 * modes decides the role.
 */
val getApis = listOf(
    Api("kcHttpV2Get", listOf(DEFAULT, REQUEST_FAILED_READ_CACHE, FIRST_CACHE_THEN_REQUEST, UPDATE_AFTER_REQUEST, ONLY_CACHE, UPDATE_IF_NOT_EQUALS_CACHE), getEcho)
    { o, url -> kcHttpV2Get(o, url, query) },
    Api("getWithCache", listOf(ONLY_REMOTE, REMOTE_CACHE, CACHE_REMOTE, REMOTE_REMOTE_DEFAULT, ONLY_CACHE, CACHE_REMOTE_COMPARISON), getEcho)
    { o, url -> getWithCache<String>(o, url, query) },
)
val formApis = listOf(
    // kcHttpPost has no mode of its own for "request, then save": its else branch does that
    Api("kcHttpPost", listOf(NETWORK_ONLY, CACHE_ONLY, NETWORK_CACHE, null, CACHE_ONLY_NO_EXIT, FIRST_CACHE_THEN_NETWORK), mapOf("method" to "POST", "body" to "f=1"))
    { o, url -> kcHttpPost(o, url, form) },
    // postRequest sends its map as a JSON body
    Api("postRequest", listOf(ONLY_LOCAL, FIRST_REST_THEN_CACHE, FIRST_CACHE_THEN_REQUEST, ONLY_REQUEST, FIRST_CACHE, FIRST_CACHE_THEN_REQUEST_IF), mapOf("method" to "POST", "body" to """{"f":"1"}"""))
    { o, url -> postRequest(o, url, form) },
)
val bodyApis = listOf(
    Api("postBody", listOf(DEFAULT, FIRST_NET_GET_CACHE, ONLY_CACHE, FORCE_REFRESH, FORCE_CACHE, FIRST_CACHE), bodyEcho)
    { o, url -> postBody<String>(o, url, body()) },
    Api("KCHttpV2.postBody", listOf(ONLY_NETWORK, NETWORK_FAIL_CACHE, CACHE_NETWORK_SUCCESS, NETWORK_THEN_CACHE, ONLY_CACHE, NETWORK_THEN_CACHE_REFRESH), bodyEcho)
    { o, url -> KCHttpV2.postBody<String>(url, body(), o) },
    Api("KCHttpV2.postBodyRequest", listOf(NETWORK, NETWORK_ONLY_ERROR, CACHE_THEN_NETWORK, NETWORK_THEN_CACHE, CACHE_ONLY, CACHE_LAST_THEN_NETWORK), bodyEcho)
    { o, url -> KCHttpV2.postBodyRequest<String>(o, url, body()) },
)
/**
 * Every api, for the rules that must hold for all of them alike.
 */
val allApis = getApis + formApis + bodyApis

/** The stub's echo in an answer: raw JSON text or already parsed by Gson. */
fun echo(answer: Any?): Map<*, *> = answer as? Map<*, *> ?: Gson().fromJson(answer as String, Map::class.java)

/** The stub's request number in an answer. */
fun n(answer: Any?): Int = (echo(answer)["n"] as Number).toInt()

/** The code of the ApiException that block throws. */
suspend fun code(block: suspend () -> Any?): Int =
    try { block(); throw AssertionError("no ApiException") } catch (e: ApiException) { e.code }
