/*
 * Both checks use equality, so an item whose fields change counts as a different item and is
 * diffed as a removal plus an insertion.
 */
package com.myapp.forecast.weather.base.util

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** List diff by equality: an item is the same item, with the same content, when it is equal. */
class HourlyDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    /**
     * The lint check is suppressed because T is generic and is compared only through equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
