/*
 * Shows a weather brief for one location from values passed in the fragment's arguments, and loads
 * nothing itself. onCreate copies the four argument entries into fields. onViewCreated wires the
 * buttons, finishes the activity if the current conditions or the location are missing, then fills
 * the views in the units chosen in AppSettings. Today's range comes from the first daily entry and
 * tomorrow's card from the second, and the hourly list becomes rows of the shared hourly adapter.
 * The key constants are the contract with the activity that starts the brief.
 */
package com.myapp.forecast.weather.ui.brief

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.AppSettings
import com.myapp.accuate.weather.databinding.FragmentBriefBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.ui.hourly.DetailRow
import com.myapp.forecast.weather.ui.hourly.HourlyForecastAdapter
import com.myapp.forecast.weather.ui.setting.MTAppSettingActivity
import com.myapp.weather.api.base.WindUnitsBean
import com.myapp.weather.api.current.CurrentConditionBean
import com.myapp.weather.api.forecast.DailyForecastBean
import com.myapp.weather.api.forecast.DailyForecastItemBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Today's conditions, the next hours and tomorrow's forecast of one location; the detail and
 * check-out areas open the app, the settings icon the settings screen.
 */
class BriefFragment(override var layoutId: Int = R.layout.fragment_brief) :
    BaseBindingFragment<FragmentBriefBinding>() {

    /**
     * These fields are filled only from the arguments in onCreate. When arguments are absent they
     * stay null or empty, which makes onViewCreated finish the activity.
     */
    private var current: CurrentConditionBean? = null
    private var hourly: List<HourlyForecastBean> = emptyList()
    private var daily: DailyForecastBean? = null
    private var location: LocationBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            current = it.getParcelable(KEY_CURRENT)
            // A missing hourly list becomes empty, so the hourly area simply has no rows.
            hourly = it.getParcelableArrayList<HourlyForecastBean>(KEY_HOURLY) ?: emptyList()
            daily = it.getParcelable(KEY_DAILY)
            location = it.getParcelable(KEY_LOCATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = ""
        // The listeners are set before the null checks below, so they exist even on the path that
        // finishes the activity.
        binding.toolbar.setNavigationOnClickListener { finishActivity() }
        binding.lyDetail.setOnClickListener { openApp() }
        binding.lyCheckout.setOnClickListener { openApp() }
        binding.imgSetting.setOnClickListener { MTAppSettingActivity.start(requireContext()) }
        // current and location are required; without either one the brief closes at once and the
        // views keep their layout defaults.
        val current = current ?: run { finishActivity(); return }
        val location = location ?: run { finishActivity(); return }
        // 0 is Celsius, any other value Fahrenheit.
        val celsius = AppSettings.tempUnitType == 0
        val windUnit = AppSettings.windUnitType
        // This may be null when the location has no time zone, and it is passed on unchanged to
        // the hourly time formatting.
        val zone = location.timeZone?.timeZone

        binding.tvLocation.text = location.locationName
        binding.imgIcon.setImageResource(WeatherIcons.getWeatherIconRes(current.iconId, current.isDayTime))
        binding.imgBg.setImageResource(WeatherIcons.getBackgroundRes(current.iconId, current.isDayTime))
        // degrees rounds fractional values to the nearest whole degree, so 21.5 shows as 22°.
        binding.tvTemp.text = degrees(if (celsius) current.tempC else current.tempF)
        binding.tvRealTemp.text = String.format(
            Locale.getDefault(), "%s %s", getString(R.string.RealFeel),
            degrees(if (celsius) current.realFeelTempC else current.realFeelTempF)
        )
        binding.tvDesc.text = current.weatherDesc
        // %d needs an integral humidity value; 65 becomes "65%".
        binding.tvHumidity.text = String.format(Locale.getDefault(), "%d%%", current.relativeHumidity)
        // Without visibility or wind data the matching views keep their layout text.
        current.visibility?.let {
            // Visibility setting 1 is miles, the others metric.
            val value = if (AppSettings.visibilityUnitType == 1) it.imperial else it.metric
            binding.tvVisibility.text = String.format(Locale.getDefault(), "%s %s", value.value, value.unit)
        }
        current.wind?.let {
            binding.tvWindFrom.text = it.directionName
            binding.tvWindSpeed.text = windSpeed(windUnit, it)
        }

        val days = daily?.dailyForecasts ?: emptyList()
        // The first daily entry is taken as today; with an empty or absent daily forecast, today's
        // range and precipitation stay unset.
        days.getOrNull(0)?.let {
            binding.tvMaxTemp.text = degrees(if (celsius) it.tempMaxC else it.tempMaxF)
            binding.tvMinTemp.text = degrees(if (celsius) it.tempMinC else it.tempMinF)
            binding.tvPrecip.text = String.format(Locale.getDefault(), "%d%%", it.precipitationProbability)
        }
        // A daily forecast with fewer than two entries hides the whole tomorrow card.
        val tomorrow: DailyForecastItemBean? = days.getOrNull(1)
        if (tomorrow == null) {
            binding.lyTomorrow.visibility = View.GONE
        } else {
            // Tomorrow is always drawn with the day icon and the day description.
            binding.imgTomorrowIcon.setImageResource(WeatherIcons.getWeatherIconRes(tomorrow.dayIcon, true))
            binding.tvTomorrowDesc.text = tomorrow.dayDesc
            binding.tvTomorrowMaxTemp.text = degrees(if (celsius) tomorrow.tempMaxC else tomorrow.tempMaxF)
            binding.tvTomorrowMinTemp.text = degrees(if (celsius) tomorrow.tempMinC else tomorrow.tempMinF)
            binding.tvTomorrowPrecip.text = String.format(Locale.getDefault(), "%d%%", tomorrow.precipitationProbability)
            tomorrow.day?.wind?.let {
                binding.tvTomorrowWind.text = windSpeed(windUnit, it)
                binding.tvTomorrowWindFrom.text = it.directionName
            }
            // The daily forecast carries no UV value.
            binding.tvTomorrowUv.visibility = View.GONE
        }

        // The next hours: time, temperature and the hour's phrase.
        val hourFormat = if (TimeUtils.is12HourFormat()) "hh a" else "HH:mm"
        val adapter = HourlyForecastAdapter()
        // Each hourly entry becomes one row, in the order received, with its time formatted in the
        // location's zone.
        adapter.data = hourly.map {
            DetailRow(
                TimeUtils.format(it.epochDateMillies, hourFormat, zone),
                degrees(if (celsius) it.tempC else it.tempF),
                it.iconPhrase
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Rounds to the nearest integer with ties going up: 21.5 gives "22°" and -0.5 gives "0°".
     */
    private fun degrees(value: Float): String = String.format(Locale.getDefault(), "%d°", value.roundToInt())

    /**
     * Whole values are printed unchanged, so 7 gives "7°".
     */
    private fun degrees(value: Int): String = String.format(Locale.getDefault(), "%d°", value)

    // 0 = km/h, 1 = mph, 3 = knots, anything else = m/s
    private fun windSpeed(windUnit: Int, wind: WindUnitsBean): String {
        // Setting 2 also lands in the m/s branch.
        val (speed, unit) = when (windUnit) {
            0 -> wind.speedByKmh to R.string.kmh
            1 -> wind.speedByMph to R.string.mph
            3 -> wind.speedByKt to R.string.kt
            else -> wind.speedByMs to R.string.ms
        }
        // Prints one decimal in the default locale: 12.34 km/h becomes "12.3 km/h", with a decimal
        // comma in locales that use one.
        return String.format(Locale.getDefault(), "%.1f %s", speed, getString(unit))
    }

    /**
     * Starts the home screen and then closes the brief, so pressing back from home does not return
     * here.
     */
    private fun openApp() {
        startActivity(Intent(requireContext(), MTHomeActivity::class.java))
        finishActivity()
    }

    /**
     * The same keys name the intent extras in MTBriefActivity.start, whose extras become these
     * arguments, so both sides must stay in step.
     */
    companion object {
        const val KEY_CURRENT = "current"
        const val KEY_HOURLY = "hourly"
        const val KEY_DAILY = "daily"
        const val KEY_LOCATION = "location"
    }
}
