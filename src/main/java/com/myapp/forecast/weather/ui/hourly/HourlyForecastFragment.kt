/*
 * Shows the details of one hourly forecast. onCreate takes a parcelled HourlyForecastBean from the
 * fragment arguments. onActivityCreated turns it into label/value/unit rows for
 * HourlyForecastAdapter, converting values to the units chosen in AppSettings, and fills the
 * header views for icon, temperature, feels-like temperature and description. onViewCreated adds a
 * divider decoration to the same RecyclerView. Every formatter reads the model, so it must be set
 * in onCreate before the later lifecycle callbacks run.
 */
package com.myapp.forecast.weather.ui.hourly

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.myapp.accuate.weather.databinding.HourlyDetailBaseBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.views.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.myapp.weather.api.Units
import com.myapp.weather.api.base.UnitValueBean
import com.myapp.weather.api.base.WindUnitsBean
import com.myapp.weather.api.forecast.HourlyForecastBean
import app.settings.AppSettings
import java.util.Locale
import kotlin.math.roundToInt

class HourlyForecastFragment(override var layoutId: Int = R.layout.fragment_detail_hourly) :
    BaseBindingFragment<HourlyDetailBaseBinding>() {

    /**
     * Assigned only in onCreate, and only when arguments exist. Every formatter and
     * onActivityCreated reads it without checking.
     */
    private lateinit var model: HourlyForecastBean
    private lateinit var adapter: HourlyForecastAdapter


    /**
     * Reads the three unit settings once so that each row's unit label matches the other rows. It
     * returns twelve rows in a fixed display order: precipitation chance, rain, snow, ice, wind
     * direction, wind speed, gusts, visibility, dew point, humidity, UV and cloud cover.
     * formatPrecip reads precipitationType again on its own, so the value and the label come from
     * two separate reads of the setting.
     */
    private fun buildDetailRows(): List<DetailRow> {
        val precipUnit = AppSettings.precipitationType
        val visibilityUnit = AppSettings.visibilityUnitType
        val windUnit = AppSettings.windUnitType
        return buildList {
            add(
                DetailRow(
                    title = getString(R.string.Precip),
                    value = model.precipitationProbability.toString(),
                    unit = getString(R.string.precip_percent)
                )
            )
            add(
                DetailRow(
                    title = getString(R.string.Rain),
                    value = formatPrecip(model.rain),
                    unit = getPrecipUnit(precipUnit)
                )
            )
            add(
                DetailRow(
                    title = getString(R.string.Snow),
                    value = formatPrecip(model.snow),
                    unit = getPrecipUnit(precipUnit)
                )
            )
            add(
                DetailRow(
                    title = getString(R.string.Ice),
                    value = formatPrecip(model.ice),
                    unit = getPrecipUnit(precipUnit)
                )
            )
            add(
                DetailRow(
                    title = getString(R.string.WindsFromThe),
                    value = model.wind.directionName,
                    unit = null
                )
            )
            // The speed is shown with one decimal in the device locale, so 12.36 becomes "12.4",
            // or "12,4" in locales that use a comma.
            add(
                DetailRow(
                    title = getString(R.string.WindSpeed),
                    value = String.format(
                        Locale.getDefault(),
                        "%.1f",
                        getWindSpeed(windUnit, model.wind)
                    ),
                    unit = getWindUnit(windUnit)
                )
            )
            add(
                DetailRow(
                    title = getString(R.string.WindGusts),
                    value = String.format(Locale.getDefault(), "%.1f", getWindSpeed(windUnit, model.windGust)),
                    unit = getWindUnit(windUnit)
                )
            )
            add(
                DetailRow(
                    title = getString(R.string.weather_visibility),
                    value = formatVisibility(visibilityUnit, model.visibility),
                    unit = getVisibilityUnit(visibilityUnit)
                )
            )
            add(DetailRow(title = getString(R.string.DewPoint), value = formatDewPoint(), unit = null))
            add(
                DetailRow(
                    title = getString(R.string.weather_humidity),
                    value = String.format(Locale.getDefault(), "%d", model.relativeHumidity),
                    unit = "%"
                )
            )
            // A null UV text is shown as "0" rather than left empty.
            add(DetailRow(title = getString(R.string.weather_uv), value = model.uvIndexText ?: "0", unit = null))
            add(
                DetailRow(
                    title = getString(R.string.CloudCover), value = String.format(
                        Locale.getDefault(),
                        "%d",
                        model.cloudCover
                    ), unit = getString(R.string.precip_percent)
                )
            )
        }
    }

    /**
     * Uses the Celsius field when tempUnitType is 0 and the Fahrenheit field for any other value,
     * rounding half up. For example, a dew point of 12.5 becomes "13°".
     */
    fun formatDewPoint(): String {
        return if (AppSettings.tempUnitType == 0) {
            String.format(Locale.getDefault(), "%d°", model.dewPointC.roundToInt())
        } else {
            String.format(Locale.getDefault(), "%d°", model.dewPointF.roundToInt())
        }
    }

    // Precipitation setting: 0 = cm, 2 = in, anything else = mm
    fun getPrecipUnit(precipUnit: Int): String {
        return when (precipUnit) {
            0 -> getString(R.string.precip_cm)
            2 -> getString(R.string.precip_in)
            else -> getString(R.string.precip_mm)
        }
    }

    // Source unit type 3 = mm, 4 = cm, otherwise inches
    fun formatPrecip(bean: UnitValueBean?): String {
        if (bean == null) {
            return String.format(Locale.getDefault(), "%d", 0)
        }
        val unitType = bean.unitType
        val curUnitType = AppSettings.precipitationType

        // When the source unit matches the setting (mm with 1, cm with 0, inches with anything
        // else), the raw string is returned unchanged. Otherwise the value is parsed with toFloat,
        // converted through Units and formatted with two decimals for cm and inches or one decimal
        // for mm. A value that does not parse throws NumberFormatException.
        when (unitType) {
            3 -> {
                when (curUnitType) {
                    0 -> return String.format(
                        Locale.getDefault(), "%1$.2f", Units
                            .mm2cm(bean.value.toFloat())
                    )

                    1 -> return bean.value
                    else -> return String.format(
                        Locale.getDefault(), "%1$.2f", Units
                            .mm2in(bean.value.toFloat())
                    )
                }
            }

            4 -> {
                when (curUnitType) {
                    0 -> return bean.value
                    1 -> return String.format(
                        Locale.getDefault(), "%1$.1f", Units
                            .cm2mm(bean.value.toFloat())
                    )

                    else -> return String.format(
                        Locale.getDefault(), "%1$.2f", Units
                            .cm2in(bean.value.toFloat())
                    )
                }
            }

            else -> {
                when (curUnitType) {
                    0 -> return String.format(
                        Locale.getDefault(), "%1$.2f", Units
                            .in2cm(bean.value.toFloat())
                    )

                    1 -> return String.format(
                        Locale.getDefault(), "%1$.1f", Units
                            .in2mm(bean.value.toFloat())
                    )
                    else -> return bean.value
                }
            }
        }
    }

    // Source unit type 6 = km, otherwise miles; setting 0 = km, 1 = mile, anything else = m
    fun formatVisibility(curUnitType: Int, unitValueBean: UnitValueBean): String {
        // When the source and target units match (km with 0, miles with 1), the raw string is
        // returned. Kilometre and mile conversions get one decimal. The metre branches use "%d",
        // so they expect an integral result from Units.
        return if (unitValueBean.unitType == 6) {
            when (curUnitType) {
                0 -> unitValueBean.value

                1 -> String.format(
                    Locale.getDefault(), "%.1f", Units
                        .km2mi(unitValueBean.value.toFloat())
                )

                else -> String.format(
                    Locale.getDefault(), "%d", Units
                        .km2m(unitValueBean.value.toFloat())
                )
            }
        } else {
            when (curUnitType) {
                0 -> String.format(
                    Locale.getDefault(), "%.1f", Units
                        .mi2km(unitValueBean.value.toFloat())
                )

                1 -> unitValueBean.value

                else -> String.format(
                    Locale.getDefault(), "%d", Units
                        .mi2m(unitValueBean.value.toFloat())
                )
            }
        }
    }

    /**
     * Uses the same branch keys as the else-case in formatVisibility, so any setting other than 0
     * or 1 is labelled as metres.
     */
    fun getVisibilityUnit(visibilityUnit: Int): String {
        return when (visibilityUnit) {
            0 -> getString(R.string.km)
            1 -> getString(R.string.mile)
            else -> getString(R.string.m)
        }

    }

    // Wind setting: 0 = km/h, 1 = mph, 3 = knots, anything else = m/s
    fun getWindUnit(windUnit: Int): String {
        return when (windUnit) {
            0 -> getString(R.string.kmh)
            1 -> getString(R.string.mph)
            3 -> getString(R.string.kt)
            else -> getString(R.string.ms)
        }
    }

    /**
     * Does no arithmetic. It picks one of the speeds already present in the bean, using the same
     * keys as getWindUnit, so the number and the label always agree.
     */
    fun getWindSpeed(windUnit: Int, windBean: WindUnitsBean): Float {
        return when (windUnit) {
            0 -> windBean.speedByKmh
            1 -> windBean.speedByMph
            3 -> windBean.speedByKt
            else -> windBean.speedByMs
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new adapter is built on each call with the full row list, and only then attached to
        // the RecyclerView.
        adapter = HourlyForecastAdapter()
        adapter.data = buildDetailRows()
        binding.recyclerView.adapter = adapter

        val weatherIcon = model.weatherIcon
        // The icon resource depends on both the icon code and whether the hour is in daylight, so
        // the same code can show a day or a night picture.
        binding.imgWeatherIcon.setImageResource(WeatherIcons.getWeatherIconRes(weatherIcon, model.isDaylight))

        // Uses the same 0-means-Celsius rule as formatDewPoint. For example, 21.4 becomes "21°",
        // and the feels-like line prefixes the RealFeel label, giving "RealFeel 19°".
        if (AppSettings.tempUnitType == 0) {
            binding.tvTemp.text = String.format(Locale.getDefault(), "%d°", model.tempC.roundToInt())
            binding.tvFeelTemp.text =
                String.format(Locale.getDefault(), "%s %d°", getString(R.string.RealFeel), model.realFeelTempC.roundToInt())
        } else {
            binding.tvTemp.text = String.format(Locale.getDefault(), "%d°", model.tempF.roundToInt())
            binding.tvFeelTemp.text =
                String.format(Locale.getDefault(), "%s %d°", getString(R.string.RealFeel), model.realFeelTempF.roundToInt())

        }
        // The description is shown as given in the bean, with no localisation here.
        binding.tvWeatherDesc.text = model.iconPhrase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Without arguments the host activity is finished and model stays unset.
        if (arguments == null) {
            finishActivity()
        } else {
            // The "data" key must hold a parcelled HourlyForecastBean. If the key is absent, the
            // !! throws a NullPointerException.
            model = arguments.getParcelable("data")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is drawn in the transparent_15p colour, taken through ContextCompat so that
        // it resolves against the current context's theme.
        binding.recyclerView.addItemDecoration(
            FlexibleDividerDecoration(
                requireContext(), 1, 0, false,
                false,
                ContextCompat.getColor(requireContext(), R.color.transparent_15p)
            )
        )
    }
}
