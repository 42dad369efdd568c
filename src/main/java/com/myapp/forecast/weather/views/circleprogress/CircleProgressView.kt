/*
 * Each frame it draws two arcs on one inset rectangle: a full ring, then a bar that starts at the
 * top and sweeps clockwise in proportion to the value. The setters store their value and
 * invalidate, so the next draw picks it up; nothing is animated.
 */
package com.myapp.forecast.weather.views.circleprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring with a bar whose sweep shows [setValue] out of [MAX_VALUE].
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    /**
     * 10 dp in pixels, shared by both paints.
     */
    private val strokeWidth = 10f * resources.displayMetrics.density
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = 0x33FFFFFF
    }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.WHITE
    }
    private val bounds = RectF()
    private var value = 0

    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    fun setBarStrokeCap(cap: Paint.Cap) {
        barPaint.strokeCap = cap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // padded area.
        bounds.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(bounds, 0f, 360f, false, rimPaint)
        // The value is clamped to 0..300. For example, 150 sweeps 360*150/300 = 180 degrees, a
        // half circle, and -20 draws no bar.
        canvas.drawArc(bounds, -90f, 360f * value.coerceIn(0, MAX_VALUE) / MAX_VALUE, false, barPaint)
    }

    companion object {
        const val MAX_VALUE = 300
    }
}
