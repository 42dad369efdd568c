/*
 * Restates transformPage as abstract, so every subclass must implement it, and gives the pager
 * transformers one common type.
 */
package com.myapp.forecast.weather.views.viewpager.transforms

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Base of the pager page transformers; each subclass moves, scales or fades a page by its position.
 */
abstract class BasePageTransformer : ViewPager2.PageTransformer {
    abstract override fun transformPage(page: View, position: Float)
}
