/*
 * dp sizes scale by the display density, and sp sizes also use the font scale. The Int forms round
 * to nearest, so 1.5 dp at density 1.5 gives 2.25, which becomes 2 px.
 */
package com.myapp.tools.commonutil

import android.content.res.Resources
import android.util.TypedValue

/** Converts dp and sp sizes to pixels with the screen's density. */
object DisplayUtils2 {

    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    fun dpToPx(dp: Float): Int = Math.round(dpToPxF(dp))

    fun dpToPxF(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    fun spToPx(sp: Float): Int = Math.round(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
    )
}
