/*
 * RecyclerView holder with an empty bind hook and helpers that hide or show a row.
 */
package com.myapp.forecast.weather.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  open fun onBindItem() {}

  @CallSuper
  protected open fun hideChildren() {
    itemView.visibility = View.GONE

    if (itemView is ViewGroup) {
      (itemView as ViewGroup).also {
        val childCount = it.childCount

        if (childCount > 0) {
          for (i in 0 until childCount) {
            val child = it.getChildAt(i)
            child.visibility = View.GONE
          }
        }
      }
    }
  }

  protected open fun showChildren() {
    // Shows the item view and its direct children, undoing hideChildren. A child that should stay
    // hidden must be hidden again afterwards.
    itemView.visibility = View.VISIBLE

    if (itemView is ViewGroup) {
      (itemView as ViewGroup).also {
        val childCount = it.childCount

        if (childCount > 0) {
          for (i in 0 until childCount) {
            val child = it.getChildAt(i)
            child.visibility = View.VISIBLE
          }
        }
      }
    }
  }
}
