package me.valmetor.base.network.kt

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every createJson body carries this media type, and OkHttp encodes the text with its charset,
 * UTF-8.
 */
private val JSON = "application/json; charset=utf-8".toMediaType()

/**
 * This JSON text as a request body.
 */
fun String.createJson(): RequestBody = toRequestBody(JSON)
