/*
 * Radar screen state shared by the activity and its fragment. The location lives only in memory,
 * while the layer index is read from and written to the app settings on every access.
 */
package com.myapp.forecast.weather.ui.radar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.settings.AppSettings
import com.myapp.weather.api.locations.LocationBean
import javax.inject.Inject

/**
 * Shared by the radar activity and its map fragment: the location shown and the chosen layer.
 */
class RadarViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    var location: LocationBean? = null

    /**
     * Position of the chosen layer in the layer menu, kept in the settings as the radar type.
     */
    var layer: Int
        get() = AppSettings.radarType
        set(value) = AppSettings.setRadarType(value)
}
