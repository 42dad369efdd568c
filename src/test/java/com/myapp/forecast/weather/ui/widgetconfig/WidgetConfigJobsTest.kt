/*
 * Creates a widget for every provider through Robolectric's AppWidgetManager shadow and runs its
 * configure activity as a host would. Where the screen offers it, transparency is set, then Tokyo
 * is picked as the widget's location. The activity must finish with RESULT_OK and the widget must
 * show Tokyo. Configure screens come in two kinds: one with a transparency seek bar that starts a
 * separate location picker for a result, and one that is itself the picker. setUp resets
 * process-wide state with freshProcess and selects PARIS, so Tokyo is a change the widget has to
 * show.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.appwidget.MTWeatherWidget21
import com.myapp.forecast.weather.appwidget.widgetProviders
import com.myapp.forecast.weather.ui.JobSteps.texts
import com.myapp.forecast.weather.ui.NoWallpaperShadow
import com.myapp.forecast.weather.works.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The host adds each widget that has a configure activity and the user configures it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoWallpaperShadow::class])
class WidgetConfigJobsTest {
    /**
     * Getters rather than stored values, so each access follows the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val host get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun setUp() {
        TestServer.url
        freshProcess(app)
        AppSettings.setSelectedLocalKey(PARIS)
    }

    /**
     * Loads the activity class named by the intent's component and drives it through create, start
     * and resume; the cast to T is unchecked.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Taps the row of [list] that reads [name], once the list shows it. */
    private fun tapRow(list: RecyclerView, name: String) {
        // Assigned inside the wait only when a matching row is found, so it is always set once
        // waitFor returns.
        lateinit var row: View
        TestServer.waitFor {
            // An exact 1080 × 20000 pass makes the list bind rows; the tall height lets every row
            // attach, not just those that fit a screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it) }?.also { row = it } != null
        }
        // A user's taps are a moment apart; the rows ignore a second tap within a short time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.performClick()
    }

    @Test
    fun eachConfigureActivitySetsTransparencyAndLocationAndTheWidgetShowsThem() {
        // Each entry is destructured as provider class, layout and configure activity name; the
        // third may be null.
        val providers = widgetProviders(app)
        // Every provider of the manifest names a configure activity.
        assertEquals(10, providers.count { it.third != null })
        for ((provider, layout, configure) in providers) {
            // The shadow creates a widget id bound to the provider and its layout, as a host
            // adding the widget would.
            val id = host.createWidget(provider, layout)
            val launch = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(app, configure!!).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            val config = start<Activity>(launch)
            // The location-only screen is itself the add-location screen.
            var request: Intent? = null
            // With a seek bar, progress is set to 40 and the location button starts a picker whose
            // request is kept for the result; without one, the configure screen is the picker and
            // request stays null.
            val picker: Activity = config.findViewById<SeekBar>(R.id.seek_bar_alpha)?.let { seekBar ->
                seekBar.progress = 40
                config.findViewById<View>(R.id.btn_location).performClick()
                request = shadowOf(config).nextStartedActivityForResult.intent
                start(request!!)
            } ?: config
            if (picker.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 0) {
                // No saved city yet: the add button opens the city search, where a top city is picked.
                picker.findViewById<View>(R.id.btn_add_city).performClick()
                // The add button starts the search with a plain start, not for a result.
                val search = start<Activity>(shadowOf(picker).nextStartedActivity)
                tapRow(search.findViewById(R.id.recycler_view_hot), "Tokyo")
            }
            // Tapping Tokyo in the picker stores its key as this widget's location.
            tapRow(picker.findViewById(R.id.recycler_view), "Tokyo")
            assertEquals(TOKYO, AppSettings.getWidgetLocation(id))
            // Only the two-screen kind needs the picker's result delivered back to its configure
            // activity.
            request?.let { shadowOf(config).receiveResult(it, shadowOf(picker).resultCode, shadowOf(picker).resultIntent) }
            assertTrue(config.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
            TestServer.waitFor(20_000) { texts(host.getViewFor(id)).any { "Tokyo" in it } }
            if (provider == MTWeatherWidget21::class.java) {
                // The classic widget draws the chosen 40% as its black background's alpha.
                val background = host.getViewFor(id).findViewById<View>(R.id.widget_root).background as ColorDrawable
                // 40% of the 255 alpha range is 102.
                assertEquals(102, Color.alpha(background.color))
            }
        }
    }

    private companion object {
        const val PARIS = "623"
        const val TOKYO = "226396"
    }
}
