/*
 * Hosts CitySearchFragment in a container activity and decides whether the back key may close it.
 * Callers start it through the companion's launch helpers, which put the canBack flag under the
 * "data" extra. onCreate reads the flag back, defaulting to true because launch sends none, and
 * passes it to both the fragment and onBackPressed. initContent lays the window out behind the
 * system bars and then calls makeStatusBarTransparent.
 */
package com.myapp.forecast.weather.ui.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BContainActivity

class MTCitySearchActivity : BContainActivity() {
    /**
     * Window.statusBarColor exists only from API 21, hence the annotation.
     */
    @RequiresApi(21)
    fun makeStatusBarTransparent() {
        window.clearFlags(67108864)
        window.statusBarColor = 0
    }

    private var canBack: Boolean = true

    companion object Launcher {
        /**
         * 启动
         *
         * @param context
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, MTCitySearchActivity::class.java))
        }

        /**
         * 在fragment里启动
         *
         * @param fragment
         * @param requestCode
         * @param canBack     是否可返回
         */
        fun launchForFragment(
            fragment: androidx.fragment.app.Fragment,
            requestCode: Int,
            canBack: Boolean = true
        ) {
            // Any Exception or OutOfMemoryError from building or starting the intent is caught and
            // dropped, so a failed launch returns silently and no result ever arrives.
            try {
                val intent =
                    Intent(fragment.activity, MTCitySearchActivity::class.java)
                intent.putExtra("data", canBack)
                fragment.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }

        }

        /**
         * 在activity里启动
         *
         * @param activity
         * @param requestCode
         * @param canBack     是否可返回
         */
        fun launchForActivity(
            activity: androidx.fragment.app.FragmentActivity,
            requestCode: Int,
            canBack: Boolean = true
        ) {
            // Works like launchForFragment, but the result returns to the activity's
            // onActivityResult instead of a fragment's.
            try {
                val intent = Intent(activity, MTCitySearchActivity::class.java)
                intent.putExtra("data", canBack)
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
    }


    override fun initContent() {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        makeStatusBarTransparent()
    }

    override fun onInitialize() {


    }

    override fun onBackPressed() {
        // When canBack is false, the back key is swallowed and the activity stays open.
        if (canBack) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is read before replaceFragment so that the fragment and onBackPressed see the
        // same value.
        canBack = intent.getBooleanExtra("data", true)
        replaceFragment(FragmentArgs.createWithBoolArg(CitySearchFragment::class.java, canBack))
    }


}
