package me.valmetor.base.network_coroutine.cache

/**
 * Cache modes of the request functions. Each function picks its own constants in its `when`
 * and gives them their meaning there; a constant it does not name takes its else branch.
 */
enum class CacheMode {
    // kcHttpV2Get
    DEFAULT, REQUEST_FAILED_READ_CACHE, FIRST_CACHE_THEN_REQUEST, UPDATE_AFTER_REQUEST, ONLY_CACHE, UPDATE_IF_NOT_EQUALS_CACHE,
    // getWithCache
    ONLY_REMOTE, REMOTE_CACHE, CACHE_REMOTE, REMOTE_REMOTE_DEFAULT, CACHE_REMOTE_COMPARISON,
    // kcHttpPost
    CACHE_ONLY, NETWORK_ONLY, NETWORK_CACHE, FIRST_CACHE_THEN_NETWORK, CACHE_ONLY_NO_EXIT,
    // postRequest
    ONLY_LOCAL, FIRST_REST_THEN_CACHE, ONLY_REQUEST, FIRST_CACHE, FIRST_CACHE_THEN_REQUEST_IF,
    // postBody
    FORCE_REFRESH, FORCE_CACHE, FIRST_NET_GET_CACHE,
    // KCHttpV2.postBody
    ONLY_NETWORK, NETWORK_FAIL_CACHE, CACHE_NETWORK_SUCCESS, NETWORK_THEN_CACHE, NETWORK_THEN_CACHE_REFRESH,
    // KCHttpV2.postBodyRequest
    NETWORK, NETWORK_ONLY_ERROR, CACHE_THEN_NETWORK, CACHE_LAST_THEN_NETWORK,
}
