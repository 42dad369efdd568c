/*
 * Fills a card with wind direction, Beaufort force, wind speed and pressure for the current
 * conditions, and spins two rotor views. Three LiveData observers feed it: the wind unit, the
 * pressure unit and the current condition. Each observer updates shared state and calls
 * renderIfNeeded. renderContent writes the texts and then restarts the rotor animators. onPause
 * stops those animators and onResume starts them again.
 */
package com.myapp.forecast.weather.ui.home.weather.holder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.Status
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.types.PressureUnitType
import com.myapp.forecast.weather.types.WindUnitType
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import com.myapp.weather.api.current.CurrentConditionBean
import app.settings.AppSettings
import java.util.Locale
import kotlin.math.roundToInt

class WindPressureHolder(viewModel: WeatherViewModel, view: View) :
    BaseWeatherHolder(viewModel, view) {

    private var currentCondition: CurrentConditionBean? = null
    /**
     * Both unit fields start at -1, so the first emitted unit always differs and triggers a
     * render. With -1, wind speed falls through to knots and no pressure branch matches.
     */
    @WindUnitType
    private var windUnitType = -1
    @PressureUnitType
    private var pressureUnitType = -1
    /**
     * These references keep the two infinite rotor animators, so they can be cancelled before
     * being replaced or when the card pauses.
     */
    private var primaryAnimator: Animator? = null
    private var secondaryAnimator: Animator? = null

    init {
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.lifecycleOwner?.let { owner ->
            viewModel.windUnitLiveData.observe(owner) { unitType ->
                if (windUnitType != unitType) {
                    windUnitType = unitType
                    renderIfNeeded()
                }
            }

            viewModel.pressureUnitLiveData.observe(owner) { unitType ->
                if (pressureUnitType != unitType) {
                    pressureUnitType = unitType
                    renderIfNeeded()
                }
            }

            viewModel.currentConditionLiveData.observe(owner) { resource ->
                if (resource != null) {
                    // Any other status is ignored, so the card keeps showing the last cached
                    // condition.
                    when (resource.status) {
                        Status.SUCCESS, Status.LOADING -> {
                            // Re-read the unit settings along with the new data
                            windUnitType = AppSettings.windUnitType
                            pressureUnitType = AppSettings.pressureType
                            // A LOADING result with null data keeps the previous condition, so the
                            // render below redraws the old data with freshly read units. If
                            // nothing has been cached yet, renderContent does nothing.
                            resource.data?.let { currentCondition = it }
                            renderIfNeeded()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun animateWindDirection() {
        val wind = currentCondition?.wind ?: return
        // Spin direction depends on which half of the compass the wind comes from
        val dir = if (wind.directionValue > 180) 1 else -1

        // The old animators must be cancelled before being replaced; otherwise they would keep
        // running on the same views with no reference left to stop them.
        primaryAnimator?.cancel()
        secondaryAnimator?.cancel()

        // Each rotor turns once every 2.5 s, repeating linearly without end. For example,
        // directionValue 270 gives dir 1, a positive (clockwise) turn, while 90 or exactly 180
        // gives -1, a reverse turn.
        primaryAnimator = ObjectAnimator.ofFloat(
            itemView.findViewById<View>(AccurateR.id.primaryRotorView),
            "rotation",
            0f,
            360f * dir
        ).apply {
            duration = 2500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }

        secondaryAnimator = ObjectAnimator.ofFloat(
            itemView.findViewById<View>(AccurateR.id.secondaryRotorView),
            "rotation",
            0f,
            360f * dir
        ).apply {
            duration = 2500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun cancelAnimations() {
        primaryAnimator?.cancel()
        secondaryAnimator?.cancel()
    }

    override fun renderContent() {
        currentCondition?.let { condition ->
            val windData = condition.wind
            itemView.findViewById<TextView>(AccurateR.id.windDirectionText).text = windData.directionName
            // The Beaufort number is derived from the m/s speed, and String.format here uses the
            // default locale.
            itemView.findViewById<TextView>(AccurateR.id.beaufortText).text =
                String.format(
                    "%d %s",
                    WeatherIcons.toBeaufort(windData.speedByMs),
                    getStringRes(R.string.beaufort)
                )
            // The arrow is offset by 180 degrees from the direction value; for example, 90 gives a
            // rotation of 270.
            itemView.findViewById<ImageView>(AccurateR.id.windDirectionArrow).rotation =
                windData.directionValue + 180f

            // Unit 0 is km/h, 1 is mph and 2 is m/s. Every other value, including the initial -1,
            // shows knots.
            val windSpeedText = when (windUnitType) {
                0 -> String.format(
                    "%s %s",
                    windData.speedByKmh,
                    getStringRes(R.string.kmh)
                )

                1 -> String.format(
                    "%s %s",
                    windData.speedByMph,
                    getStringRes(R.string.mph)
                )

                2 -> String.format(
                    "%s %s",
                    windData.speedByMs,
                    getStringRes(R.string.ms)
                )

                else -> String.format("%s %s", windData.speedByKt, getStringRes(R.string.kt))
            }
            itemView.findViewById<TextView>(AccurateR.id.windSpeedText).text = windSpeedText

            val pressureText = itemView.findViewById<TextView>(AccurateR.id.pressureText)
            // Units 0 and 5 show a rounded integer, so 1013.6 mbar gives "1014" followed by the
            // unit string with no space. Units 1–4 show two decimals, so 1.0136 bar gives "1.01".
            // Any other value leaves the previous pressure text in place.
            when (pressureUnitType) {
                0 -> {
                    pressureText.text = String.format(
                        Locale.getDefault(), "%d%s",
                        condition.pressureMbar.roundToInt(), getStringRes(R.string.mbar)
                    )
                }

                1 -> {
                    pressureText.text = String.format(
                        Locale.getDefault(), "%.2f%s",
                        condition.pressureBar, getStringRes(R.string.bar)
                    )
                }

                2 -> {
                    pressureText.text = String.format(
                        Locale.getDefault(), "%.2f%s",
                        condition.pressurePsi, getStringRes(R.string.psi)
                    )
                }

                3 -> {
                    pressureText.text = String.format(
                        Locale.getDefault(), "%.2f%s",
                        currentCondition!!.pressureInHg, getStringRes(R.string.inHg)
                    )
                }

                4 -> {
                    pressureText.text = String.format(
                        Locale.getDefault(), "%.2f%s",
                        currentCondition!!.pressureMmHg, getStringRes(R.string.mmHg)
                    )
                }

                5 -> {
                    pressureText.text = String.format(
                        Locale.getDefault(), "%d%s",
                        condition.pressure_hPha.roundToInt(), getStringRes(R.string.hPa)
                    )
                }
            }
            // The animators restart on every render, so the spin direction follows the latest wind
            // data.
            animateWindDirection()
        }
    }

    override fun onPause() {
        super.onPause()
        // The animators repeat without end, so they are stopped here while the card is paused.
        cancelAnimations()
    }

    override fun onResume() {
        super.onResume()
        // This call returns early without animating if no condition has been cached yet.
        animateWindDirection()
    }
}
