/*
 * Handles an ApiException by doing nothing, so errors passed here are ignored.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.network.exception.ApiException

internal object KCHttpPostHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        // to do nothing !!!
    }
}
