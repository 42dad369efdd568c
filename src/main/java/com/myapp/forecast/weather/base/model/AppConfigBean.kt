/*
 * Each place defaults to an empty id with its ads not blocked.
 */
package com.myapp.forecast.weather.base.model

/**
 * The ads config that remote config delivers as JSON: one entry per ad place.
 */
class AppConfigBean(val places: List<PlaceConfig>? = null) {

    class PlaceConfig(val placeId: String = "", val blockAds: Boolean = false)
}
