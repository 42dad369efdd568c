/*
 * The main constructor is private, so the type can only be 0 or 1, and only a type 1 row carries a
 * location key.
 */
package com.myapp.forecast.weather.base.model

import com.myapp.weather.api.locations.CityBean
import com.myapp.weather.api.locations.LocationBean

/**
 * One row of a city choice: the located place (type 0) or a saved city (type 1). The located
 * place has no location key of its own, since choosing it means following the device's location.
 */
class MTWrapCityBean private constructor(val type: Int, val cityName: String?, val locationKey: String?) {

    constructor(location: LocationBean) : this(0, location.locationName, null)

    constructor(city: CityBean) : this(1, city.localizedName, city.key)
}
