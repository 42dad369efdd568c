/*
 * Checks that every widget provider the manifest registers shows the selected city and its
 * temperature in Robolectric's widget host. One widget with its own city is then refreshed through
 * its button: progress shows, the city stays, and a full redraw restores the button. The
 * PartialUpdates shadow makes partial updates reach the shown views. widgetProviders reads the
 * providers from the package manager and each one's provider XML.
 */
package com.myapp.forecast.weather.appwidget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.RemoteViews
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.ui.JobSteps.texts
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker
import com.myapp.forecast.weather.works.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowLooper
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/** The home-screen host adds the app's widgets and updates them as it does on a device. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetJobsTest.PartialUpdates::class])
class WidgetJobsTest {
    /**
     * These are getters, so each read uses the current test's application and its widget manager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as WeatherApp
    private val manager get() = AppWidgetManager.getInstance(app)
    private val host get() = shadowOf(manager)

    @Before
    fun setUp() {
        // The server URL is set before the app state is reset, so work started afterwards targets
        // the stub.
        TestServer.url
        freshProcess(app)
        // Unit 0 is the one whose shown number matches tempC, which the first test compares
        // against.
        AppSettings.setTempUnitType(0)
        // The refresh button must be shown for the second test to click it.
        AppSettings.setHideWidgetRefresh(false)
        AppSettings.setNotificationLocationKey(null)
        // The host numbers widgets from 1 in every test, while the app's settings outlive
        // Robolectric's app of a test: the ids start without a location, as on a new home screen.
        for (id in 1..10) AppSettings.setWidgetLocation(id, null)
    }

    @Test
    fun everyProviderShowsTheCurrentCityWithItsLayout() {
        AppSettings.setSelectedLocalKey(PARIS)
        val providers = widgetProviders(app)
        // The manifest registers ten providers, so adding or removing one changes this count.
        assertEquals(10, providers.size)
        // Each provider gets one widget, created with its initial layout from the provider XML.
        val ids = providers.map { (provider, layout) -> host.createWidget(provider, layout) }

        // All widgets must show Paris within 20 seconds before any temperature is compared.
        TestServer.waitFor(20_000) { ids.all { id -> texts(host.getViewFor(id)).any { "Paris" in it } } }
        // Worked example: a current tempC of 18.6 rounds to 19, and each widget must show "19°" or
        // "19".
        val temp = CityCache.currentResource!!.data!!.tempC.roundToInt()
        for (id in ids) {
            val shown = texts(host.getViewFor(id))
            assertTrue("${host.getAppWidgetProviderFor(id).javaClass.simpleName}: $shown",
                shown.any { it == "$temp°" || it == "$temp" })
        }
    }

    @Test
    fun aWidgetWithItsOwnCityShowsItAndItsRefreshButtonShowsProgressThenRedraws() {
        AppSettings.setSelectedLocalKey(PARIS)
        // Each update draws the widget anew from the RemoteViews sent, as a launcher may.
        host.setAlwaysRecreateViewsDuringUpdate(true)
        // The widget is created before its city is stored, so its id is known when the location is
        // set.
        val id = host.createWidget(MTWeatherWidget42::class.java, R.layout.widget_layout_4x2_transparent)
        // What the widget's location screen does with the city chosen for it.
        AppSettings.setWidgetLocation(id, TOKYO)
        // Requests an update of this widget id alone, with the worker's remote request type.
        WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), id)
        TestServer.waitFor(20_000) { texts(host.getViewFor(id)).any { "Tokyo" in it } }

        // performClick returns true only if the RemoteViews gave the button a click handler.
        assertTrue(host.getViewFor(id).findViewById<View>(R.id.btn_refresh).performClick())
        // Idling runs the work the click started, including the partial update that shows
        // progress.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, host.getViewFor(id).findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.GONE, host.getViewFor(id).findViewById<View>(R.id.btn_refresh).visibility)
        // The progress is a partial update: the city stays until the redraw replaces the views.
        val shown = host.getViewFor(id)
        assertTrue(texts(shown).any { "Tokyo" in it })

        // An identity change means a full update replaced the views, since the host recreates them
        // on every update.
        TestServer.waitFor(20_000) { host.getViewFor(id) !== shown && texts(host.getViewFor(id)).any { "Tokyo" in it } }
        // Two seconds of looper time let delayed posts run before the progress and button states
        // are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.GONE, host.getViewFor(id).findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.VISIBLE, host.getViewFor(id).findViewById<View>(R.id.btn_refresh).visibility)
    }

    /** Robolectric's host drops partial updates; a launcher applies them to the views it shows. */
    @Implements(AppWidgetManager::class)
    class PartialUpdates : ShadowAppWidgetManager() {
        @Implementation
        protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
            // Applies the partial views onto the view the host currently shows for that id instead
            // of dropping them.
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId))
        }
    }

    private companion object {
        /**
         * The stub serves these keys as Paris and Tokyo, the names the waits look for.
         */
        const val PARIS = "623"
        const val TOKYO = "226396"
    }
}

/** Each widget provider the manifest registers, with its initial layout and its configure activity, if any. */
internal fun widgetProviders(app: Application): List<Triple<Class<out AppWidgetProvider>, Int, String?>> =
    app.packageManager.queryBroadcastReceivers(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0
    ).map { info ->
        val receiver = app.packageManager.getReceiverInfo(ComponentName(app, info.activityInfo.name), PackageManager.GET_META_DATA)
        // The provider XML is the resource the receiver's appwidget-provider meta-data entry
        // points to.
        val xml = app.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Skips to the first start tag, the provider's root element, which carries the attributes
        // read below.
        while (xml.next() != XmlPullParser.START_TAG) Unit
        // Attributes are looked up by the android namespace URI, not by prefix.
        val android = "http://schemas.android.com/apk/res/android"
        // The cast is unchecked because Class.forName returns Class<*>. initialLayout defaults to
        // 0 and configure to null when the XML leaves them out.
        @Suppress("UNCHECKED_CAST")
        Triple(
            Class.forName(info.activityInfo.name) as Class<out AppWidgetProvider>,
            xml.getAttributeResourceValue(android, "initialLayout", 0),
            xml.getAttributeValue(android, "configure")
        )
    }
