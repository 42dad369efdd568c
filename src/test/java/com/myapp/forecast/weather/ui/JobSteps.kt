/*
 * Shared user steps for the screen tests. start builds activities and remembers their controllers
 * so closeAll can tear them down. tap advances the clock and drains the main looper, and follow
 * builds the activity another one asked for after checking its class. The settings helpers write
 * first-run and unit preferences, and returningUser does so before launchHome so the home screen
 * starts with them. texts and tapCity find views by the text they show.
 */
package com.myapp.forecast.weather.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.ui.city.CitySearchFragment
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.ui.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.myapp.tools.commonutil.AppSettings as PreferenceStore

/**
 * What a user does in the screen job tests: start the app, tap, follow to the screen a tap opened.
 * Robolectric keeps the app's classes, and with them its settings, from one test to the next, so
 * each test says which user it starts as.
 */
object JobSteps {
    /**
     * Holds every controller start() builds, for closeAll.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** A tap; debounced listeners drop one that follows another too closely. */
    fun tap(view: View) {
        // The clock moves one second before each tap, so the tap never falls within a previous
        // tap's debounce window. The looper is drained afterwards, so work the click posted runs
        // before the test goes on.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * setup() takes the activity through create, start and resume.
     */
    fun <A : Activity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** The screen [from] has just started. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        // The started activity must be of the expected class, so a wrong screen fails here rather
        // than later.
        assertEquals(type.name, intent.component?.className)
        return start(type, intent)
    }

    fun launchHome(): MTHomeActivity =
        start(MTHomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /** The app as just installed: the splash and the units dialog still to come. */
    fun freshInstall() {
        // Removing the two keys from the APP_SETTING store returns those settings to unset.
        PreferenceStore.getInstance("APP_SETTING").apply {
            remove("KEY_SPLASH_SHOW")
            remove("K_UNITS")
        }
    }

    /** A user past the first start, with [key] chosen, Celsius, miles per hour and millibars. */
    fun returningUser(key: String?): MTHomeActivity {
        AppSettings.LaunchSettings.setSplashShown(true)
        AppSettings.LaunchSettings.setUnitsSet()
        AppSettings.setSelectedLocalKey(key)
        AppSettings.setTempUnitType(0)
        AppSettings.setWindUnitType(1)
        AppSettings.setPressureType(0)
        return launchHome()
    }

    fun main(home: MTHomeActivity) = home.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment

    /** Taps the home screen's tab [tab] and gives its page once it is there. */
    fun openTab(main: MainFragment, tab: Int): Fragment {
        tap(main.binding.tabLayout.getTabAt(tab)!!.view)
        // Pages are looked up by the tag "f" plus the tab index, the tag ViewPager2's fragment
        // adapter gives each page.
        TestServer.waitFor { main.childFragmentManager.findFragmentByTag("f$tab") != null }
        return main.childFragmentManager.findFragmentByTag("f$tab")!!
    }

    fun search(activity: MTCitySearchActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as CitySearchFragment

    /** Taps the row naming [city] once [list] shows it. */
    fun tapCity(list: RecyclerView, city: String) {
        // A row matches on either of two text views, so rows of either layout are found; only
        // laid-out children are searched.
        fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { row ->
            listOf(R.id.ie, R.id.itemCityName).any { row.findViewById<TextView>(it)?.text == city }
        }
        TestServer.waitFor { row() != null }
        // row() is looked up again after the wait, because the row found while waiting is not
        // kept.
        tap(row()!!)
    }

    /** Types [query] into the city search and picks [city] among the suggestions. */
    fun typeAndPick(search: CitySearchFragment, query: String, city: String) {
        // The whole query is set at once, with no key events.
        search.binding.editQuery.setText(query)
        tapCity(search.binding.recyclerViewSearch, city)
    }

    /** The texts [view] shows, in order; with [onlyVisible] hidden views are skipped. */
    fun texts(view: View, onlyVisible: Boolean = true): List<String> = when {
        // A hidden view is skipped together with everything under it.
        onlyVisible && view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Walks depth first, so texts come in child order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), onlyVisible) }
        else -> emptyList()
    }

    /** Closes the screens the test opened, so none of them goes on observing the settings. */
    fun closeAll() {
        // Each teardown runs in its own runCatching, so a screen that is already destroyed does
        // not stop the others from closing.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }
}
