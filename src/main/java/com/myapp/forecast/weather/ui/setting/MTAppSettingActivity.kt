/*
 * Hosts MTAppSettingFragment as a full-screen screen. initContent lets content draw behind the
 * status and navigation bars and makes the status bar transparent. onCreate then puts the fragment
 * in through replaceFragment. Launcher.start opens the screen from any Context.
 */
package com.myapp.forecast.weather.ui.setting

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

class MTAppSettingActivity : BContainActivity() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MTAppSettingActivity::class.java))
        }
    }

    override fun initContent() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        setTransparentStatusBar()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        replaceFragment(FragmentArgs.createFragment(MTAppSettingFragment::class.java))
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setTransparentStatusBar() {
        // The translucent flag has to be cleared for the statusBarColor set next to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
