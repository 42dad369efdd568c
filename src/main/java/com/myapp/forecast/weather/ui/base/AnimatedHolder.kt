/*
 * Defines empty hooks on a view holder base, so an adapter can forward every screen event to all
 * rows alike.
 */
package com.myapp.forecast.weather.ui.base

import android.view.View

/**
 * A list row that follows its screen's lifecycle and the sun animation; the adapter that owns it
 * forwards each call, and rows override the ones they need.
 */
open class AnimatedHolder(view: View) : BaseViewHolder(view) {

    open fun onStart() {}

    open fun onStop() {}

    open fun onPause() {}

    open fun onResume() {}

    /**
     * Sun-animation hooks are called apart from the lifecycle ones.
     */
    open fun startSunAnimation() {}

    open fun stopSunAnimation() {}
}
