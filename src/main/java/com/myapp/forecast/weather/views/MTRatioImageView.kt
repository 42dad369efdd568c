/*
 * Lets the base class measure first, then keeps that width and recomputes only the height from the
 * shown drawable's intrinsic size.
 */
package com.myapp.forecast.weather.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height follows its width in the aspect ratio of what it shows (its image, or
 * else its background).
 */
class MTRatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val shown = drawable ?: background
        // With no drawable, or one without an intrinsic size, the base measurement stands; this
        // also avoids dividing by zero.
        if (shown == null || shown.intrinsicWidth <= 0 || shown.intrinsicHeight <= 0) {
            return
        }
        val width = measuredWidth
        // Integer math: a width of 300 with a 400×200 image gives 300*200/400 = 150.
        setMeasuredDimension(width, width * shown.intrinsicHeight / shown.intrinsicWidth)
    }
}
