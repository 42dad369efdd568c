/*
 * Applies a color resource to a TextView's text or to an ImageView's image tint, resolving the
 * color against the view's own context.
 */
package com.myapp.forecast.weather.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * 资源扩展：统一使用 ContextCompat，兼容低版本。
 */
fun TextView.setTextColorRes(id: Int) {
    setTextColor(ContextCompat.getColor(context, id))
}

fun ImageView.setImageTintRes(id: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, id)))
}
