/*
 * Base for Dagger-injected AppCompat activities. It keeps font scale at the default, lets visible
 * fragments handle back presses before the activity does, and turns the home or up item into a
 * back press.
 */
package com.myapp.forecast.weather.ui.base

import android.content.res.Configuration
import android.content.res.Resources
import android.view.MenuItem
import com.myapp.forecast.weather.R
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {

  // Keeps the font scale at the default, ignoring the system font size setting
  override fun getResources(): Resources {
    val resources = super.getResources()

    // A font scale of, say, 1.3 is replaced by a fresh default Configuration, so every other
    // configuration field is also reset to its default, not just the scale.
    if (resources.configuration.fontScale != 1f) {
      val configuration = Configuration().apply { setToDefaults() }
      resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    return resources
  }

  override fun onBackPressed() {
    // The first visible fragment that implements BackPressedHandler and returns true consumes the
    // press; if none does, the activity's default back handling runs.
    supportFragmentManager.fragments.forEach { fragment ->
      if (fragment.isVisible && fragment is BackPressedHandler && fragment.onBackPressed()) {
        return
      }
    }

    super.onBackPressed()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (newConfig.fontScale != 1f) {
      // Re-applies the reset from getResources after the system delivers a scaled configuration.
      getResources()
    }
    super.onConfigurationChanged(newConfig)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Any exception thrown while checking the item is swallowed and falls through to the default
    // handling.
    kotlin.runCatching {
      if (item.itemId == android.R.id.home || item.itemId == R.id.home) {
        onBackPressed()
        return true
      }
    }

    return super.onOptionsItemSelected(item)
  }

  open fun onInitialize() {}
}
