/*
 * Gives each injected fragment a tag, by default its fully qualified class name, so all instances
 * of one class share a tag.
 */
package com.myapp.forecast.weather.ui.base

import dagger.android.support.DaggerFragment

/**
 * An injected fragment that names the tag it is added under, so a container activity finds it again
 * instead of stacking a second copy.
 */
abstract class TaggedFragment : DaggerFragment() {

    open fun provideTag(): String? = javaClass.name
}
