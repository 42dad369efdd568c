/*
 * Acts as the ViewModelProvider factory, creating each requested ViewModel from an injected map of
 * class-keyed providers.
 */
package com.myapp.forecast.weather.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Takes the first key equal to or a subtype of modelClass, so with several matches the
        // map's order decides; no match throws.
        val creator: Provider<out ViewModel> = creators.entries
            .firstOrNull { modelClass.isAssignableFrom(it.key) }
            ?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
