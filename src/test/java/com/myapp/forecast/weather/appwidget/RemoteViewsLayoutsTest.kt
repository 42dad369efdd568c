/*
 * Inflates each widget and notification layout through RemoteViews.apply, using a throwaway
 * FrameLayout parent. For widget layouts only, it also finds the progress container, the progress
 * bar and the refresh button by id.
 */
package com.myapp.forecast.weather.appwidget

import android.widget.FrameLayout
import android.widget.RemoteViews
import com.myapp.forecast.weather.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Widgets and notifications draw through RemoteViews, which inflates only the framework views it
 * allows: each of these layouts must inflate that way, and each widget layout must carry the
 * refresh area that every provider toggles.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteViewsLayoutsTest {

    /**
     * Layouts here get both the inflation check and the refresh-area id check.
     */
    private val widgetLayouts = listOf(
        R.layout.widget_layout_2x1_transparent,
        R.layout.widget_layout_4x1_transparent,
        R.layout.widget_layout_4x2_transparent,
        R.layout.widget_layout_4x2_normal,
        R.layout.widget_weather_daily,
        R.layout.widget_weather_transparent_daily,
        R.layout.widget_weather_sense,
        R.layout.widget_weather_apollo_4x2,
        R.layout.widget_hourly_chart,
        R.layout.widget_weather_5x4,
    )

    /**
     * Layouts here only need to inflate.
     */
    private val rowAndNotificationLayouts = listOf(
        R.layout.item_nociyifation2,
        R.layout.widget_hourly_item,
        R.layout.widget_daily_transparent_item,
        R.layout.notification_color_item,
        R.layout.notification_white_weather,
        R.layout.notification_white_weather_big,
        R.layout.notification_white_hourly_item,
        R.layout.notification_black_weather,
        R.layout.notification_black_weather_big,
        R.layout.notification_black_item,
        R.layout.notification_color_weather,
        R.layout.notification_color_weather_big,
        R.layout.notification_hourly_chart,
        R.layout.notification_hourly_chart_big,
        R.layout.notification_weather_normal,
    )

    @Test
    fun everyWidgetAndNotificationLayoutInflatesIntoRemoteViews() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        for (layout in widgetLayouts + rowAndNotificationLayouts) {
            val name = context.resources.getResourceEntryName(layout)
            // apply inflates with RemoteViews' own inflater and returns the view without adding it
            // to parent. A disallowed view class throws during inflation, so a failure shows as an
            // exception more often than as a null.
            val view = RemoteViews(context.packageName, layout).apply(context, parent)
            assertNotNull(name, view)
            if (layout in widgetLayouts) {
                for (id in listOf(R.id.ly_progress, R.id.progress_bar, R.id.btn_refresh)) {
                    // The message names both the layout and the missing id.
                    assertNotNull("$name: ${context.resources.getResourceEntryName(id)}", view.findViewById(id))
                }
            }
        }
    }
}
