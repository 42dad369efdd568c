/*
 * Shows text with an underline: all three constructors chain into the three-argument one, so init
 * runs once whatever the inflation path and sets anti-aliasing and the underline flag on the
 * view's paint.
 */
package com.myapp.ads.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderlineTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    private fun init() {
        try {
            paint.isAntiAlias = true
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
