package me.valmetor.base

import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.runBlocking
import me.valmetor.base.databinding.BaseDialogLoadingBinding
import me.valmetor.base.databinding.BaseIncludeTitleBinding
import me.valmetor.base.network_coroutine.PostJsonRequest
import me.valmetor.base.network_coroutine.RequestOption
import me.valmetor.base.network_coroutine.cache.CacheMode
import me.valmetor.base.network_coroutine.fetchUrl
import me.valmetor.base.network_coroutine.postRequest
import me.valmetor.stub.ApiStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Uses the base library against the stub API server (a stand-in for the app's server): a GET,
 * a cached POST made twice (the second answer keeps the first one's request number n), and a
 * POST JSON; then inflates two base layouts through their view bindings.
 */
@RunWith(RobolectricTestRunner::class)
class BaseExample {
    @Test
    fun run() = runBlocking {
        // use closes the server when the block ends, whether it ends normally or with an
        // exception.
        ApiStubServer.start().use { server ->
            println("GET       " + fetchUrl(server.url("/user"), mapOf("id" to "7")))
            // Both POSTs below share this option, and so the cacheKey "news". The second answer
            // comes from the cache and keeps the first one's request number.
            val cached: RequestOption.() -> Unit = { cacheMode = CacheMode.FIRST_CACHE_THEN_REQUEST; cacheKey = "news" }
            println("POST      " + postRequest(cached, server.url("/news"), mapOf("page" to 1)))
            println("POST again (from the cache) " + postRequest(cached, server.url("/news"), mapOf("page" to 1)))
            // PostJsonRequest only builds the request; the trailing () sends it.
            println("POST JSON " + PostJsonRequest(server.url("/login"), """{"name":"demo"}""")())
        }

        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val title = BaseIncludeTitleBinding.inflate(inflater)
        println("base_include_title: " + listOf(title.root, title.toolbarBack, title.ivLeft, title.tvLeft,
            title.toolbarTitle, title.tvRight, title.flContent).joinToString { describe(it) })
        val loading = BaseDialogLoadingBinding.inflate(inflater)
        println("base_dialog_loading: " + listOf(loading.root, loading.progress, loading.tvMsg).joinToString { describe(it) })
    }

    /**
     * A view without an id is shown as "no id", since getResourceEntryName throws for View.NO_ID.
     */
    private fun describe(view: View): String {
        val name = if (view.id == View.NO_ID) "no id" else view.resources.getResourceEntryName(view.id)
        return "${view.javaClass.simpleName}($name)"
    }
}
