/*
 * save writes Gson JSON under a key, and load parses it back into the class it is given, so both
 * sides must use the same key and a matching type.
 */
package com.myapp.forecast.weather.base.util

import com.google.gson.Gson
import com.myapp.tools.commonutil.AppSettings

/**
 * Keeps values as JSON text in the app's key-value store, one entry per key.
 */
object LocalJsonCache {
    private val gson = Gson()

    /**
     * Null when nothing is stored under the key.
     */
    fun <T> load(key: String, cls: Class<T>): T? {
        val json = AppSettings.getInstance().getString(key) ?: return null
        // Gson fills the given class from the stored text, so a class that does not match what
        // save wrote loses the fields it cannot map.
        return gson.fromJson(json, cls)
    }

    fun save(key: String, value: Any) {
        AppSettings.getInstance().putString(key, gson.toJson(value))
    }
}
