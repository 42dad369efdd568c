/*
 * One static entry point, decode2, which Java callers reach without INSTANCE because of
 * @JvmStatic.
 */
package com.myapp.forecast.weather.api

/**
 * Stands where the app decodes its hidden strings. It decodes nothing: the value comes back as it
 * was given (null or empty stays "no value").
 */
object StringDecoder {
    @JvmStatic
    fun decode2(value: String?): String? = value
}
