/*
 * Opens the brief screen with the current conditions, the hourly and daily forecasts and the
 * location as intent extras. It hosts BriefFragment with those extras as its arguments.
 */
package com.myapp.forecast.weather.ui.brief

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.myapp.forecast.weather.base.model.MTWeatherDatas
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BContainActivity

/**
 * The morning and evening weather brief, opened by the brief worker with the weather it loaded.
 */
class MTBriefActivity : BContainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment reads the four parts of the brief from its arguments under the extras' keys.
        replaceFragment(FragmentArgs.createWithBundle(BriefFragment::class.java, intent.extras ?: Bundle()))
    }

    companion object {
        /**
         * Started from the application context, so the screen opens in a new task.
         */
        fun start(context: Context, datas: MTWeatherDatas) {
            try {
                val intent = Intent(context, MTBriefActivity::class.java)
                // A new task is needed when context is not an activity, since starting an activity
                // from any other context requires one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(BriefFragment.KEY_CURRENT, datas.current)
                // putParcelableArrayListExtra takes an ArrayList, so the list is copied into one;
                // a null hourly list travels as an empty list.
                intent.putParcelableArrayListExtra(BriefFragment.KEY_HOURLY, ArrayList(datas.hourly ?: emptyList()))
                intent.putExtra(BriefFragment.KEY_DAILY, datas.daily)
                intent.putExtra(BriefFragment.KEY_LOCATION, datas.locationBean)
                context.startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }
}
