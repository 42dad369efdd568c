/*
 * Data-binding base that extends BaseActivity, so it also gets Dagger injection, fixed font scale
 * and fragment-first back handling. The binding is non-null only between onCreate and onDestroy.
 */
package com.myapp.forecast.weather.ui.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDaggerBindingActivity<T : ViewDataBinding> : BaseActivity() {

  private var _binding: T? = null
  val binding: T
    get() = _binding!!

  abstract var layoutId: Int

  override fun onInitialize() {}
  open fun onPreBind() {}

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    onPreBind()

    _binding = DataBindingUtil.setContentView(this, layoutId)
  }

  override fun onDestroy() {
    super.onDestroy()

    _binding = null
  }
}
