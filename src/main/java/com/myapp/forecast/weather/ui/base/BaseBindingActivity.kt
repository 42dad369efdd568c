/*
 * AppCompat base that inflates layoutId through data binding in onCreate. It exposes the result as
 * binding, which throws NullPointerException before onCreate or after onDestroy. onPreBind runs
 * before inflation.
 */
package com.myapp.forecast.weather.ui.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity() {

  private var _binding: T? = null
  val binding: T
    get() = _binding!!

  /**
   * Read during onCreate, so it must already hold a valid layout resource by then.
   */
  abstract var layoutId: Int

  open fun onInitialize() {}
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
