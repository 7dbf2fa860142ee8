package me.valmetor.base.tools.json

import com.google.gson.Gson

object GsonKit {
    /**
     * Gson is thread-safe, so this one instance serves every call.
     */
    private val gson = Gson()

    /** The JSON text parsed as clazz; null for empty text. */
    fun <T> jsonToBean(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
