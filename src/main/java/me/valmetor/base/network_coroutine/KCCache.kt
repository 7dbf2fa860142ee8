package me.valmetor.base.network_coroutine

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache of answers, each kept with the time it was saved.
 */
class KCCache {
    private class Entry(val value: String, val savedAt: Long)

    /**
     * A concurrent map, because saves and loads run on different threads (the request functions
     * load under Dispatchers.IO).
     */
    private val entries = ConcurrentHashMap<String, Entry>()

    fun save(key: String, value: String) {
        /**
         * Saving under an existing key replaces the entry and restarts its age.
         */
        entries[key] = Entry(value, System.currentTimeMillis())
    }

    /**
     * The answer saved under cacheKey, or null when there is none or it is older than cacheTime
     * ms; a negative cacheTime never expires.
     */
    fun load(cacheKey: String, cacheTime: Long): String? {
        val entry = entries[cacheKey] ?: return null
        // With cacheTime 60000, an entry saved 61000 ms ago gives null. With cacheTime 0, an entry
        // is stale once any millisecond has passed.
        if (cacheTime >= 0 && System.currentTimeMillis() - entry.savedAt > cacheTime) return null
        return entry.value
    }
}
