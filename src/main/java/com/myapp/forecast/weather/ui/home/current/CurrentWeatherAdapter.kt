/*
 * Builds the four cards of the current tab and relays the host fragment's lifecycle to them. Every
 * created holder is remembered, and the started and resumed flags let a card created later catch
 * up with the state already reached. Only ad cards do work on bind; the rest render from the view
 * model they receive.
 */
package com.myapp.forecast.weather.ui.home.current

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.AnimatedHolder
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import com.myapp.forecast.weather.ui.home.weather.holder.AdHolder
import com.myapp.forecast.weather.ui.home.weather.holder.CurrentConditionsHolder
import com.myapp.forecast.weather.ui.home.weather.holder.NativeAdHolder
import com.myapp.forecast.weather.ui.home.weather.holder.RadarEntryHolder
import com.myapp.forecast.weather.ui.home.weather.holder.WindPressureHolder

/**
 * The cards of the current tab, in a fixed order: conditions, an ad, wind and pressure, the radar
 * entry. Each card renders itself from the view model; the adapter hands each one the screen's
 * lifecycle and the sun animation.
 */
class CurrentWeatherAdapter(private val viewModel: WeatherViewModel) : RecyclerView.Adapter<AnimatedHolder>() {

    /**
     * Every holder ever created; lifecycle calls go to all of them, on screen or not.
     */
    private val holders = mutableListOf<AnimatedHolder>()
    private var started = false
    private var resumed = false

    /**
     * Always four items, one per entry of TYPES.
     */
    override fun getItemCount(): Int = TYPES.size

    override fun getItemViewType(position: Int): Int = TYPES[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimatedHolder {
        val holder = when (viewType) {
            TYPE_CONDITIONS -> CurrentConditionsHolder(viewModel, parent.inflate(R.layout.item_weather_current_conditions))
            TYPE_AD -> NativeAdHolder(parent.inflate(R.layout.item_weather_native_ad), viewModel)
            TYPE_WIND_PRESSURE -> WindPressureHolder(viewModel, parent.inflate(R.layout.item_weather_wind_pressure))
            else -> RadarEntryHolder(viewModel, parent.inflate(R.layout.item_weather_radar_entry))
        }
        holders.add(holder)
        // Cards built after the screen started catch up with it.
        if (started) holder.onStart()
        // A card built while resumed also gets its sun animation started, as onResume does for the
        // others.
        if (resumed) {
            holder.onResume()
            holder.startSunAnimation()
        }
        return holder
    }

    override fun onBindViewHolder(holder: AnimatedHolder, position: Int) {
        // Each bind reloads the ad, including when a recycled ad card is bound again.
        if (holder is AdHolder) {
            holder.refreshAd()
        }
    }

    fun onStart() {
        started = true
        holders.forEach { it.onStart() }
    }

    fun onStop() {
        started = false
        holders.forEach { it.onStop() }
    }

    fun onResume() {
        resumed = true
        holders.forEach {
            it.onResume()
            it.startSunAnimation()
        }
    }

    fun onPause() {
        resumed = false
        holders.forEach {
            // The animation stops before each holder pauses, the reverse of the order in onResume.
            it.stopSunAnimation()
            it.onPause()
        }
    }

    fun onDestroy() {
        // The ads are destroyed and the holders dropped; the flags keep their last value.
        holders.forEach { (it as? AdHolder)?.destroyAd() }
        holders.clear()
    }

    companion object {
        private const val TYPE_CONDITIONS = 0
        private const val TYPE_AD = 1
        private const val TYPE_WIND_PRESSURE = 2
        private const val TYPE_RADAR = 3
        /**
         * The index in this array is the adapter position, so it fixes the card order.
         */
        private val TYPES = intArrayOf(TYPE_CONDITIONS, TYPE_AD, TYPE_WIND_PRESSURE, TYPE_RADAR)
    }
}
