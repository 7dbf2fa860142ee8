/*
 * Loads a cached string for a request option and logs each hit.
 */
package me.valmetor.base.network_coroutine

import me.valmetor.base.ktx.logd

private fun loadCachedLogged(option: RequestOption): String? {
    // The log runs only when load returns non-null, and also hands back the cached value
    // unchanged.
    return KCHttpV2.kcCache.load(option.cacheKey, option.cacheTime)?.also { cached ->
        "use cache : cacheKey = ${option.cacheKey} \n,value = $cached ".logd()
    }
}
