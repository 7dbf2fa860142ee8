package me.valmetor.base.network_coroutine

import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import me.valmetor.base.network.exception.HttpException
import me.valmetor.base.network.kt.createJson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import kotlin.coroutines.resumeWithException

/**
 * The HTTP calls, on OkHttp. Each returns the body of a 2xx answer and throws HttpException,
 * with the status code, on any other; a cancelled coroutine cancels its call.
 */
class ApiService(private val client: OkHttpClient) {
    /**
     * Used only by postBody, for bodies that are not a RequestBody already.
     */
    private val gson = Gson()

    /** GET with maps as query parameters. */
    suspend fun get(url: String, maps: Map<*, *>): ResponseBody {
        val httpUrl = url.toHttpUrl().newBuilder()
        // Null values are left out rather than sent as "null"; keys and values go through
        // toString.
        for ((key, value) in maps) if (value != null) httpUrl.addQueryParameter(key.toString(), value.toString())
        return call(Request.Builder().url(httpUrl.build()).build())
    }

    /** POST with maps as a form. */
    suspend fun post(url: String, maps: Map<*, *>): ResponseBody {
        val form = FormBody.Builder()
        // As in get, null values are left out of the form.
        for ((key, value) in maps) if (value != null) form.add(key.toString(), value.toString())
        return call(Request.Builder().url(url).post(form.build()).build())
    }

    /** POST with a RequestBody as it is, any other object as Gson JSON. */
    suspend fun postBody(url: String, body: Any): ResponseBody {
        // A RequestBody is sent as it is; anything else, even a String, is serialized by Gson.
        val requestBody = body as? RequestBody ?: gson.toJson(body).createJson()
        return call(Request.Builder().url(url).post(requestBody).build())
    }

    /** POST with a JSON RequestBody (see createJson). */
    suspend fun postJson(url: String, body: RequestBody): ResponseBody {
        return call(Request.Builder().url(url).post(body).build())
    }

    private suspend fun call(request: Request): ResponseBody = suspendCancellableCoroutine { cont ->
        val call = client.newCall(request)
        // This is registered before enqueue, so cancelling the coroutine while the call is in
        // flight cancels the OkHttp call too.
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures and cancelled calls arrive here, and their IOException goes to
                // the caller as it is.
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // From here the caller owns the body and must close it; string() does. If the
                    // coroutine was cancelled first, the response is closed instead.
                    cont.resume(response.body!!) { _, _, _ -> response.close() }
                } else {
                    // The response is closed before throwing, so the connection is released; the
                    // error body is never read.
                    response.close()
                    // The message gives status and reason, for example "HTTP 404 Not Found".
                    cont.resumeWithException(HttpException(response.code, "HTTP ${response.code} ${response.message}"))
                }
            }
        })
    }
}
