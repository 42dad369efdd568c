/*
 * A text view that draws its text underlined and anti-aliased by setting paint flags once, during
 * construction.
 */
package com.myapp.forecast.weather.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MTUnderlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    init {
        init()
    }

    /**
     * OR-ing in the underline flag keeps any paint flags already set; if either step throws, even
     * OutOfMemoryError, the view keeps its plain text.
     */
    private fun init() {
        try {
            paint.isAntiAlias = true
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } catch (ex: Exception) {
        } catch (ex: OutOfMemoryError) {
        }
    }
}
