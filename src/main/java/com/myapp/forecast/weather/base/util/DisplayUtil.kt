/*
 * Reads facts about the navigation bar from the framework's resources and the device's key map.
 */
package com.myapp.forecast.weather.base.util

import android.app.Activity
import android.view.KeyCharacterMap
import android.view.KeyEvent

object DisplayUtil {

    /** True when the screen shows a software navigation bar (no hardware back key). */
    fun hasNavigationBar(activity: Activity): Boolean =
        getNavigationBarHeight(activity) > 0 && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)

    /** Height of the navigation bar in pixels, 0 when the system does not give one. */
    fun getNavigationBarHeight(activity: Activity): Int {
        val resources = activity.resources
        // The dimension is looked up by name in the "android" package. getIdentifier returns 0
        // when it is absent, which makes the height 0.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
