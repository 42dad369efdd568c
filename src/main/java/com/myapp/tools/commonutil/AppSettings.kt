/*
 * Wraps SharedPreferences with typed getters and putters. Every put uses apply, so a read right
 * after it sees the new value in memory while the disk write finishes later. Wrappers are cached
 * per file name in a map under its own lock, so each name maps to exactly one wrapper.
 */
package com.myapp.tools.commonutil

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store, kept in one SharedPreferences file per name; `getInstance()` gives
 * the default file. Needs `Utils.init` first.
 */
class AppSettings private constructor(private val prefs: SharedPreferences) {

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getString(key: String, defValue: String? = null): String? = prefs.getString(key, defValue)

    /** A null value removes the key. */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    companion object Instance {
        private const val DEFAULT_NAME = "common_settings"
        // Filled lazily; entries are never removed.
        private val stores = HashMap<String, AppSettings>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = DEFAULT_NAME): AppSettings = synchronized(stores) {
            // Synchronized on the map, so concurrent callers asking for one name share a single
            // instance.
            stores.getOrPut(name) {
                AppSettings(Utils.app.getSharedPreferences(name, Context.MODE_PRIVATE))
            }
        }
    }
}
