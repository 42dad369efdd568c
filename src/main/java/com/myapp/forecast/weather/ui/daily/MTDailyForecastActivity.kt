/*
 * Shows DailyForecastFragment full-screen, with content drawn behind a transparent status bar.
 * ForecastLauncher.start puts a LocationBean into the intent under "data". onCreate reads that
 * extra back and hands it to the fragment as its parcelable argument. initContent sets layout
 * flags so the content extends under the status and navigation bars.
 */
package com.myapp.forecast.weather.ui.daily

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BContainActivity
import com.myapp.weather.api.locations.LocationBean

class MTDailyForecastActivity : BContainActivity() {
    companion object ForecastLauncher {
        /**
         * Any failure while building or starting the intent is swallowed, including
         * OutOfMemoryError, so the caller gets no sign that the screen did not open.
         */
        fun start(context: Context, location: LocationBean) {
            try {
                val intent = Intent(context, MTDailyForecastActivity::class.java)
                intent.putExtra("data", location)
                context.startActivity(intent)
            } catch (ignore: Exception) {
            } catch (ignore: OutOfMemoryError) {
            }
        }
    }

    override fun initContent() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setTransparentStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "data" key must match the one start writes. If the extra is absent, the fragment
        // receives a null argument.
        replaceFragment(
            FragmentArgs.createWithParcelableArg(
                DailyForecastFragment::class.java,
                intent.getParcelableExtra("data")
            )
        )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setTransparentStatusBar() {
        // A translucent-status flag left set would stop statusBarColor from taking effect, so it
        // is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onInitialize() {}
}
