/*
 * Makes a list row an entry point to the radar map and adds a second sun animation on top of the
 * base holder's own. Tapping anywhere on the row opens the radar screen for the view model's
 * current location. The start and stop overrides add and clear the ivSun2 animation around the
 * base calls.
 */
package com.myapp.forecast.weather.ui.home.weather.holder

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.context
import com.myapp.forecast.weather.ui.base.AnimatedHolder
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import com.myapp.forecast.weather.ui.radar.MTRadarMapActivity

class RadarEntryHolder(viewModel: WeatherViewModel, itemView: View) :
    AnimatedHolder(itemView) {

    init {
        itemView.setOnClickListener { openRadar(viewModel, this@RadarEntryHolder, it) }
    }

    private fun openRadar(viewModel: WeatherViewModel, holder: RadarEntryHolder, itemView: View) {
        // Does nothing while the location is unknown.
        viewModel.location?.let { MTRadarMapActivity.start(holder.context, it) }
    }

    override fun startSunAnimation() {
        super.startSunAnimation()
        // Runs after the base animation has started, using the sun_cool animation resource.
        itemView.findViewById<ImageView>(AccurateR.id.ivSun2).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.sun_cool
            )
        )
    }

    override fun stopSunAnimation() {
        // Cleared before the base stops its own animations, the reverse of the start order.
        itemView.findViewById<ImageView>(AccurateR.id.ivSun2).clearAnimation()
        super.stopSunAnimation()
    }
}
