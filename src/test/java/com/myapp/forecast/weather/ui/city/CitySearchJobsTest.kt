/*
 * Walks a returning user with key "328328" from the drawer's search entry into city search and
 * through its states: top cities before typing, an empty result for a query with no match, live
 * suggestions, and a full search from the keyboard's search key. Picking a result finishes the
 * search screen, puts the city's name on the home screen and leaves one row in the drawer's city
 * list.
 */
package com.myapp.forecast.weather.ui.city

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.TestServer
import com.myapp.forecast.weather.ui.JobSteps.closeAll
import com.myapp.forecast.weather.ui.JobSteps.follow
import com.myapp.forecast.weather.ui.JobSteps.main
import com.myapp.forecast.weather.ui.JobSteps.returningUser
import com.myapp.forecast.weather.ui.JobSteps.search
import com.myapp.forecast.weather.ui.JobSteps.tap
import com.myapp.forecast.weather.ui.JobSteps.tapCity
import com.myapp.forecast.weather.ui.home.MainDrawerFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CitySearchJobsTest {

    @Before
    fun setUp() {
        TestServer.url
    }

    @After
    fun tearDown() = closeAll()

    /**
     * Reads R.id.ie from every laid-out row, so a row without that view throws.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ie).text.toString() }

    @Test
    fun searchSuggestsFindsAndSavesTheCityPicked() {
        val home = returningUser("328328")
        val main = main(home)
        val drawer = main.childFragmentManager.findFragmentById(R.id.container_drawer) as MainDrawerFragment
        tap(drawer.binding.lySearchCity)
        val activity = follow(home, MTCitySearchActivity::class.java)
        val search = search(activity)
        val b = search.binding
        // The top cities by rank, before anything is typed.
        TestServer.waitFor { b.recyclerViewHot.childCount > 0 }
        assertEquals("London", names(b.recyclerViewHot).first())

        // A query with no match shows the empty view and hides the top cities.
        b.editQuery.setText("zzz")
        TestServer.waitFor { b.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.lyHotCities.visibility)

        // Suggestions while typing; the keyboard's search key runs the full search.
        b.editQuery.setText("Sa")
        TestServer.waitFor { names(b.recyclerViewSearch) == listOf("Sao Paulo") }
        b.editQuery.setText("an")
        // The search key shows the loading view at once, before any result arrives.
        b.editQuery.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, b.loadingView.visibility)
        TestServer.waitFor { b.loadingView.visibility == View.GONE && names(b.recyclerViewSearch).isNotEmpty() }
        // Every result name must contain "an", ignoring case.
        assertTrue(names(b.recyclerViewSearch).all { it.contains("an", ignoreCase = true) })

        tapCity(b.recyclerViewSearch, "Shanghai")
        assertTrue(activity.isFinishing)
        TestServer.waitFor { main.binding.tvLocationName.text == "Shanghai" }
        // The drawer's city list must end with exactly one row.
        TestServer.waitFor { drawer.binding.recyclerView.childCount == 1 }
    }
}
