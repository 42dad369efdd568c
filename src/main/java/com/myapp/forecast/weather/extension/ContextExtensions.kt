/*
 * Context helpers that check enabled accessibility services, resolve theme colors with a fallback,
 * read the layout direction and open the Play Store detail page for a package. The three store
 * launchers catch any exception from startActivity and return false instead of throwing.
 */
package com.myapp.forecast.weather.extension

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat

fun Context.isAccessibilityServiceEnabled(serivceId: String): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Only enabled services that declare generic feedback are listed, so a service with another
    // feedback type is not matched.
    val serviceList = accessibilityManager.getEnabledAccessibilityServiceList(
        AccessibilityServiceInfo.FEEDBACK_GENERIC
    )
    for (serviceInfo in serviceList) {
        if (serviceInfo.id == serivceId) {
            return true
        }
    }
    return false
}

@ColorInt
fun Context.getThemeColor(@AttrRes attrResId: Int, @ColorRes fallbackColorResId: Int): Int {
    val outValue = TypedValue()
    // Resolving references means an attribute pointing at a color resource yields the final value;
    // an unresolved attribute falls back to the given color resource.
    if (theme.resolveAttribute(attrResId, outValue, true)) {
        return outValue.data
    }
    return ContextCompat.getColor(this, fallbackColorResId)
}

/**
 * Derived from the locale of the current configuration, not from any view's own layout direction.
 */
val Context.isRtl: Boolean
    get() = TextUtilsCompat.getLayoutDirectionFromLocale(resources.configuration.locale) ==
            View.LAYOUT_DIRECTION_RTL


// === Play 스토어 앱으로 상세 페이지 열기 ===
fun Context.openPlayStore(pkg: String): Boolean {
    return try {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.android.vending")
                // Needed when the context is not an activity; the assignment replaces any earlier
                // flags.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("market://details?id=$pkg")
            }
        )
        true
    } catch (e: Exception) {
        false
    }
}


// === Play 스토어 앱으로 상세 페이지 열기, utm_source 유입 경로 포함 ===
fun Context.openPlayStoreWithUtm(pkg: String, utm: String): Boolean {
    return try {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.android.vending")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The referrer becomes utm_source=utm with the equals sign percent-encoded, while
                // utm itself is inserted unencoded.
                data = Uri.parse("market://details?id=$pkg&referrer=utm_source%3D$utm")
            }
        )
        true
    } catch (e: Exception) {
        false
    }
}


fun Context.openMarketLink(pkg: String): Boolean {
    return try {
        @Suppress("DEPRECATION")
        val flags = Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK

        // No package is set, so any app that handles market links may receive this intent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")).apply {
            addFlags(flags)
        }
        startActivity(intent)
        true
    } catch (e: Exception) {
        false
    }
}

private const val BASE_URL = "market://details?id="
