/*
 * Inflates each mapped layout through DataBindingUtil with the app theme and checks three things.
 * The returned binding must be exactly the mapped class. Its root must lead back to that same
 * binding. Every public View field declared on that class's superclass must hold a view inside the
 * inflated tree. The map is the only input, so a new binding-backed layout is covered only once
 * its pair is added here.
 */
package com.myapp.accuate.weather.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.myapp.forecast.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Each binding-backed layout inflates through DataBindingUtil and the app's mapper into its Impl,
 * and every view field of the binding holds a view of the inflated tree.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Keys are layout ids and values are the exact class DataBindingUtil must return. Classes may
     * repeat: fragment_forecast_daily and fragment_forecast_hourly both map to
     * ToolbarRecyclerBindingImpl. The comparison is by exact class, so each value must name the
     * concrete class the mapper creates, whatever its suffix.
     */
    private val layouts: Map<Int, Class<out ViewDataBinding>> = mapOf(
        R.layout.dialog_appsettings to DialogAppsettingsBindingImpl::class.java,
        R.layout.dialog_location_q to DialogLocationBindingImpl::class.java,
        R.layout.dialog_location_r to DialogLocationBindingImpl2::class.java,
        R.layout.dialog_send_loading to DialogSendLoadingBindingImpl::class.java,
        R.layout.dialog_widget_tip to DialogWidgetTipBindingImpl::class.java,
        R.layout.fragment_app_setting to UnitSettingsBinding::class.java,
        R.layout.fragment_daily_weather to DailyWeatherBindingImpl::class.java,
        R.layout.fragment_hourly_weather to FragmentHourlyWeatherBindingImpl::class.java,
        R.layout.fragment_location_manager to LocationManagerBindingImpl::class.java,
        R.layout.fragment_main to FragmentMainBindingImpl::class.java,
        R.layout.fragment_main_drawer to FragmentMainDrawerBindingImpl::class.java,
        R.layout.fragment_search_city to CitySearchBindingImpl::class.java,
        R.layout.fragment_splash to FragmentSplashBindingImpl::class.java,
        R.layout.fragment_weather_current to WeatherCurrentBindingImpl::class.java,
        R.layout.activity_aqi to ActivityAqiBindingImpl::class.java,
        R.layout.activity_appwidget_config to WidgetImageSettingsBinding::class.java,
        R.layout.activity_appwidget_img to ImageAlphaBindingImpl::class.java,
        R.layout.activity_detail_daily to AbstractDetailDailyBindingImpl::class.java,
        R.layout.activity_hourly_daily to HourlyDailyBindingImpl::class.java,
        R.layout.activity_weather_radar to ActionBarBinding::class.java,
        R.layout.activity_widgets_select_location to SelectLocationBinding::class.java,
        R.layout.fragment_alert to FragmentAlertBindingImpl::class.java,
        R.layout.fragment_aqi to AqiDetailBindingImpl::class.java,
        R.layout.fragment_brief to FragmentBriefBindingImpl::class.java,
        R.layout.fragment_detail_daily to DailyForecastBinding2::class.java,
        R.layout.fragment_detail_hourly to HourlyDetailBinding::class.java,
        R.layout.fragment_forecast_daily to ToolbarRecyclerBindingImpl::class.java,
        R.layout.fragment_forecast_hourly to ToolbarRecyclerBindingImpl::class.java,
        R.layout.fragment_main_style to FragmentMainStyleBindingImpl::class.java,
        R.layout.fragment_radar to MainMenuBinding::class.java,
        R.layout.tabitem_aqi to AqiHeaderBinding::class.java,
    )

    @Test
    fun everyLayoutInflatesIntoItsBindingWithEachViewFound() {
        // The app theme is wrapped around the application context so theme attributes in the
        // layouts resolve as they do in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        for ((layout, impl) in layouts) {
            // The entry name is the message of every assertion below, so a failure names the
            // layout that broke.
            val name = context.resources.getResourceEntryName(layout)
            // A null parent with attachToParent false makes the inflated root standalone, so its
            // parent chain ends at the root.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertNotNull(name, binding)
            assertEquals(name, impl, binding.javaClass)
            // getBinding on the root must return the same instance, which shows the binding was
            // tied to its root view.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))

            // View fields come from the mapped class's superclass, the type callers use. Only
            // public fields whose type is View or a subtype count.
            val viewFields = impl.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            // An empty field list fails, so a mapping whose superclass declares no views cannot
            // pass silently.
            assertTrue(name, viewFields.isNotEmpty())
            for (field in viewFields) {
                // The fields are public, so get works without setAccessible; a null here means the
                // binding never assigned that view.
                val view = field.get(binding) as View?
                assertNotNull("$name.${field.name}", view)
                assertTrue("$name.${field.name}", isInTree(binding.root, view!!))
            }
        }
    }

    /**
     * Climbs from view through its parents, comparing each by identity with root. Example: a
     * TextView inside a LinearLayout inside the root returns true on the third step. A parent that
     * is not a View, or no parent at all, ends the climb with false.
     */
    private fun isInTree(root: View, view: View): Boolean {
        var current: View? = view
        while (current != null) {
            if (current === root) return true
            current = current.parent as? View
        }
        return false
    }
}
