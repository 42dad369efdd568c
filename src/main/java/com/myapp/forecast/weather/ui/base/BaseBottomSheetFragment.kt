/*
 * Bottom sheet dialog fragment that injects itself through Dagger and exposes its own dispatching
 * injector to anything that asks it via HasAndroidInjector.
 */
package com.myapp.forecast.weather.ui.base

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import javax.inject.Inject

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), HasAndroidInjector {

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so injected fields are ready before any later
    // lifecycle callback such as onCreate.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun androidInjector(): AndroidInjector<Any> {
    return androidInjector
  }
}
