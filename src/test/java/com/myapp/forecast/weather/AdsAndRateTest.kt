/*
 * Robolectric tests that start the home screen against the test server and check ad rows, the
 * remote config fetch and the rate dialog. Each test first reads TestServer.url. launchHome marks
 * the splash as shown and the units as set, selects a location key, builds MTHomeActivity as a
 * launcher start and waits until MainFragment shows the location name. The ad test then pages
 * through the home pager, and the rate test drives two dialogs that share one listener.
 */
package com.myapp.forecast.weather

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import app.settings.VipState
import com.myapp.ads.view.NativeView
import com.myapp.forecast.weather.ui.daily.MTDailyForecastActivity
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.ui.home.MainFragment
import com.myapp.forecast.weather.ui.hourlyforecast.MTHourlyForecastActivity
import com.sylazo.RateImeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Ads, the home screen's remote config fetch and the rate dialog. */
@RunWith(RobolectricTestRunner::class)
class AdsAndRateTest {
    /**
     * Read on each access, as the Robolectric application cast to WeatherApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp

    @Before
    fun setUp() {
        TestServer.url
    }

    /** A returning user's start: the splash and the units are behind them, Paris is chosen. */
    private fun launchHome(): MainFragment {
        AppSettings.LaunchSettings.setSplashShown(true)
        AppSettings.LaunchSettings.setUnitsSet()
        // The wait below expects this key's location to read as Paris.
        AppSettings.setSelectedLocalKey("623")
        val home = Robolectric.buildActivity(
            MTHomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        val main = home.supportFragmentManager.findFragmentByTag(MainFragment.TAG) as MainFragment
        TestServer.waitFor { main.binding.tvLocationName.text == "Paris" }
        return main
    }

    @Test
    fun adRowsShowNothingTheListsGoOnAndTheStepsBehindAnInterstitialOpenTheirScreens() {
        // The test holds only when the VIP state is off, so it fails here rather than on the ad
        // checks.
        assertFalse(VipState.isVip)
        val main = launchHome()
        // Page, its ad view, and the footer button that waits for an interstitial and the screen it opens.
        val pages = listOf(
            Triple(0, R.id.nativeAd, null),
            Triple(1, R.id.native_view, R.id.btn to MTHourlyForecastActivity::class.java),
            Triple(2, R.id.nativeView, R.id.btn_more to MTDailyForecastActivity::class.java),
        )
        // Page 0 has no footer, so it stops after the ad checks.
        for ((page, adView, footer) in pages) {
            main.binding.viewPager.currentItem = page
            lateinit var list: RecyclerView
            TestServer.waitFor {
                // The lambda returns false while the page fragment or its view is still absent, so
                // waitFor retries.
                list = main.childFragmentManager.findFragmentByTag("f$page")?.view
                    ?.findViewById(R.id.recycler_view) ?: return@waitFor false
                // Ready once the ad view is bound and more than two rows are laid out.
                list.findViewById<View>(adView) != null && list.childCount > 2
            }
            val ad = list.findViewById<NativeView>(adView)
            // No ad loads in the test, so the NativeView is empty and its parent row is GONE.
            assertEquals(0, ad.childCount)
            assertEquals(View.GONE, (ad.parent as View).visibility)
            footer ?: continue
            // Scrolls to the last item so the footer button is laid out, and idling the main
            // looper runs that layout.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            ShadowLooper.idleMainLooper()
            assertTrue(list.findViewById<View>(footer.first).performClick())
            // nextStartedActivity takes the next recorded activity start, so each page checks its
            // own intent.
            assertEquals(footer.second.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theHomeScreensRemoteConfigFetchReadsTheAppsDefaults() {
        // Other values than the app's defaults (AdMob off, Audience Network on), to see the fetch replace them.
        app.firebaseConfigRepository.isAdmobEnable = true
        app.firebaseConfigRepository.isFbEnable = false
        launchHome()
        // After launch, the fetch has replaced both values set above.
        assertFalse(app.firebaseConfigRepository.isAdmobEnable)
        assertTrue(app.firebaseConfigRepository.isFbEnable)
    }

    @Test
    fun theRateDialogReportsItsStarsAndButtonsToItsListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val listener = object : RateImeDialog.RatingListener {
            override fun onRatingSelected(i: Int) {
                calls += "rating $i"
            }

            override fun onDismiss() {
                calls += "dismiss"
            }

            override fun onRateClicked() {
                calls += "rate"
            }
        }
        // Shown right away so the views can be found and clicked.
        val dialog = RateImeDialog.create(activity, listener).apply { show() }
        assertTrue(dialog.findViewById<View>(com.sylazo.R.id.rate_star_3).performClick())
        val message = dialog.findViewById<TextView>(com.sylazo.R.id.rate_message)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(activity.getText(com.sylazo.R.string.rate_feedback_three).toString(), message.text.toString())
        // Idling lets layout finish before the width is compared with 200dp in pixels.
        ShadowLooper.idleMainLooper()
        assertTrue(message.width >= 200 * activity.resources.displayMetrics.density)
        // Once a rating is chosen, star 1 is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(com.sylazo.R.id.rate_star_1).visibility)
        // Together, remind later and close add a single dismiss to the calls.
        assertTrue(dialog.findViewById<View>(com.sylazo.R.id.rate_remind_later).performClick())
        assertTrue(dialog.findViewById<View>(com.sylazo.R.id.rate_close).performClick())

        // A second dialog with the same listener, so its rating lands after the first dialog's
        // calls.
        val again = RateImeDialog.create(activity, listener).apply { show() }
        assertTrue(again.findViewById<View>(com.sylazo.R.id.rate_star_5).performClick())
        assertEquals(listOf("rating 3", "dismiss", "rating 5"), calls)
    }
}
