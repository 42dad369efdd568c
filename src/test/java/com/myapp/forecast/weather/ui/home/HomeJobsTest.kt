/*
 * Drives the app through Robolectric the way a user would: a first start that either locates the
 * device or takes a city picked by hand, then the home cards, tabs and pull-to-refresh, then the
 * drawer that switches cities and opens other screens. Each test builds its state with the
 * JobSteps helpers (freshInstall or returningUser, then launchHome and main). It acts through tap,
 * typeAndPick and follow. Because data arrives from TestServer asynchronously, every check of
 * loaded text goes through TestServer.waitFor, not a plain assert.
 */
package com.myapp.forecast.weather.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.settings.AppSettings
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.ui.JobSteps.app
import com.myapp.forecast.weather.ui.JobSteps.closeAll
import com.myapp.forecast.weather.ui.JobSteps.follow
import com.myapp.forecast.weather.ui.JobSteps.freshInstall
import com.myapp.forecast.weather.ui.JobSteps.launchHome
import com.myapp.forecast.weather.ui.JobSteps.main
import com.myapp.forecast.weather.ui.JobSteps.openTab
import com.myapp.forecast.weather.ui.JobSteps.returningUser
import com.myapp.forecast.weather.ui.JobSteps.search
import com.myapp.forecast.weather.ui.JobSteps.start
import com.myapp.forecast.weather.ui.JobSteps.tap
import com.myapp.forecast.weather.ui.JobSteps.tapCity
import com.myapp.forecast.weather.ui.JobSteps.typeAndPick
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import com.myapp.forecast.weather.ui.home.current.CurrentWeatherFragment
import com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragment
import com.myapp.forecast.weather.ui.home.hourly.HourlyForecastAdapter2
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment
import com.myapp.forecast.weather.ui.locationmanager.MTLocationManagerActivity
import com.myapp.forecast.weather.ui.radar.MTRadarMapActivity
import com.myapp.forecast.weather.ui.setting.MTAppSettingActivity
import com.myapp.weather.api.forecast.HourlyForecastBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() {
        // Only read for its side effect: touching the property initialises TestServer before any
        // screen asks it for data.
        TestServer.url
    }

    @After
    fun tearDown() = closeAll()

    /**
     * The drawer lives in MainFragment's child fragment manager under container_drawer; the cast
     * throws if anything else is placed there.
     */
    private fun drawer(main: MainFragment) =
        main.childFragmentManager.findFragmentById(R.id.container_drawer) as MainDrawerFragment

    @Test
    fun firstLaunchLocatesTheDeviceOrTakesAChosenCity() {
        freshInstall()
        val locationManager = app.getSystemService(LocationManager::class.java)
        // A last known GPS position is planted so that a lookup of the device's location finds
        // 48.9, 2.4 without waiting for updates.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.9; longitude = 2.4 }
        )
        var home = launchHome()
        val splash = home.supportFragmentManager.findFragmentByTag(SplashFragment.TAG) as SplashFragment
        // Continuing from the splash shows the rationale dialog, added to the splash's child
        // fragments under the tag "location".
        tap(splash.binding.btnContinue)
        val rationale = splash.childFragmentManager.findFragmentByTag("location") as LocationDialogFragment
        // The dialogs are wide enough to read (a window that wrapped them squeezed them to a few dp).
        val dp = app.resources.displayMetrics.density
        // Widths are in pixels, so the bound scales with density: at density 2.0 the text view
        // must be at least 400 px wide.
        assertTrue(rationale.binding.tv1.width >= 200 * dp)
        tap(rationale.binding.btnOk)
        // Robolectric shows no system permission dialog; it only records the request, which the
        // test answers itself.
        val request = shadowOf(home).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Granting in the shadow first means permission checks made after the callback also
        // succeed; the callback alone would not change them.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        home.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        // The units dialog appears only after the location step has finished, so it is waited for
        // rather than looked up at once.
        TestServer.waitFor { home.supportFragmentManager.findFragmentByTag("units") != null }
        val units = home.supportFragmentManager.findFragmentByTag("units") as UnitSettingsDialog
        // The dialog's views get a width only after a layout pass on the main looper.
        ShadowLooper.idleMainLooper()
        assertTrue(units.binding.lyTempUnit.width >= 200 * dp)
        tap(units.binding.btnOk)
        var main = main(home)
        // The fix is nearest to Paris in the server's table.
        TestServer.waitFor { main.binding.tvLocationName.text == "Paris" }
        // A humidity value ending in "%" shows the current conditions for the located city have
        // loaded.
        TestServer.waitFor { home.findViewById<TextView>(R.id.tvHumidity)?.text?.endsWith("%") == true }

        // Another first start, choosing a city by hand.
        freshInstall()
        // The fresh install has reset state, so a new activity is launched and the splash shown
        // again.
        home = launchHome()
        val manual = home.supportFragmentManager.findFragmentByTag(SplashFragment.TAG) as SplashFragment
        tap(manual.binding.tvManully)
        // Choosing by hand starts the city search for a result; the recorded intent is used both
        // to build that activity and to route its result back.
        val request2 = shadowOf(home).nextStartedActivityForResult
        // Robolectric does not launch the requested activity, so the test builds it from the same
        // intent.
        val searchActivity = start(MTCitySearchActivity::class.java, request2.intent)
        typeAndPick(search(searchActivity), "Tok", "Tokyo")
        // Picking a city finishes the search activity with its result set.
        assertTrue(searchActivity.isFinishing)
        // Delivers the search's result code to home as onActivityResult would; no data intent is
        // passed.
        shadowOf(home).receiveResult(request2.intent, shadowOf(searchActivity).resultCode, null)
        // MainFragment is added only after the result has been handled, so main(home) must wait
        // for it.
        TestServer.waitFor { home.supportFragmentManager.findFragmentByTag(MainFragment.TAG) != null }
        main = main(home)
        TestServer.waitFor { main.binding.tvLocationName.text == "Tokyo" }
    }

    /**
     * Simulates a pull-to-refresh gesture: a down at y 10, twenty moves 40 px apart (the last at
     * 10 + 20 × 40 = 810) and an up at 810, all sharing one down time and centred horizontally.
     */
    private fun pull(view: ViewGroup) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width / 2f, y, 0))
        send(MotionEvent.ACTION_DOWN, 10f)
        for (step in 1..20) send(MotionEvent.ACTION_MOVE, 10f + step * 40f)
        send(MotionEvent.ACTION_UP, 810f)
        // One second of main-looper time lets the spinner's animation run to its resting place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Robolectric runs view animations itself and never calls the view's onAnimationEnd, where
        // the spinner, once in place, calls the refresh listener: call it as a device would.
        val spinner = (0 until view.childCount).map(view::getChildAt).first { it is ImageView }
        // onAnimationEnd is protected on View, so it is looked up on View itself and made
        // accessible before being invoked on the spinner.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    @Test
    fun homeShowsTheCardsAndTabsAndRefreshes() {
        val home = returningUser("328328")
        val main = main(home)
        TestServer.waitFor { main.binding.tvLocationName.text == "London" }
        // Wind in mph and pressure ending in the mbar string are the units this returning user's
        // settings show.
        TestServer.waitFor { home.findViewById<TextView>(R.id.windSpeedText)?.text?.endsWith("mph") == true }
        assertTrue(home.findViewById<TextView>(R.id.pressureText).text.endsWith(home.getString(R.string.mbar)))
        TestServer.waitFor { home.findViewById<TextView>(R.id.tvHumidity)?.text?.endsWith("%") == true }
        val current = main.childFragmentManager.findFragmentByTag("f0") as CurrentWeatherFragment
        // A RecyclerView only holds views for bound rows, so scrolling to position 3 and idling
        // 100 ms lets findViewById reach ivSun2.
        current.binding.recyclerView.scrollToPosition(3)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The tap goes to ivSun2's parent, the clickable container; follow then expects the radar
        // map to be the activity started.
        tap(home.findViewById<View>(R.id.ivSun2).parent as View)
        follow(home, MTRadarMapActivity::class.java)

        val hourly = openTab(main, 1) as WTHourlyWeatherFragment
        val hourlyAdapter = hourly.binding.recyclerView.adapter as HourlyForecastAdapter2
        TestServer.waitFor { !hourlyAdapter.items.isNullOrEmpty() }
        // The adapter's items mix date titles (Strings) and hour rows; only the hours are kept for
        // counting.
        val hours = hourlyAdapter.items!!.filterIsInstance<HourlyForecastBean>()
        assertEquals(24, hours.size)
        // Each date comes as a title before its first hour.
        val zone = hourly.viewModel.timeZone!!.timeZone
        // zipWithNext pairs each item with the next, and a (String, hour) pair marks a title
        // directly before an hour: items [d1, h1, h2, d2, h3] yield [d1, d2], which must equal the
        // distinct dates of the hours formatted in the forecast's own zone.
        assertEquals(
            hourlyAdapter.items!!.zipWithNext().filter { (_, next) -> next is HourlyForecastBean }
                .filter { (before, _) -> before is String }.map { it.first },
            hours.map { TimeUtils.formatDate(it.epochDateMillies, zone) }.distinct()
        )

        val daily = openTab(main, 2) as DailyWeatherFragment
        // The daily tab's data is complete once it holds ten entries.
        TestServer.waitFor { daily.adapter.data?.size == 10 }

        // The current value is kept so that the refresh can be shown to post a new object; the
        // check uses identity, not equality.
        val before = hourly.viewModel.currentConditionLiveData.value
        pull(main.binding.swipeRefreshLayout)
        // isRefreshing is already true right after the gesture, showing the refresh listener ran.
        assertTrue(main.binding.swipeRefreshLayout.isRefreshing)
        TestServer.waitFor { !main.binding.swipeRefreshLayout.isRefreshing }
        assertTrue(hourly.viewModel.currentConditionLiveData.value !== before)
    }

    @Test
    fun drawerSwitchesCitiesAndOpensTheOtherScreens() {
        val home = returningUser("328328")
        val main = main(home)
        val drawer = drawer(main)
        // Both the city name and a non-empty temperature must be present before the unit is read.
        TestServer.waitFor { drawer.binding.tvCityName.text == "London" && drawer.binding.tvTemp.text.isNotEmpty() }
        assertEquals("°C", drawer.binding.tvTempUnit.text)
        // Each pass opens the drawer by tapping the location name, opens the search from it and
        // picks a city, which then titles the home screen.
        for ((query, city) in listOf("Tok" to "Tokyo", "Syd" to "Sydney")) {
            tap(main.binding.tvLocationName)
            tap(drawer.binding.lySearchCity)
            typeAndPick(search(follow(home, MTCitySearchActivity::class.java)), query, city)
            TestServer.waitFor { main.binding.tvLocationName.text == city }
        }
        // After the two picks the drawer's list holds two rows and its header names the last pick.
        TestServer.waitFor { drawer.binding.recyclerView.childCount == 2 }
        TestServer.waitFor { drawer.binding.tvCityName.text == "Sydney" }
        // Tapping a saved row makes Tokyo current in both home and drawer and stores its key as
        // the selected one.
        tapCity(drawer.binding.recyclerView, "Tokyo")
        TestServer.waitFor { main.binding.tvLocationName.text == "Tokyo" && drawer.binding.tvCityName.text == "Tokyo" }
        assertEquals("226396", AppSettings.selectedLocalKey)

        // The drawer's buttons open the location manager and the settings; follow asserts each
        // started activity's class.
        tap(drawer.binding.btnLocationManager)
        follow(home, MTLocationManagerActivity::class.java)
        tap(drawer.binding.imgSetting)
        follow(home, MTAppSettingActivity::class.java)
    }
}
