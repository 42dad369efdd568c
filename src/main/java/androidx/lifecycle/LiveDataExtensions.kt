/*
 * Wraps the lambda in an Observer, registers it on this LiveData for the given owner, and returns
 * that same Observer.
 */
package androidx.lifecycle

import androidx.annotation.MainThread

@Deprecated(message = "This extension method is not required when using Kotlin 1.4. You should remove \"import androidx.lifecycle.observe\"")
@MainThread
public inline fun <T> LiveData<T>.observe(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit): Observer<T> {
    return Observer<T> { onChanged(it) }.also {
        observe(owner, it)
    }
}
