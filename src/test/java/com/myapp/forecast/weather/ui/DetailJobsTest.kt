/*
 * Drives the app under Robolectric from the home screen: it taps a tab, card or entry, then builds
 * whichever activity the tap asked for and checks that screen against data fetched directly from
 * the test server. Workers are built and started by hand as WorkManager would, and notifications
 * are followed through their content intent. Each test starts past the first-run screens with
 * LONDON selected. The helpers are used in turn: home opens a tab, rows waits for laid-out rows to
 * tap, and next builds the screen the tap started.
 */
package com.myapp.forecast.weather.ui

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.settings.AppSettings
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.base.model.AqiResponse
import com.myapp.forecast.weather.business.service.MTNotificationService
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.ui.home.MainFragment
import com.myapp.forecast.weather.ui.home.current.CurrentWeatherFragment
import com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragment
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment
import com.myapp.forecast.weather.ui.style.StyleMainFragment
import com.myapp.forecast.weather.ui.style.StyleViewModel
import com.myapp.forecast.weather.ui.style.icon.IconStyleFragment
import com.myapp.forecast.weather.ui.style.notification.NotificationStyleFragment
import com.myapp.forecast.weather.ui.style.widget.MTWidgetStyleFragment
import com.myapp.forecast.weather.works.MBriefWeatherWorker
import com.myapp.forecast.weather.works.MRemoteUpdateWorker
import com.myapp.forecast.weather.works.MTPeriodicTasksWorker
import com.myapp.forecast.weather.works.freshProcess
import com.myapp.weather.api.alerts.AlertBean
import com.myapp.weather.api.locations.LocationBean
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The detail screens as a user reaches them from the home screen's tabs and cards, and the
 * screens the app's workers and notifications open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoWallpaperShadow::class])
class DetailJobsTest {

    @Before
    fun setUp() {
        TestServer.url
        freshProcess(RuntimeEnvironment.getApplication())
        // Marking the splash and units as done and selecting LONDON means every test starts past
        // the first-run screens.
        AppSettings.LaunchSettings.setSplashShown(true)
        AppSettings.LaunchSettings.setUnitsSet()
        AppSettings.setSelectedLocalKey(LONDON)
    }

    /** Starts the app on its home screen and taps the tab [T] sits under; returns that tab's view. */
    private inline fun <reified T : Fragment> home(tab: Int, intent: Intent? = null): Pair<AppCompatActivity, View> {
        // When an intent is given, the home screen starts from it; the alert test passes the
        // notification's tap intent here.
        val home = (if (intent == null) Robolectric.buildActivity(MTHomeActivity::class.java)
            else Robolectric.buildActivity(MTHomeActivity::class.java, intent)).setup().get()
        // MainFragment must be attached under its tag once setup() returns, or !! throws.
        val main = home.supportFragmentManager.findFragmentByTag(MainFragment.TAG)!!
        val tabs = main.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The click waits until three tabs exist, so getTabAt does not return null.
        TestServer.waitFor { tabs.tabCount == 3 }
        tabs.getTabAt(tab)!!.view.performClick()
        // Waits for a child of type T whose view is created; T is reified, so the is-check works
        // at run time.
        TestServer.waitFor { main.childFragmentManager.fragments.any { it is T && it.view != null } }
        // The activity is returned too, for checks and taps outside the tab.
        return home to main.childFragmentManager.fragments.first { it is T }.requireView()
    }

    /** Starts the activity the app asked for last, as the system would. */
    private fun <T : Activity> next(): T {
        // Robolectric records started activities instead of launching them. This takes the next
        // one from the application's queue and builds it with that intent, so its extras reach the
        // new screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The shown rows of [list] once it has [count] of them, laid out. */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        // Each poll measures and lays the list out at 1080 by 20000 pixels, tall enough that the
        // rows asked for become children; without a layout pass a RecyclerView has no children.
        TestServer.waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (list.adapter?.itemCount ?: 0) >= count
        }
        // Returns every laid-out child, which can be more than count; callers pick rows by
        // position or by a view they contain.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Hidden views are included, so text in views not yet made visible is still found.
     */
    private fun texts(view: View) = JobSteps.texts(view, onlyVisible = false)

