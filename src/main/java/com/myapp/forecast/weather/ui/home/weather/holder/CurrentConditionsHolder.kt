/*
 * Fills the current-conditions card (humidity, dew point, visibility, UV index, cloud cover and
 * chance of precipitation) and its alert and air-quality entries from the view model's LiveData
 * streams. Each observer stores what it gets in a field. It then either asks for a full redraw
 * through the inherited renderIfNeeded, or updates one view directly, as the precipitation, alert,
 * air-quality and background handlers do. renderContent draws from the cached currentCondition and
 * visibilityUnitType together, so a unit change reuses the last loaded conditions. Nothing is
 * observed unless the view model has a lifecycle owner when the holder is built.
 */
package com.myapp.forecast.weather.ui.home.weather.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.settings.AppSettings
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.ForecastAqiItem
import com.myapp.forecast.weather.base.model.Resource
import com.myapp.forecast.weather.base.util.context
import com.myapp.forecast.weather.types.VisibilityUnitType
import com.myapp.forecast.weather.ui.alert.MTAlertWeatherActivity
import com.myapp.forecast.weather.ui.aqi.AqiActivity
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import com.myapp.weather.api.alerts.AlertBean
import com.myapp.weather.api.Units
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastItemBean
import java.util.Locale
import kotlin.math.roundToInt

