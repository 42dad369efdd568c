/*
 * Turns the ongoing notification on from the settings screen and runs the service the app asks to
 * start. After waiting for Paris, it posts the notification again in each theme and compares the
 * collapsed and big views with the cached forecast. It then checks that a tap opens the home
 * screen and that switching off removes the notification. setUp resets the app's process state and
 * the notification settings, because settings outlive each test.
 */
package com.myapp.forecast.weather.business.service

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.settings.AppSettings
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.ui.JobSteps
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.ui.setting.MTAppSettingActivity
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
import kotlin.math.roundToInt

/** The ongoing weather notification, as the settings switch and the style screen drive it. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp
    /**
     * A getter, so each read shadows the NotificationManager of the current test's application.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        TestServer.url
        freshProcess(app)
        AppSettings.setTempUnitType(0)
        AppSettings.setNotificationOpen(false)
        AppSettings.setNotificationTheme(0)
        AppSettings.setNotificationLocationKey(null)
        AppSettings.setSelectedLocalKey("623")
    }

    /** Runs the service the app asked Android to start, as Android would. */
    private fun runStartedService() {
        // nextStartedService takes the oldest start request; null means none was made, and then
        // nothing runs. startCommand passes flags 0 and start id 1.
        val intent = shadowOf(app).nextStartedService ?: return
        Robolectric.buildService(MTNotificationService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * onlyVisible = false also counts texts from views that are not visible.
     */
    private fun texts(view: View) = JobSteps.texts(view, onlyVisible = false)

    /**
     * The notification's RemoteViews are applied into a new FrameLayout so their rendered texts
     * can be read.
     */
    private fun shown(notification: Notification, big: Boolean = false): View =
        (if (big) notification.bigContentView else notification.contentView).apply(app, FrameLayout(app))

    @Test
    fun theSwitchShowsTheCitysWeatherInEveryThemeTheTapOpensTheAppAndOffRemovesIt() {
        val settings = Robolectric.buildActivity(MTAppSettingActivity::class.java).setup().get()
        val switch = settings.findViewById<View>(R.id.switch_notification)
        // The first click turns the notification on, which requests the service start that
        // runStartedService performs.
        assertTrue(switch.performClick())
        runStartedService()
        TestServer.waitFor(20_000) {
            // Id 0 is the white theme set in setUp; the wait ends once that notification exists
            // and shows Paris.
            notifications.getNotification(0)?.let { "Paris" in texts(shown(it)) } == true
        }
        // The same cached forecast the service drew from supplies the expected values below.
        val current = CityCache.currentResource!!.data!!
        val hourly = CityCache.hourlyResource!!.data!!
        val daily = CityCache.dailyResource!!.data!!.dailyForecasts

        // The style screen stores the theme and starts the service again; theme 0 is white (hourly rows),
        // 1 black (daily), 2 the chart (hourly), 3 colourful (daily). The theme is also the id.
        for (theme in listOf(1, 2, 3, 0)) {
            AppSettings.setNotificationTheme(theme)
            MTNotificationService.start(app)
            runStartedService()
            // Only one notification may exist at a time, so the previous theme's notification must
            // be gone.
            assertEquals(1, notifications.allNotifications.size)
            val notification = notifications.getNotification(theme)
            assertTrue("$theme", texts(shown(notification)).containsAll(listOf("Paris", "${current.tempC.roundToInt()}°")))
            val rows = shown(notification, big = true).findViewById<ViewGroup>(R.id.notification_linear)
            // The big view holds six rows.
            assertEquals(6, rows.childCount)
            for (i in 0 until 6) {
                // Even themes show hourly rows every third hour, so row 5 reads hourly[15] and
                // shows its precipitation percent. Odd themes show daily rows starting from
                // daily[1], so row 0 reads "max°/min°" of daily[1].
                val expected = if (theme % 2 == 0) "${hourly[i * 3].precipitationProbability}%"
                else "${daily[i + 1].tempMaxC}°/${daily[i + 1].tempMinC}°"
                assertTrue("$theme row $i", expected in texts(rows.getChildAt(i)))
            }
        }

        // The loop ends on theme 0, so id 0 is the notification shown last.
        notifications.getNotification(0).contentIntent.send()
        assertEquals(MTHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The second click turns the switch off, which must leave no notification.
        assertTrue(switch.performClick())
        assertEquals(0, notifications.allNotifications.size)
    }
}
