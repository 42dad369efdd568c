package androidx.savedstate

import android.view.View

/**
 * Returns the [SavedStateRegistryOwner] found for this [View], or null if there is none.
 */
public fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? =
    ViewTreeSavedStateRegistryOwner.get(this)
