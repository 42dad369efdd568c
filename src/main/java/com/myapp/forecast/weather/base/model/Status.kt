/*
 * Each constant matches one factory in Resource's companion.
 */
package com.myapp.forecast.weather.base.model

/**
 * State of a [Resource]: LOADING carries cached data that a refresh may still replace.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