    @Test
    fun dailyMoreOpensListAndDayOpensDetailThatPages() {
        // Tab 2 holds the daily list, and the last laid-out row carries btn_more.
        val (_, tab) = home<DailyWeatherFragment>(2)
        rows(tab.findViewById(R.id.recycler_view), 4).last().findViewById<View>(R.id.btn_more).performClick()
        val list = next<AppCompatActivity>()
        val days = rows(list.findViewById(R.id.recycler_view), 3)
        // The second day is tapped, so the detail pager must open at index 1.
        days[1].performClick()
        val detail = next<AppCompatActivity>()
        val pager = detail.findViewById<ViewPager2>(R.id.view_pager)
        val title = detail.findViewById<TextView>(R.id.tv_title)
        assertEquals(1, pager.currentItem)
        val first = title.text.toString()
        // Paging here sets currentItem directly; the title changes once the third day's page is
        // bound.
        pager.currentItem = 2
        TestServer.waitFor { title.text.toString() != first }
        assertNotEquals(first, title.text.toString())
    }

    @Test
    fun hourlyMoreOpensListAndHourOpensDetailThatPages() {
        val (_, tab) = home<WTHourlyWeatherFragment>(1)
        rows(tab.findViewById(R.id.recycler_view), 4).last().findViewById<View>(R.id.btn).performClick()
        val list = next<AppCompatActivity>()
        // Rows without tv_time are dropped, so hours[1] is the second hour row.
        val hours = rows(list.findViewById(R.id.recycler_view), 3).filter { it.findViewById<View>(R.id.tv_time) != null }
        hours[1].performClick()
        val detail = next<AppCompatActivity>()
        val pager = detail.findViewById<ViewPager2>(R.id.view_pager)
        val title = detail.findViewById<TextView>(R.id.tv_title)
        assertEquals(1, pager.currentItem)
        val first = title.text.toString()
        // Here paging goes through the next button rather than by setting currentItem.
        detail.findViewById<View>(R.id.btn_next).performClick()
        TestServer.waitFor { pager.currentItem == 2 }
        assertNotEquals(first, title.text.toString())
    }

