/*
 * Extension for debug logging; callers write message.logt(tag).
 */
package com.myapp.ads.view

import android.util.Log

/** Logs this text under the given tag. */
fun String.logt(tag: String) {
    Log.d(tag, this)
}
