package me.valmetor.base.ktx

import android.util.Log

/**
 * Every line this library logs carries this tag, so logcat can be filtered by it.
 */
const val LOG_TAG = "ValmetorBase"

/** Logs msg at debug level under LOG_TAG. */
fun logd(msg: String) {
    Log.d(LOG_TAG, msg)
}

/** Logs this string at debug level under LOG_TAG. */
@JvmName("logdThis")
fun String.logd() = logd(this)
