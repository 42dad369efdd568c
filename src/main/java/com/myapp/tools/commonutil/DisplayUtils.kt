/*
 * Reads the system resources' display metrics, so no context is needed.
 */
package com.myapp.tools.commonutil

import android.content.res.Resources

class DisplayUtils {
    companion object Metrics {
        /** Width of the screen in pixels. */
        @JvmStatic
        fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    }
}
