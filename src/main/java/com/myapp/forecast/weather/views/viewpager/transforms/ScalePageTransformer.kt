/*
 * Shrinks each pager page about its centre as it leaves the middle slot and shifts it back toward
 * the centre, so neighbouring pages look smaller and nearer. The shift is the horizontal margin
 * freed by scaling, less half the vertical one.
 */
package com.myapp.forecast.weather.views.viewpager.transforms

import android.view.View
import kotlin.math.abs
import kotlin.math.max

open class ScalePageTransformer : BasePageTransformer() {
    override fun transformPage(page: View, position: Float) {
        // The range test is always true; only a NaN position skips the transform
        if (!(position >= -1 || position <= 1)) {
            return
        }

        val pageHeight = page.height.toFloat()
        val pageWidth = page.width.toFloat()
        // Scale drops linearly with distance but stops at MIN_SCALE: position 0.05 gives 0.95,
        // while 0.5 gives 0.9.
        val scaleFactor = max(MIN_SCALE, 1 - abs(position))
        val vertMargin = pageHeight * (1 - scaleFactor) / 2
        val horzMargin = pageWidth * (1 - scaleFactor) / 2

        page.pivotY = pageHeight * 0.5f
        page.pivotX = pageWidth * 0.5f

        page.translationX = (if (position < 0) {
            horzMargin - vertMargin / 2
        } else {
            (-horzMargin + vertMargin / 2)
        })!!

        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }

    companion object {
        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.5f
    }
}
