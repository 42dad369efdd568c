/*
 * Hosts HourlyForecastFragment on a full-screen window. The start method puts a LocationBean into
 * the intent under "data", and onCreate hands that parcelable to the fragment as its argument
 * through FragmentArgs. initContent lays the content out behind the status and navigation bars and
 * makes the status bar transparent.
 */
package com.myapp.forecast.weather.ui.hourlyforecast

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BContainActivity
import com.myapp.weather.api.locations.LocationBean

class MTHourlyForecastActivity : BContainActivity() {

    override fun initContent() {
        val lp = window.decorView
        lp.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        setTransparentStatusBar()
    }

    override fun onInitialize() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(
            FragmentArgs.createWithParcelableArg(
                HourlyForecastFragment::class.java,
                intent.getParcelableExtra("data")
            )
        )
    }

    @RequiresApi(21)
    fun setTransparentStatusBar() {
        // The window does not draw statusBarColor while FLAG_TRANSLUCENT_STATUS is set, so that
        // flag is cleared before the colour is applied.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window.statusBarColor = Color.TRANSPARENT
    }

    companion object {
        fun start(context: Context, localtionBean: LocationBean) {
            // Any exception or OutOfMemoryError thrown while building or launching the intent is
            // caught and dropped. A failed launch therefore does nothing, and the caller gets no
            // signal.
            try {
                val intent = Intent(context, MTHourlyForecastActivity::class.java)
                intent.putExtra("data", localtionBean)
                context.startActivity(intent)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
    }
}
