/*
 * An ApiException handler that discards every error passed to it.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.exception.ApiException

/**
 *  不处理错误
 */
object IgnoreApiError : (ApiException)->Unit {
    override fun invoke(it: ApiException) {

    }
}
