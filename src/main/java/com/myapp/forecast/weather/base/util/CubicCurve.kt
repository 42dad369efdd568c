/*
 * A fixed cubic polynomial evaluated at any parameter t.
 */
package com.myapp.forecast.weather.base.util

/** The cubic a + b*t + c*t^2 + d*t^3. */
class CubicCurve(private val a: Float, private val b: Float, private val c: Float, private val d: Float) {

    /**
     * Horner's form needs three multiplies, e.g. a=1, b=2, c=0, d=1 at t=2 gives 1+4+0+8 = 13.
     */
    fun getValue(t: Float): Float = ((d * t + c) * t + b) * t + a
}
