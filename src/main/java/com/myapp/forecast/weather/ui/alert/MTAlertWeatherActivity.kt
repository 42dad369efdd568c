/*
 * Hosts AlertFragment on a full-screen window. open puts the location and alert into the launching
 * Intent. onCreate copies both extras into a Bundle under the same keys and passes it to the
 * fragment, which reads them in its own onCreate. initContent extends the layout behind the system
 * bars and makes the status bar transparent.
 */
package com.myapp.forecast.weather.ui.alert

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
import com.myapp.weather.api.alerts.AlertBean
import com.myapp.weather.api.locations.LocationBean

class MTAlertWeatherActivity : BContainActivity() {

    override fun onInitialize() {

    }

    override fun initContent() {
        val decorView: View = window.decorView
        // These flags let the layout extend under the status and navigation bars while keeping
        // both visible. AlertFragment adds its own top and bottom padding to account for this.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        makeStatusBarTransparent()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys "data" and KEY_LOCATION must match what AlertFragment reads. A missing extra is
        // stored as null, and the fragment's !! then throws.
        val bundle =  Bundle().apply {
            putParcelable("data",intent.getParcelableExtra<AlertBean>("data"))
            putParcelable(MTAlertWeatherActivity.KEY_LOCATION,intent.getParcelableExtra<LocationBean>(MTAlertWeatherActivity.KEY_LOCATION) )
        }
        replaceFragment(FragmentArgs.createWithBundle(AlertFragment::class.java, bundle))

    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun makeStatusBarTransparent() {
        // Clearing FLAG_TRANSLUCENT_STATUS lets the statusBarColor assignment take effect. With a
        // transparent bar, the toolbar background shows through.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.statusBarColor = Color.TRANSPARENT;
    }

    companion object{
        const val  KEY_LOCATION="location"

        /**
         * AlertBean and LocationBean go in as Parcelable extras, so both must be non-null for
         * onCreate to rebuild the fragment arguments.
         */
        fun  open(context: Context, locationModel: LocationBean, alertModel:AlertBean){
            val intent = Intent(context,MTAlertWeatherActivity::class.java).apply {
                putExtra("data",alertModel)
                putExtra(KEY_LOCATION,locationModel)
            }
            context.startActivity(intent)
        }

    }
}