    @Test
    fun radarCardOpensRadarWithMenuAndLoadViews() {
        val (home, tab) = home<CurrentWeatherFragment>(0)
        // The radar card is found by containing ivSun2, not by its position.
        val card = rows(tab.findViewById(R.id.recycler_view), 4).first { it.findViewById<View>(R.id.ivSun2) != null }
        // The tap waits until the home screen shows London, because the map check below expects
        // the city's name.
        TestServer.waitFor { texts(home.window.decorView).any { it == "London" } }
        card.performClick()
        val radar = next<AppCompatActivity>()
        // The map container appears after setup, so it is awaited before being read.
        TestServer.waitFor { radar.findViewById<View>(R.id.map_container) != null }
        val map = radar.findViewById<ViewGroup>(R.id.map_container)
        // Once loading_view is gone, view_fail's visibility tells success from failure.
        TestServer.waitFor { radar.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        assertEquals(View.GONE, radar.findViewById<View>(R.id.view_fail).visibility)
        // The map holds exactly one text, and it starts with the city's name.
        assertTrue(texts(map).single().startsWith("London"))
        // The left menu shows the menu container, and a tap on the overlay hides it again.
        radar.findViewById<View>(R.id.left_menu).performClick()
        assertEquals(View.VISIBLE, radar.findViewById<View>(R.id.menu_container).visibility)
        radar.findViewById<View>(R.id.touch_overlay).performClick()
        assertEquals(View.GONE, radar.findViewById<View>(R.id.menu_container).visibility)
        radar.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(radar.isFinishing)
    }

    @Test
    fun briefWorkerOpensBriefWithTodayAndTomorrow() {
        // The worker must succeed and start the brief screen, which next() then builds.
        assertEquals(ListenableWorker.Result.success(), runWorker(MBriefWeatherWorker::class.java))
        val brief = next<AppCompatActivity>()
        // Tomorrow's maximum is awaited as the sign that the screen's data is bound before the
        // other fields are read.
        TestServer.waitFor { brief.findViewById<TextView>(R.id.tv_tomorrow_max_temp)?.text?.isNotEmpty() == true }
        assertEquals("London", brief.findViewById<TextView>(R.id.tv_location).text.toString())
        assertTrue(brief.findViewById<TextView>(R.id.tv_temp).text.endsWith("°"))
        assertTrue(brief.findViewById<TextView>(R.id.tv_max_temp).text.endsWith("°"))
        assertTrue(brief.findViewById<TextView>(R.id.tv_tomorrow_desc).text.isNotEmpty())
    }

    /** Runs a worker as WorkManager does for a due request: built by class name, then started. */
    private fun runWorker(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // The parameters are a random id, no input, no tags and run attempt 0. The two trailing
        // lambdas answer progress and foreground updates with futures that are never completed.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )
        // The default factory builds the worker from its class name; startWork returns a future
        // rather than a result.
        val result = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(RuntimeEnvironment.getApplication(), worker.name, params)!!.startWork()
        // Waits up to 20_000 for the future, then get() returns the result or rethrows the
        // worker's failure.
        TestServer.waitFor(20_000) { result.isDone }
        return result.get()
    }

    @Test
    fun alertNotificationOpensAppAndAlertScreenShowsTitleAndText() {
        val app = RuntimeEnvironment.getApplication()
        // The stand-in server raises alerts from each city's weather now; none may be up this hour.
        val found = CITIES.firstNotNullOfOrNull { key ->
            Gson().fromJson(URL("${TestServer.url}alerts/v1/$key.json").readText(), Array<AlertBean>::class.java)
                .firstOrNull()?.let { key to it }
        }
        // With no alert for any city, the test is skipped rather than failed.
        assumeTrue("no city has an alert now", found != null)
        val (key, alert) = found!!
        // The notification city and the selected city are both set to the alert's city, so the
        // notification and the screen it opens agree.
        AppSettings.setNotificationLocationKey(key)
        AppSettings.setSelectedLocalKey(key)
        // The worker's result is not checked; the posted notification is.
        runWorker(MTPeriodicTasksWorker::class.java)
        // Exactly one active notification must carry the alert's description as its title.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications
            .single { it.notification.extras.getString(Notification.EXTRA_TITLE) == alert.descriptionString }
        // The pending intent's saved intent is what a tap would send, and it must target the home
        // screen.
        val tap = shadowOf(posted.notification.contentIntent).savedIntent
        assertEquals(MTHomeActivity::class.java.name, tap.component!!.className)

        // The home screen it opens shows the alert's title on the conditions card; a tap opens the alert.
        val (_, tab) = home<CurrentWeatherFragment>(0, tap)
        // The first row is the conditions card, which holds the alert entry.
        val entry = rows(tab.findViewById(R.id.recycler_view), 1).first().findViewById<TextView>(R.id.tvAlertEntry)
        TestServer.waitFor { entry.visibility == View.VISIBLE }
        assertEquals(alert.descriptionString, entry.text.toString())
        entry.performClick()
        val screen = next<AppCompatActivity>()
        TestServer.waitFor { screen.findViewById<TextView>(R.id.tv_title)?.text?.isNotEmpty() == true }
        assertEquals(alert.descriptionString, screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(alert.aeraBean!!.summary, screen.findViewById<TextView>(R.id.tv_alert_summary).text.toString())
        // The screen shows the detail without HTML tags, so the expected text has everything
        // between angle brackets removed.
        assertEquals(alert.aeraBean!!.detail!!.replace(Regex("<[^>]*>"), ""),
            screen.findViewById<TextView>(R.id.tv_alert_desc).text.toString())
    }

    @Test
    fun aqiEntryOpensAirQualityWithIndexAndParts() {
        // London's location supplies the coordinates for the air-quality request and the time zone
        // for today.
        val location = Gson().fromJson(URL("${TestServer.url}locations/v1/$LONDON.json").readText(), LocationBean::class.java)
        val feed = Gson().fromJson(URL("${TestServer.url}feed/geo:${location.geoPosition.latitude};${location.geoPosition.longitude}/?token=t")
            .readText(), AqiResponse::class.java).data
        // Today is taken in the city's own time zone, as an ISO yyyy-MM-dd string, for comparing
        // with the feed's day fields.
        val today = LocalDate.now(ZoneId.of(location.timeZone.name)).toString()
        val (_, tab) = home<CurrentWeatherFragment>(0)
        val entry = rows(tab.findViewById(R.id.recycler_view), 1).first().findViewById<TextView>(R.id.tvAqiEntry)
        TestServer.waitFor { entry.visibility == View.VISIBLE }
        // The entry shows the index behind an "Air quality: " prefix.
        assertEquals("Air quality: ${feed.aqi}", entry.text.toString())
        entry.performClick()
        val screen = next<AppCompatActivity>()
        TestServer.waitFor { screen.supportFragmentManager.fragments.any { it.view != null } }
        // The first fragment with a view is taken as the shown page.
        val page = screen.supportFragmentManager.fragments.first { it.view != null }.requireView()
        assertEquals(feed.aqi.toString(), page.findViewById<TextView>(R.id.tv_aqi_value).text.toString())
        val daily = feed.forecast!!.daily!!
        // Each pollutant is paired with the view it fills: pm2.5 maximum, pm10 average and o3
        // minimum for today. single() fails unless the feed lists today exactly once.
        for ((values, id) in listOf(daily.pm25 to R.id.tv_pm25_max, daily.pm10 to R.id.tv_pm10_avg, daily.o3 to R.id.tv_o3_min)) {
            val day = values!!.single { it.day == today }
            assertEquals(if (id == R.id.tv_pm25_max) day.max else if (id == R.id.tv_pm10_avg) day.avg else day.min,
                page.findViewById<TextView>(id).text.toString().toInt())
        }
        // There is one tab per pm25 day from today on; ISO dates sort as text, so string
        // comparison works.
        assertEquals(daily.pm25!!.count { it.day!! >= today }, screen.findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }

    @Test
    fun styleThemesApplyAndWidgetStylesList() {
        val app = RuntimeEnvironment.getApplication()
        val (home, _) = home<CurrentWeatherFragment>(0)
        // The theme button on the home screen opens the style screen.
        home.findViewById<View>(R.id.btn_theme).performClick()
        val style = next<AppCompatActivity>()
        val main = style.supportFragmentManager.fragments.first { it is StyleMainFragment }
        // Taps a style tab and waits for its page. The page is matched through cls.isInstance,
        // because the local function's T is not reified.
        fun <T : Fragment> page(tab: Int, cls: Class<T>): Fragment {
            main.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.view.performClick()
            TestServer.waitFor { main.childFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } }
            return main.childFragmentManager.fragments.first { cls.isInstance(it) }
        }
        // Taps a row, waits for the dialog it opens among the fragment's children, then taps that
        // dialog's apply button, whose id differs from page to page.
        fun choose(fragment: Fragment, row: Int, apply: Int) {
            rows(fragment.requireView().findViewById(R.id.recycler_view), 4)[row].performClick()
            TestServer.waitFor { fragment.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
            fragment.childFragmentManager.fragments.first { it is DialogFragment }.requireView().findViewById<View>(apply).performClick()
        }

        // Icons: the second theme ("Reality") is stored under its id 2.
        choose(page(0, IconStyleFragment::class.java), 1, R.id.btn_apply)
        assertEquals(2, AppSettings.iconType)

        // Widgets: eight previews, each a drawable of the app under the id the list names.
        val widgets = page(1, MTWidgetStyleFragment::class.java)
        // The list must lay out exactly eight rows.
        assertEquals(8, rows(widgets.requireView().findViewById(R.id.recycler_view), 8).size)
        // Every preview URI must open through the content resolver; one that cannot makes
        // openInputStream throw or return null, which fails the test.
        StyleViewModel(app).widgetItems().value!!.forEach {
            app.contentResolver.openInputStream(Uri.parse(it.preview))!!.close()
        }

        // Notifications: once the weather is refreshed (the app's start may have done it already,
        // then this run waits), the "Black" theme (id 1) redraws the notification.
        runWorker(MRemoteUpdateWorker::class.java)
        TestServer.waitFor { CityCache.location?.key == LONDON }
        choose(page(2, NotificationStyleFragment::class.java), 1, R.id.applyButton)
        assertEquals(1, AppSettings.notificationTheme)
        // Applying the theme asks for MTNotificationService. Robolectric only records that
        // request, so the service is built and started by hand.
        val service = shadowOf(app).nextStartedService
        assertEquals(MTNotificationService::class.java.name, service.component!!.className)
        Robolectric.buildService(MTNotificationService::class.java, service).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)
        // Exactly one notification is active, with id 1.
        assertEquals(listOf(1), shadowOf(manager).activeNotifications.map { it.id })

        // The home screen, opened again, shows the applied icon theme's ("Reality") icons.
        val day = rows(home<DailyWeatherFragment>(2).second.findViewById(R.id.recycler_view), 3)
            .firstNotNullOf { it.findViewById<android.widget.ImageView>(R.id.img_weather) }
        // The drawable records the resource it was created from, and that resource's entry name
        // must end in "_reality".
        assertTrue(app.resources.getResourceEntryName(shadowOf(day.drawable).createdFromResId).endsWith("_reality"))
    }

    companion object {
        private const val LONDON = "328328"
        /**
         * The alert test tries these keys in this order.
         */
        private val CITIES = listOf("328328", "623", "178087", "294021", "190390", "349727", "347625", "45881", "127164", "226396", "106577", "22889")
    }
}
