package me.valmetor.base.network.exception

/**
 * A cache failure: 1011 when there is no cache entry or the answer equals the cached one.
 */
class CacheException(code: Int, message: String?) : ApiException(code, message)
