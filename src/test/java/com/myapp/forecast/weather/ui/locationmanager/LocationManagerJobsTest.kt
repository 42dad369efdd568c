/*
 * Covers the location manager reached from the home drawer: adding cities through the search,
 * deleting one, reordering by drag, reopening to see the order kept, and the device-located "my
 * location" row shown at home. open walks home, drawer and manager activity and returns the
 * LocationListFragment. names reads the row titles in screen order. Permission and a GPS position
 * are set before the home screen starts so that the device's city can be resolved.
 */
package com.myapp.forecast.weather.ui.locationmanager

import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.ui.JobSteps.app
import com.myapp.forecast.weather.ui.JobSteps.closeAll
import com.myapp.forecast.weather.ui.JobSteps.follow
import com.myapp.forecast.weather.ui.JobSteps.main
import com.myapp.forecast.weather.ui.JobSteps.returningUser
import com.myapp.forecast.weather.ui.JobSteps.search
import com.myapp.forecast.weather.ui.JobSteps.tap
import com.myapp.forecast.weather.ui.JobSteps.typeAndPick
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import com.myapp.forecast.weather.ui.home.MainDrawerFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationManagerJobsTest {

    @Before
    fun setUp() {
        TestServer.url
    }

    @After
    fun tearDown() = closeAll()

    /**
     * Reads only attached children, so it reflects laid-out rows; each row's title is in the view
     * R.id.ie.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ie).text.toString() }

    private fun open(home: MTHomeActivity): LocationListFragment {
        val drawer = main(home).childFragmentManager.findFragmentById(R.id.container_drawer) as MainDrawerFragment
        tap(drawer.binding.btnLocationManager)
        val activity = follow(home, MTLocationManagerActivity::class.java)
        // The list fragment sits in the manager activity's R.id.container; the cast throws if
        // another fragment is there.
        return activity.supportFragmentManager.findFragmentById(R.id.container) as LocationListFragment
    }

    @Test
    fun locationsAreAddedDeletedReorderedAndLocated() {
        // Granted before returningUser so that every screen created afterwards already holds the
        // permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.1; longitude = 31.3 }
        )
        val home = returningUser("328328")
        var manager = open(home)
        // Each add opens the search from the manager activity; the three picks Tokyo, Sydney,
        // Berlin then read Berlin, Sydney, Tokyo, newest first.
        for ((query, city) in listOf("Tok" to "Tokyo", "Syd" to "Sydney", "Ber" to "Berlin")) {
            tap(manager.binding.lyAddLocation)
            typeAndPick(search(follow(manager.requireActivity(), MTCitySearchActivity::class.java)), query, city)
        }
        TestServer.waitFor { names(manager.binding.recyclerView) == listOf("Berlin", "Sydney", "Tokyo") }

        // Delete Sydney; drag Tokyo to the top.
        tap(manager.binding.recyclerView.getChildAt(1).findViewById(R.id.a2))
        // Row 1 was Sydney; its a2 control removes it and the list closes up.
        TestServer.waitFor { names(manager.binding.recyclerView) == listOf("Berlin", "Tokyo") }
        // Edit mode is entered before the move and left afterwards, before the screen is closed.
        tap(manager.binding.btnEdit)
        // The move the list's drag helper reports when row 2 is dragged over row 1.
        val helper = ItemTouchCallback(manager.binding.recyclerView.adapter as LocationAdapter)
        val rows = manager.binding.recyclerView
        helper.onMove(rows, rows.findViewHolderForAdapterPosition(1)!!, rows.findViewHolderForAdapterPosition(0)!!)
        tap(manager.binding.btnEdit)
        // Closing and reopening the screen makes the list read the order back rather than show the
        // adapter's in-memory state.
        manager.requireActivity().finish()

        // Reopened, the screen shows the order kept and Sydney gone.
        manager = open(home)
        TestServer.waitFor { names(manager.binding.recyclerView) == listOf("Tokyo", "Berlin") }

        // "My location" is located on the device, and picking it shows it at home.
        tap(manager.binding.btnMenu)
        // The current-location row reads Cairo, the city resolved from the planted position 30.1,
        // 31.3.
        TestServer.waitFor { manager.binding.tvCurrentLocation.text == "Cairo" }
        // Picking "my location" makes the home screen title it.
        tap(manager.binding.lyMyLocation)
        TestServer.waitFor { main(home).binding.tvLocationName.text == "Cairo" }
    }
}
