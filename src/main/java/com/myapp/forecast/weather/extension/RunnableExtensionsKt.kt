/*
 * Runs Runnables and receiver blocks so that any Exception or OutOfMemoryError they throw is
 * caught instead of propagating. The code can run inline, on a fresh thread, posted to the main
 * looper, after a delay on a chosen looper, or wrapped for a later run. Each public entry
 * delegates to a private try/catch helper, and only the main-looper path prints the exception's
 * stack trace.
 */
package com.myapp.forecast.weather.extension

import android.os.Handler
import android.os.Looper

/*Runnable扩展函数*/
fun Runnable.runSafely() {
    try {
        run()
    } catch (ignore: Exception) {
    } catch (ome: OutOfMemoryError) {
    }
}

fun Runnable.runInNewThread() {
    Thread { runSafelyInThread() }.start()
}

fun Runnable.postToMain() {
    Handler(Looper.getMainLooper()).post { runOnMainSafely() }
}

/**
 * When called from a thread without a looper, Looper.myLooper() gives null and the task falls back
 * to the main looper; delay is in milliseconds.
 */
fun Runnable.postDelayed2(delay: Long, looper: Looper? = Looper.myLooper()) {
    Handler(looper ?: Looper.getMainLooper()).postDelayed({ runDelayedSafely() }, delay)
}

/** Posts `block` to run after `delay` ms, as Runnable.postDelayed2 does. */
fun postDelayed2(block: Runnable, delay: Long) = block.postDelayed2(delay)

private fun Runnable.runOnMainSafely() {
    try {
        run()
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (ome: OutOfMemoryError) {
    }
}

private fun Runnable.runSafelyInThread() {
    try {
        run()
    } catch (ignore: Exception) {
    } catch (ome: OutOfMemoryError) {
    }
}

private fun Runnable.runDelayedSafely() {
    try {
        run()
    } catch (e: Exception) {
        "e-->" + e.message
    } catch (ome: OutOfMemoryError) {
    }
}

fun <T> T.runBlockSafely(block: T.() -> Unit) {
    try {
        block()
    } catch (ignore: Exception) {
    } catch (ome: OutOfMemoryError) {
    }
}

/**
 * Nothing runs yet; the returned Runnable catches failures each time it is run.
 */
fun Runnable.wrapSafely(): Runnable = Runnable { runWrappedSafely() }

/** `block` as a Runnable whose exceptions are swallowed, as Runnable.wrapSafely does. */
@JvmName("wrapBlockSafely")
fun wrapSafely(block: Runnable): Runnable = block.wrapSafely()

private fun Runnable.runWrappedSafely() {
    try {
        run()
    } catch (ignore: Exception) {
    } catch (ome: OutOfMemoryError) {
    }
}
