/*
 * Carries either a Retrofit response or a throwable as one value, letting a failure travel as
 * ordinary data rather than as a stream error.
 */
package com.myapp.forecast.weather.base.util.retrofit.rxadapter

import java.util.Objects
import retrofit2.Response

internal class Result<T> private constructor(
    private val response: Response<T>?,
    private val error: Throwable?
) {
    companion object Factory {
        fun <T> success(response: Response<T>?): Result<T> {
            // Null input fails fast here, so every instance has exactly one non-null field.
            Objects.requireNonNull(response, "response == null")
            return Result(response, null)
        }

        fun <T> error(error: Throwable?): Result<T> {
            Objects.requireNonNull(error, "error == null")
            return Result(null, error)
        }
    }

    fun response(): Response<T>? = response

    fun error(): Throwable? = error

    val isError: Boolean
        get() = null != error
}
