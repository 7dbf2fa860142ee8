package me.valmetor.base.network_coroutine

import me.valmetor.base.network_coroutine.cache.CacheMode

/**
 * Options of one request, set in the option block the request functions take.
 */
class RequestOption {
    /** null: the request function's else branch (request, then save). */
    var cacheMode: CacheMode? = null
    /** Bound of each attempt in ms; -1 (or any value not above 0): no bound. */
    var timeout: Long = -1
    /** Number of attempts. */
    var repeatNum: Int = 1
    /** Key the answer is cached under. */
    var cacheKey: String = ""
    /** Age in ms after which a cached answer is no longer used; -1 (unset): never expires. */
    var cacheTime: Long = -1
}
