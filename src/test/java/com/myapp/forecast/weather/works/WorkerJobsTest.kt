/*
 * Runs the app's background work the way WorkManager and the boot broadcast would and checks what
 * it produces. The start-up refresh fills CityCache, a widget and the notification; the periodic
 * check posts one notification per new alert; the location push is gated by the notification
 * switch; the boot broadcast schedules the periodic work. Each test starts from freshProcess, with
 * °C, notification theme 0 and no notification city. Results are read back through the shadow
 * NotificationManager and AppWidgetManager by inflating RemoteViews into real views and collecting
 * their text.
 */
package com.myapp.forecast.weather.works

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import com.myapp.forecast.weather.AppConfig
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.appwidget.MTWeatherWidget42
import com.myapp.forecast.weather.ui.JobSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/** The background work as WorkManager and the boot broadcast run it. */
@RunWith(RobolectricTestRunner::class)
class WorkerJobsTest {
    /**
     * Cast so the app's preferences are reachable.
     */
    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp
    private val workManager get() = WorkManager.getInstance(app)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        TestServer.url
        freshProcess(app)
        AppSettings.setTempUnitType(0)
        AppSettings.setNotificationTheme(0)
        AppSettings.setNotificationLocationKey(null)
    }

    /**
     * Depth-first, so texts come in view-tree order; views that are neither text nor group add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A missing notification gives false rather than throwing; its RemoteViews are inflated into a
     * throwaway FrameLayout to read the text.
     */
    private fun shows(notification: Notification?, text: String) =
        notification != null && texts(notification.contentView.apply(app, FrameLayout(app))).any { text in it }

    /** Hands one run of the worker to WorkManager and waits until it has finished. */
    private fun runOnce(worker: Class<out ListenableWorker>) {
        // isFinished also covers failed and cancelled runs, so a failing worker ends the wait and
        // the later asserts report it; idling afterwards runs whatever the worker posted to the
        // main thread.
        val request = OneTimeWorkRequest.from(worker)
        workManager.enqueue(request)
        TestServer.waitFor(20_000) { workManager.getWorkInfoById(request.id).get()!!.state.isFinished }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns every entry under the name, finished ones included, so callers filter by state where
     * needed.
     */
    private fun unique(name: String) = workManager.getWorkInfosForUniqueWork(name).get()

    @Test
    fun theAppsStartRefreshesTheCachedWeatherTheWidgetsAndTheNotification() {
        AppSettings.setSelectedLocalKey(TOKYO)
        AppSettings.setNotificationOpen(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Widget 7 gets no location of its own, then is bound to MTWeatherWidget42 so the refresh
        // has a widget to draw.
        AppSettings.setWidgetLocation(7, null)
        widgets.bindAppWidgetId(7, ComponentName(app, MTWeatherWidget42::class.java))

        // WeatherApp.onCreate asks for a refresh 3 s after the start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        TestServer.waitFor(20_000) {
            CityCache.location?.key == TOKYO && widgets.getViewFor(7)?.let { view -> texts(view).any { "Tokyo" in it } } == true
                    && shows(notifications.getNotification(0), "Tokyo")
        }
        // Expected text is the cached Celsius temperature rounded, e.g. 21.6 gives "22°"; the
        // widget must show it as a whole text and the notification within one.
        val temp = "${CityCache.currentResource!!.data!!.tempC.roundToInt()}°"
        assertTrue(texts(widgets.getViewFor(7)).contains(temp))
        assertTrue(shows(notifications.getNotification(0), temp))
        // ... and keeps refreshing every 30 minutes.
        assertEquals(1, unique(WidgetUpdateScheduler.WORK_UNIQUE_PERIODIC_UPDATE_TAST).count { !it.state.isFinished })
    }

    @Test
    fun thePeriodicTasksPostOneNotificationPerNewAlertOfTheCity() {
        // The stand-in server raises alerts from each city's weather now: find one city with and one without.
        val withAlert = CITIES.firstOrNull { URL("${TestServer.url}alerts/v1/$it.json").readText() != "[]" }
        val withoutAlert = CITIES.firstOrNull { URL("${TestServer.url}alerts/v1/$it.json").readText() == "[]" }
        assumeTrue(withAlert != null && withoutAlert != null)
        // The first Localized value is the alert text the notification's title must carry.
        val alert = Regex("\"Localized\":\"([^\"]+)\"").find(URL("${TestServer.url}alerts/v1/$withAlert.json").readText())!!
        AppSettings.setSelectedLocalKey(withAlert)

        // The first periodic run comes 10 minutes after scheduling; one run is handed to WorkManager now.
        runOnce(MTPeriodicTasksWorker::class.java)
        val posted = notifications.getNotification(ALERT_ID)
        assertEquals(alert.groupValues[1], posted.extras.getString(Notification.EXTRA_TITLE))

        // Clearing the posted notifications lets a second run show whether it posts the same alert
        // again.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        runOnce(MTPeriodicTasksWorker::class.java)
        assertNull("an alert already shown", notifications.getNotification(ALERT_ID))

        AppSettings.setSelectedLocalKey(withoutAlert)
        runOnce(MTPeriodicTasksWorker::class.java)
        assertNull("a city without an alert", notifications.getNotification(ALERT_ID))
    }

    @Test
    fun theLocationPushNotifiesTheCitysWeatherOnlyWhileItsGateIsOpen() {
        // With the notification switch off, a run of the push worker must post nothing.
        AppSettings.setSelectedLocalKey(PARIS)
        AppSettings.setNotificationOpen(false)
        runOnce(MTLocationPushWorker::class.java)
        assertNull(notifications.getNotification(PUSH_ID))

        AppSettings.setNotificationOpen(true)
        runOnce(MTLocationPushWorker::class.java)
        val title = notifications.getNotification(PUSH_ID).extras.getString(Notification.EXTRA_TITLE)!!
        // The title is the city followed by a whole-degree temperature, e.g. "Paris 12°" or "Paris
        // -3°".
        assertTrue(title, Regex("Paris -?\\d+°").matches(title))
    }

    @Test
    fun theBootBroadcastSchedulesThePeriodicWorkOncePerProcess() {
        AppSettings.setNotificationOpen(true)
        // Opening and closing the home screen records lastOpenAppTime, the base of the push's
        // delay.
        JobSteps.returningUser(PARIS)
        JobSteps.closeAll()
        val opened = app.preferences.getLong(AppConfig.lastOpenAppTime, 0L)
        val booted = System.currentTimeMillis()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        // Each of these unique works has exactly one entry after the boot broadcast.
        for (name in listOf(WidgetUpdateScheduler.WORK_UNIQUE_UPDATE_NAME, WidgetUpdateScheduler.WORK_UNIQUE_PERIODIC_CHECK_TAST)) {
            assertEquals(name, 1, unique(name).size)
        }
        // The first location push is planned about 6 hours after the home screen was opened.
        val push = unique(WidgetUpdateScheduler.WORK_UNIQUE_PERIODIC_LOCATION_PUSH).single()
        assertEquals(WorkInfo.State.ENQUEUED, push.state)
        // getWorkSpec is a Room query, which Room rejects on the main thread by default, so it
        // runs on another thread and get() waits for it.
        val delay = CompletableFuture.supplyAsync {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(push.id.toString())!!.initialDelay
        }.get()
        // Expected delay is opened + 6 h − booted, within 5 s: opened 1,000 ms before the
        // broadcast gives 21,600,000 − 1,000 = 21,599,000 ms.
        assertEquals((opened + TimeUnit.HOURS.toMillis(6) - booted).toDouble(), delay.toDouble(), 5_000.0)

        // Cancelling and pruning removes every record, so a count after the second broadcast
        // starts from zero.
        workManager.cancelAllWork().result.get()
        workManager.pruneWork().result.get()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        // A second boot broadcast in the same process schedules no location push.
        assertEquals(0, unique(WidgetUpdateScheduler.WORK_UNIQUE_PERIODIC_LOCATION_PUSH).size)
    }

    private companion object {
        const val PARIS = "623"
        const val TOKYO = "226396"
        const val ALERT_ID = 51
        const val PUSH_ID = 52
        val CITIES = listOf(
            "328328", "623", "178087", "294021", "190390", "349727",
            "347625", "45881", "127164", "226396", "106577", "22889"
        )
    }
}
