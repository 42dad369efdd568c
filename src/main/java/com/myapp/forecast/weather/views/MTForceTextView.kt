/*
 * Its one override answers true to every question about focus, whatever the window's real focus
 * is.
 */
package com.myapp.forecast.weather.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that always reports itself focused, so a marquee ellipsis keeps scrolling without the
 * view taking real focus.
 */
class MTForceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    override fun isFocused(): Boolean = true
}
