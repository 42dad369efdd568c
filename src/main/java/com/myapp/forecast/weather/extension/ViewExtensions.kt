/*
 * Kotlin shortcuts for inflating layouts, committing fragment transactions, getting ViewModels
 * through a given factory, writing LiveData only on change and mapping LiveData. The ViewModel
 * helpers differ only in the owner passed to ViewModelProviders, which decides how long an
 * instance lives and who shares it.
 */
package com.myapp.forecast.weather.extension

import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

val View.layoutInflate: LayoutInflater
    get() = LayoutInflater.from(context)

inline fun FragmentManager.applyTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The transaction that func returns is the one committed, so func should return the receiver
    // or a chain from it.
    beginTransaction().func().commit()
}

inline fun <reified VM : ViewModel> Fragment.fragmentViewModel(
    provider: ViewModelProvider.Factory,
): VM = ViewModelProviders.of(this, provider).get(VM::class.java)


inline fun <reified VM : ViewModel> FragmentActivity.activityViewModel(
    provider: ViewModelProvider.Factory,
): VM = ViewModelProviders.of(this, provider).get(VM::class.java)


inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModel(
    provider: ViewModelProvider.Factory,
): VM = ViewModelProviders.of(parentFragment!!, provider).get(VM::class.java)


inline fun <reified VM : ViewModel> Fragment.activityScopedViewModel(
    provider: ViewModelProvider.Factory
): VM = ViewModelProviders.of(requireActivity(), provider).get(VM::class.java)

/**
 * Skips synchronization, so the initializer is not guarded against concurrent first access.
 */
fun <T> lazyUnsynchronized(operation: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, operation)

inline fun invokeAndReturnTrue(f: () -> Unit): Boolean {
    f()
    return true
}

fun <T> MutableLiveData<T>.setValueIfChanged(newValue: T?) {
    // Compares with equals, so an equal value skips the write and observers are not notified
    // again.
    if (this.value != newValue) this.value = newValue
}

fun <T> MutableLiveData<T>.postValueIfChanged(newValue: T?) {
    // Compares with the current value, not with a posted value still pending, so two quick posts
    // may both go through.
    if (this.value != newValue) this.postValue(newValue)
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * Stored as an int, 1 for true, and read back as true for any non-zero int.
 */
fun Parcel.writeBoolean(value: Boolean) = writeInt(if (value) 1 else 0)
fun Parcel.readBoolean(): Boolean = readInt() != 0

// 값을 변환한 LiveData
fun <X, Y> LiveData<X>.mapLiveData(body: (X) -> Y): LiveData<Y> = Transformations.map(this, body)

// 값마다 다른 LiveData로 전환
fun <X, Y> LiveData<X>.switchMap2(body: (X) -> LiveData<Y>): LiveData<Y> = Transformations.switchMap(this, body)
