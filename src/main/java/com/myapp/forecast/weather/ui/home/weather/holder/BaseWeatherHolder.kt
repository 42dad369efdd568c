/*
 * Holds the temperature unit for a weather card and routes every redraw through renderIfNeeded,
 * which calls the subclass's renderContent only when shouldRender allows it. The unit is read from
 * AppSettings at construction. Later view-model emissions replace it only in subclasses that set
 * shouldObserveTempUnit to true.
 */
package com.myapp.forecast.weather.ui.home.weather.holder

import android.view.View
import androidx.annotation.CallSuper
import com.myapp.forecast.weather.base.util.context
import com.myapp.forecast.weather.types.TempUnitType
import com.myapp.forecast.weather.ui.base.AnimatedHolder
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import app.settings.AppSettings

abstract class BaseWeatherHolder(protected var viewModel: WeatherViewModel, view: View) :
    AnimatedHolder(view) {

    @TempUnitType
    protected var tempUnitType = 0
        private set
    private var needsUpdate = false
    open val shouldObserveTempUnit: Boolean = false
    /**
     * Unit type 0 is treated as Celsius, and any other value as not Celsius.
     */
    val isUseCelsiusUnit: Boolean
        get() = tempUnitType == 0

    init {
        // The setting is read before observing, so the unit has a value even if the LiveData never
        // emits.
        tempUnitType = AppSettings.tempUnitType
        viewModel.lifecycleOwner?.let { owner ->
            viewModel.tempUnitLiveData.observe(owner) {
                // Comparing with the stored unit means an emission of the same value does not
                // trigger a redraw.
                if (shouldObserveTempUnit && tempUnitType != it) {
                    tempUnitType = it
                    renderIfNeeded()
                }
            }
        }
    }

    protected fun renderIfNeeded() {
        if (shouldRender()) {
            renderContent()
        } else {
            needsUpdate = false
        }
    }

    open fun shouldRender() = true

    protected abstract fun renderContent()

    @CallSuper
    override fun onStart() {
        super.onStart()
        if (needsUpdate) {
            renderIfNeeded()
            needsUpdate = false
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
    }

    protected fun getStringRes(resId: Int): String =
        context.getString(resId)

    protected fun getFormattedString(resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)
}
