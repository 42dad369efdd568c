/*
 * Hosts the style screen: the activity lays its content out behind the status and navigation bars
 * with a transparent status bar, then puts a StyleMainFragment into R.id.container. initContent
 * and onInitialize override hooks of BContainActivity, and the companion start method opens the
 * screen from any Context.
 */
package com.myapp.forecast.weather.ui.style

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

class MTStyleActivity : BContainActivity() {

    override fun initContent() {
        //全屏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Runs after the layout flags, so content drawn under the status bar shows through it
        // instead of sitting below a colored bar.
        makeStatusBarTransparent()
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun makeStatusBarTransparent() {
        // While the translucent flag is set, statusBarColor does not take effect, so the flag is
        // cleared before the color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 子类重写 初始化 定制
     */
    override fun onInitialize() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ft = supportFragmentManager.beginTransaction()
        // replace swaps out whatever the container holds. So each onCreate, including after
        // recreation, ends with a new StyleMainFragment in the container.
        ft.replace(R.id.container, FragmentArgs.createFragment(StyleMainFragment::class.java))
        ft.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            try {
                // Any Exception or OutOfMemoryError from starting the activity is caught and
                // dropped, so the call returns normally either way.
                context.startActivity(Intent(context, MTStyleActivity::class.java))
            } catch (ignored: Exception) {
            } catch (ignored: OutOfMemoryError) {
            }
        }
    }
}
