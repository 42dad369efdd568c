/*
 * Hosts fragments in the single container of its layout, keyed by the tag each TaggedFragment
 * supplies. onCreate calls initContent before setContentView, so subclass setup runs before the
 * layout is inflated.
 */
package com.myapp.forecast.weather.ui.base

import android.os.Bundle
import com.myapp.forecast.weather.R

abstract class BContainActivity : BaseActivity() {

  open fun initContent() {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initContent()
    setContentView(R.layout.activity_container)
  }

  override fun onInitialize() {}

  protected fun addFragment(fragment: TaggedFragment?) {
    if (fragment == null) {
      return
    }

    // Adding is skipped when a fragment with this tag is already attached, for example one
    // restored by the fragment manager after recreation, so duplicates never stack.
    if (supportFragmentManager.findFragmentByTag(fragment.provideTag()) != null) {
      return
    }

    supportFragmentManager.beginTransaction().also {
      it.add(R.id.container, fragment, fragment.provideTag())
      it.commit()
    }
  }

  protected fun replaceFragment(fragment: TaggedFragment?) {
    if (fragment == null) {
      return
    }

    supportFragmentManager.beginTransaction().also {
      // Unlike addFragment, there is no tag check, so this always swaps out whatever the container
      // currently holds.
      it.replace(R.id.container, fragment, fragment.provideTag())
      it.commit()
    }
  }
}
