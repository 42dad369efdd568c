/*
 * The factories fix each state's content: success has no message, loading passes on cached data
 * that may be null, and error defaults both message and data to null.
 */
package com.myapp.forecast.weather.base.model

/**
 * A value loaded by a repository together with its state; data may be null, above all on errors.
 */
class Resource<T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)
    }
}