class CurrentConditionsHolder(viewModel: WeatherViewModel, itemView: View) :
    BaseWeatherHolder(viewModel, itemView) {


    /**
     * Last conditions received; renderContent draws nothing while this is null.
     */
    private var currentCondition: CurrentConditionBean? = null
    /**
     * Copied from AppSettings whenever conditions load, and from the precipitation-unit stream.
     */
    private var precipitationUnit: Int = 0
    /**
     * Today's forecast, the source of the precipitation percentage.
     */
    private var todayForecast: DailyForecastItemBean? = null
    /**
     * Starts at -1, which matches no branch in renderContent, so the visibility text stays unset
     * until a unit of 0, 1 or 2 arrives through onUnitsLoaded or onVisibilityUnitChanged.
     */
    @VisibilityUnitType
    private var visibilityUnitType = -1

    /**
     * Always true; renderContent picks the Celsius or Fahrenheit dew point through
     * isUseCelsiusUnit.
     */
    override val shouldObserveTempUnit: Boolean get() {
        return true
    }

    /**
     * Resources whose data is null are ignored, so the card keeps its last drawn values.
     */
    private fun onCurrentConditionLoaded(it: Resource<CurrentConditionBean>) {
        if (null != it.data) {
            this.precipitationUnit = AppSettings.precipitationType
            this.currentCondition = it.data
            renderIfNeeded()
        }
    }


    /**
     * Refreshes only the precipitation text, not the whole card.
     */
    private fun onPrecipitationUnitChanged(precipitationUnit: Int) {
        this.precipitationUnit = precipitationUnit
        updatePrecipitation()
    }

    /**
     * A null forecast leaves the previous percentage in place.
     */
    private fun onTodayForecastLoaded(it: DailyForecastItemBean?) {
        if (null != it) {
            todayForecast = it
            updatePrecipitation()
        }
    }

    /**
     * Redraws only when the incoming unit differs from the cached one.
     */
    private fun onVisibilityUnitChanged(it: Int?) {
        if (visibilityUnitType != it) {
            visibilityUnitType = it!!
            renderIfNeeded()
        }
    }

    /**
     * Registered on the same stream as onCurrentConditionLoaded, so every conditions emission runs
     * both handlers; this one also reloads the visibility unit from AppSettings before redrawing.
     */
    private fun onUnitsLoaded(it: Resource<CurrentConditionBean>) {
        if (null != it.data) {
            visibilityUnitType = AppSettings.visibilityUnitType
            precipitationUnit = AppSettings.precipitationType
            currentCondition = it.data
            renderIfNeeded()
        }
    }

    /**
     * Shows the day's precipitation probability, e.g. 40 becomes "40%"; does nothing until today's
     * forecast has arrived.
     */
    private fun updatePrecipitation() {
        val todayForecast = todayForecast ?: return
        val precipitationProbability = todayForecast.day.precipitationProbability
        itemView.findViewById<TextView>(AccurateR.id.tvPrecipitation).text =
            String.format(Locale.getDefault(), "%d%%", precipitationProbability)
    }

    /**
     * Observers are bound to the view model's lifecycle owner; if it is null at construction, the
     * holder never receives data.
     */
    init {
        viewModel.lifecycleOwner?.let { lifecycleOwner ->
            viewModel.currentConditionLiveData.observe(lifecycleOwner, ::onCurrentConditionLoaded)
            viewModel.precipitationUnitLiveData.observe(
                lifecycleOwner,
                ::onPrecipitationUnitChanged
            )
            viewModel.todayForecastLiveData.observe(lifecycleOwner, ::onTodayForecastLoaded)
            viewModel.visibilityUnitLiveData.observe(lifecycleOwner, ::onVisibilityUnitChanged)
            viewModel.currentConditionLiveData.observe(lifecycleOwner, ::onUnitsLoaded)
            AppSettings.getHideBackgroundLiveData().observe(lifecycleOwner, ::applyFrameBackground)
            viewModel.alertLiveData.observe(lifecycleOwner, ::onAlertLoaded)
            viewModel.aqiLiveData.observe(lifecycleOwner, ::onAqiLoaded)
        }
    }

    /** The city's alert title, shown only when it has one; a tap opens the alert screen. */
    private fun onAlertLoaded(alert: AlertBean?) {
        val entry = itemView.findViewById<TextView>(AccurateR.id.tvAlertEntry)
        entry.visibility = if (alert == null) View.GONE else View.VISIBLE
        entry.text = alert?.descriptionString
        // The alert and location are checked at tap time, so the tap does nothing if the alert is
        // null or the location is not yet known.
        entry.setOnClickListener {
            val location = viewModel.location
            if (alert != null && location != null) MTAlertWeatherActivity.open(context, location, alert)
        }
    }

    /** Today's air-quality index; a tap opens the air-quality screen on the days from today. */
    private fun onAqiLoaded(items: ArrayList<ForecastAqiItem>) {
        val entry = itemView.findViewById<TextView>(AccurateR.id.tvAqiEntry)
        entry.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // Only the first item is shown, as the aqi_title string, a colon and its aqiValue; an
        // empty list sets the text to null and hides the entry.
        entry.text = items.firstOrNull()?.let { "${getStringRes(R.string.aqi_title)}: ${it.aqiValue}" }
        // The full list and the time zone name, which may be null, are passed to the air-quality
        // screen.
        entry.setOnClickListener { AqiActivity.start(context, items, viewModel.timeZone?.name) }
    }

    private fun applyFrameBackground(it: Boolean) {
        // true selects bg_frame and false selects bg_frame_deep.
        val frame = itemView.findViewById<LinearLayout>(AccurateR.id.layout_frame)
        frame.setBackgroundResource(if (it) R.drawable.bg_frame else R.drawable.bg_frame_deep)
    }

    /**
     * Returns early if no conditions have loaded; otherwise fills every field from the cached
     * data.
     */
    override fun renderContent() {
        val condition = this.currentCondition ?: return
        itemView.findViewById<TextView>(AccurateR.id.tvHumidity).text =
            String.format(Locale.getDefault(), "%d%%", condition.relativeHumidity)
        // The dew point is rounded to the nearest whole degree, e.g. 12.6 shows as "13°".
        itemView.findViewById<TextView>(AccurateR.id.tvDewPoint).text =
            String.format(
                Locale.getDefault(), "%d°", (if (isUseCelsiusUnit) {
                    condition.dewpointC
                } else {
                    condition.dewpointF
                }).roundToInt()
            )
        val metric = condition.visibility?.metric
        if (metric != null) {
            // Text that does not parse as a number shows as 0.
            val visibilityKm = metric.value.toFloatOrNull() ?: 0f
            // 0: kilometres, 1: miles, 2: metres
            when (visibilityUnitType) {
                // Prints the metric value with one decimal and its own unit label, e.g. "10" with
                // unit "km" gives "10.0 km".
                0 -> {
                    itemView.findViewById<TextView>(AccurateR.id.tvVisibility).text =
                        String.format(
                            Locale.getDefault(),
                            "%.1f %s",
                            visibilityKm,
                            metric.unit
                        )
                }
                // Converts the metric value with Units.km2mi and labels it with the imperial unit
                // string from the same visibility object.
                1 -> {
                    itemView.findViewById<TextView>(AccurateR.id.tvVisibility).text =
                        String.format(
                            Locale.getDefault(),
                            "%.1f %s",
                            Units.km2mi(visibilityKm),
                            condition.visibility!!.imperial.unit
                        )
                }
                // The label is always the literal "m", and km2m's result is printed as a whole
                // number.
                2 -> {
                    itemView.findViewById<TextView>(AccurateR.id.tvVisibility).text =
                        String.format(
                            Locale.getDefault(),
                            "%d %s",
                            Units.km2m(visibilityKm),
                            "m"
                        )
                }

            }
        }

        // Prints the index followed by its text in brackets, e.g. an index of 3 gives "3(" plus
        // uvIndexStr plus ")".
        itemView.findViewById<TextView>(AccurateR.id.tvUvIndex).text =
            String.format(
                Locale.getDefault(),
                "%d(%s)",
                condition.uvIndex,
                condition.uvIndexStr
            )
        itemView.findViewById<TextView>(AccurateR.id.tvCloudiness).text =
            String.format(Locale.getDefault(), "%d%%", condition.cloudCover)

    }
}
