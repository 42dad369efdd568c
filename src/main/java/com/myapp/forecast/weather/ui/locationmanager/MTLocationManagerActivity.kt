/*
 * Hosts LocationListFragment full screen. The layout is drawn behind the status and navigation
 * bars, the status bar is made transparent, and onCreate places the fragment into the container
 * view.
 */
package com.myapp.forecast.weather.ui.locationmanager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BContainActivity

class MTLocationManagerActivity : BContainActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MTLocationManagerActivity::class.java))
        }
    }

    override fun initContent() {
        val decorView = window.decorView
        // These flags let content extend under the system bars while keeping insets stable when
        // the bars change.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        setStatusBarTransparent()
    }

    override fun onInitialize() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container before adding the new one.
        fragmentTransaction.replace(R.id.container, FragmentArgs.createFragment(LocationListFragment::class.java))
        fragmentTransaction.commit()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setStatusBarTransparent() {
        val window = window
        // The translucent status flag is cleared because it would override the transparent
        // statusBarColor set next.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
