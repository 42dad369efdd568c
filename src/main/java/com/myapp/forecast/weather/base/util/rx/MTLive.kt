/*
 * Holds an upstream Observable's values until a LifecycleOwner is at least STARTED, then delivers
 * them through a PublishSubject. apply subscribes upstream at once, registers itself as a
 * lifecycle observer and returns the subject. Each upstream value increments version and is stored
 * in data, and dispatchLatest emits it only when active and not yet sent. While stopped, only the
 * newest value survives. Reaching DESTROYED disposes upstream and unregisters the observer.
 */
package com.myapp.forecast.weather.base.util.rx

import android.os.Looper
import androidx.annotation.CheckResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class MTLive<T> private constructor(private val lifecycleOwner: LifecycleOwner) :
    ObservableTransformer<T, T>,
    LifecycleObserver {
    private val subject = PublishSubject.create<T>()
    private var disposable: Disposable? = null
    private var active = false
    /**
     * version counts upstream values and lastVersion marks the last one emitted; both start at -1,
     * so nothing is emitted before the first onNext.
     */
    private var version = -1
    private var lastVersion = -1
    private var data: T? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    internal fun onStateChange() {
        // On DESTROYED the upstream subscription is ended and the observer removed, so the subject
        // receives no further values.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            disposable?.run { if (!isDisposed) dispose() }
            lifecycleOwner.lifecycle.removeObserver(this)
        } else {
            setActive(isAtLeastStarted(lifecycleOwner.lifecycle.currentState))
        }
    }

    private fun setActive(active: Boolean) {
        // Dispatch only on a real change; becoming inactive also reaches dispatchLatest, but its
        // active check makes it emit nothing.
        if (active != this.active) {
            this.active = active
            dispatchLatest()
        }
    }

    private fun assertMainThread() {
        if (!isMainThread) throw IllegalStateException("You should not use the Live Transformer at a background thread.")
    }

    @CheckResult
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        assertMainThread()

        // When the owner is already destroyed, nothing is subscribed and downstream gets an empty
        // stream.
        return if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycleOwner.lifecycle.addObserver(this)

            upstream.subscribe(object : Observer<T> {
                override fun onComplete() {
                    assertMainThread()
                    if (!disposable!!.isDisposed) subject.onComplete()
                }

                override fun onError(e: Throwable) {
                    assertMainThread()
                    if (!disposable!!.isDisposed) subject.onError(e)
                }

                override fun onNext(value: T & Any) {
                    assertMainThread()
                    version += 1
                    data = value
                    /* data can not be null here */
                    dispatchLatest()
                }

                override fun onSubscribe(d: Disposable) {
                    assertMainThread()
                    disposable = d
                }
            })

            subject
        } else Observable.empty()
    }

    internal fun dispatchLatest() {
        // Example: two values arrive while stopped, so version is 1 and lastVersion is -1; on
        // start only the second value is emitted and lastVersion becomes 1.
        if (active && isAtLeastStarted(lifecycleOwner.lifecycle.currentState) && lastVersion < version) {
            lastVersion = version
            if (disposable != null && !disposable!!.isDisposed) {
                subject.onNext(data!!)
            }
        }
    }

    companion object {
        fun <T> create(owner: LifecycleOwner): ObservableTransformer<T, T> {
            return MTLive(owner)
        }

        internal fun isAtLeastStarted(state: Lifecycle.State): Boolean {
            return state.isAtLeast(Lifecycle.State.STARTED)
        }

        internal val isMainThread: Boolean
            get() = Looper.getMainLooper().thread == Thread.currentThread()
    }
}
