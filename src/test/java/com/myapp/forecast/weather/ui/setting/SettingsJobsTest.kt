/*
 * Walks the settings screen opened from the home drawer and checks that each change reaches the
 * rest of the app. The unit pickers change home, drawer and tab rows. The switches stop and start
 * the notification service, hide the background, toggle the widget-refresh flag and schedule or
 * cancel the daily brief. The status-bar picker selects "my location". Tokyo is picked first and a
 * row of the hourly and daily tabs rendered, so both pages exist before settings open. Their rows
 * are later compared with values formatted from the hourly view model in the forecast's own time
 * zone.
 */
package com.myapp.forecast.weather.ui.setting

import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.business.service.MTNotificationService
import com.myapp.forecast.weather.ui.JobSteps.app
import com.myapp.forecast.weather.ui.JobSteps.closeAll
import com.myapp.forecast.weather.ui.JobSteps.follow
import com.myapp.forecast.weather.ui.JobSteps.main
import com.myapp.forecast.weather.ui.JobSteps.openTab
import com.myapp.forecast.weather.ui.JobSteps.returningUser
import com.myapp.forecast.weather.ui.JobSteps.search
import com.myapp.forecast.weather.ui.JobSteps.tap
import com.myapp.forecast.weather.ui.JobSteps.tapCity
import com.myapp.forecast.weather.ui.JobSteps.texts
import com.myapp.forecast.weather.ui.JobSteps.typeAndPick
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.ui.home.MainDrawerFragment
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowLooper
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    @Before
    fun setUp() {
        TestServer.url
    }

    @After
    fun tearDown() = closeAll()

    @Test
    fun settingsChangeUnitsSwitchesAndTheNotificationCity() {
        // Time format 0 and date format 1 are set before start so that the later choices of 1 and
        // 0 are real changes.
        AppSettings.setTimeFormatType(0)
        AppSettings.setDateFormatType(1)
        val home = returningUser("328328")
        val main = main(home)
        val drawer = main.childFragmentManager.findFragmentById(R.id.container_drawer) as MainDrawerFragment
        tap(drawer.binding.lySearchCity)
        typeAndPick(search(follow(home, MTCitySearchActivity::class.java)), "Tok", "Tokyo")
        TestServer.waitFor { main.binding.tvLocationName.text == "Tokyo" }
        TestServer.waitFor { home.findViewById<TextView>(R.id.windSpeedText)?.text?.endsWith("mph") == true }
        // The hourly and daily tabs draw their rows; a row of each is read again after the changes.
        fun row(tab: Int, position: Int): View {
            val list = openTab(main, tab).requireView().findViewById<RecyclerView>(R.id.recycler_view)
            TestServer.waitFor { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Rendering these rows now creates both tab pages before settings are opened.
        row(1, 3)
        row(2, 2)
        openTab(main, 0)
        tap(drawer.binding.imgSetting)
        val settings = follow(home, MTAppSettingActivity::class.java)
        val b = (settings.supportFragmentManager.findFragmentById(R.id.container) as MTAppSettingFragment).binding

        // Each row picks its unit; the home screen's values follow.
        fun choose(row: View, item: Int) {
            tap(row)
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            list.performItemClick(null, item, list.adapter.getItemId(item))
            ShadowLooper.idleMainLooper()
        }
        fun homeText(id: Int) = home.findViewById<TextView>(id).text.toString()
        // Entry 1 of the temperature list selects °F in both the settings screen and the drawer.
        choose(b.lyTempUnit, 1)
        assertEquals("°F", b.tvTempUnit.text.toString())
        assertEquals("°F", drawer.binding.tvTempUnit.text.toString())
        choose(b.lyWindUnit, 2)
        assertEquals(app.getString(R.string.ms), b.tvWindUnit.text.toString())
        assertTrue(homeText(R.id.windSpeedText).endsWith(app.getString(R.string.ms)))
        choose(b.lyPressureUnit, 5)
        assertTrue(homeText(R.id.pressureText).endsWith(app.getString(R.string.hPa)))
        choose(b.lyVisibilityUnit, 2)
        assertTrue(homeText(R.id.tvVisibility).endsWith(" m"))
        choose(b.lyPrecipUnit, 2)
        // The precipitation choice is checked only through the stored setting.
        assertEquals(2, AppSettings.precipitationType)
        choose(b.lyTimeUnit, 1)
        assertEquals(app.getString(R.string.hour_system_24), b.tvTimeUnit.text.toString())
        choose(b.lyDateUnit, 0)
        assertEquals(0, AppSettings.dateFormatType)
        // The tabs' rows follow: °F, m/s, 24 hours and day first.
        val viewModel = (main.childFragmentManager.findFragmentByTag("f1") as WTHourlyWeatherFragment).viewModel
        val zone = viewModel.timeZone!!.timeZone
        val hour = viewModel.hourlyForecastLiveData.value!![0]
        // Position 2 of the hourly list is a title row holding only the first hour's date, now day
        // first as dd/MM.
        assertEquals(TimeUtils.format(hour.epochDateMillies, "dd/MM", zone), texts(row(1, 2)).single())
        // Position 3 holds the first hour: 24-hour time, °F rounded to a whole number and wind in
        // m/s to one decimal, so a speed of 12.34 reads "12.3".
        assertEquals(
            listOf(TimeUtils.format(hour.epochDateMillies, "HH:mm", zone), "${hour.tempF.roundToInt()}°", "%.1f".format(hour.wind.speedByMs)),
            listOf(R.id.tv_time, R.id.tv_degree, R.id.tv_wind).map { row(1, 3).findViewById<TextView>(it).text.toString() }
        )
        // Daily row 2 shows the first day's date, time and °F maximum and minimum in the same
        // formats.
        val day = viewModel.dailyForecastLiveData.value!![0]
        assertEquals(
            listOf(TimeUtils.format(day.epochDateMillis, "dd/MM", zone), TimeUtils.format(day.epochDateMillis, "HH:mm", zone), "${day.tempMaxF}°/${day.tempMinF}°"),
            listOf(R.id.tv_date, R.id.tv_time, R.id.tv_temp).map { row(2, 2).findViewById<TextView>(it).text.toString() }
        )

        // The notification switch stops and starts the notification service.
        AppSettings.setNotificationOpen(true)
        tap(b.switchNotification)
        assertEquals(MTNotificationService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        tap(b.switchNotification)
        assertEquals(MTNotificationService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        // Two taps cover both states; after each the background's visibility must match the
        // setting.
        repeat(2) {
            tap(b.switchHideImg)
            assertEquals(if (AppSettings.isHideBackgroundImage) View.INVISIBLE else View.VISIBLE, main.binding.imgBg.visibility)
        }
        // Read before the tap so the flip can be checked whichever way it starts.
        val hideRefresh = AppSettings.isHideWidgetRefresh
        tap(b.switchRefreshHide)
        assertEquals(!hideRefresh, AppSettings.isHideWidgetRefresh)
        // The daily brief is scheduled while the daily-weather switch is on, and only then.
        fun briefScheduled() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WidgetUpdateScheduler.WORK_UNIQUE_PERIODIC_BRIEF)
            .get().any { it.state == WorkInfo.State.ENQUEUED }
        // Two taps cover switching on and off; the switch, the setting and the schedule must agree
        // each time.
        repeat(2) {
            tap(b.switchDailyWeather)
            assertEquals(AppSettings.isDailyWeather, b.switchDailyWeather.isChecked)
            assertEquals(AppSettings.isDailyWeather, briefScheduled())
        }

        // The status-bar location picker lists "my location" and the saved cities.
        assertEquals("Tokyo", b.tvBarLocation.text.toString())
        tap(b.lyStatusBarLocation)
        // The picker is a dialog fragment found by its TAG; its root view is the RecyclerView that
        // tapCity searches.
        val picker = settings.supportFragmentManager.findFragmentByTag(LocationSelectDialogFragment.TAG) as LocationSelectDialogFragment
        tapCity(picker.requireView() as RecyclerView, app.getString(R.string.my_location))
        TestServer.waitFor { b.tvBarLocation.text == app.getString(R.string.my_location) }
        // Choosing "my location" clears the selected key to null.
        assertEquals(null, AppSettings.selectedLocalKey)
    }
}
