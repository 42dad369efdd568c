/*
 * Supplies the style screen's lists of icon themes, notification themes and widget previews, and
 * reads and writes the chosen icon and notification themes in AppSettings. Each list method builds
 * a fresh hard-coded list and returns it in a new MutableLiveData that already holds it, so
 * observers receive it at once and nothing is shared between calls. The setters push each change
 * out. A new icon theme redraws widgets from cache, and a new notification theme starts
 * MTNotificationService, first switching notifications on if they were off.
 */
package com.myapp.forecast.weather.ui.style

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.myapp.forecast.weather.appwidget.MTAppolloWidget
import com.myapp.forecast.weather.appwidget.MTClockSenseWidget
import com.myapp.forecast.weather.appwidget.MTHourlyChartWidget
import com.myapp.forecast.weather.appwidget.MTHourlyDailyWidget54
import com.myapp.forecast.weather.appwidget.MTNormalWeatherWidget42
import com.myapp.forecast.weather.appwidget.MTWeatherDailyWidget
import com.myapp.forecast.weather.appwidget.MTWeatherWidget41
import com.myapp.forecast.weather.appwidget.MTWeatherWidget42
import com.myapp.forecast.weather.base.model.MTIconTheme
import com.myapp.forecast.weather.base.model.MTNotifyTheme
import com.myapp.forecast.weather.base.model.MTWidgetItem
import com.myapp.forecast.weather.business.service.MTNotificationService
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import javax.inject.Inject

class StyleViewModel @Inject constructor(applicaton: Application) : AndroidViewModel(applicaton) {

    /**
     * The first MTIconTheme argument is an id, not the list position: the list order is 0, 2, 1,
     * 4, so callers must match by id. Image values are android.resource URIs built from numeric
     * resource ids.
     */
    fun iconThemes(): LiveData<List<MTIconTheme>> {
        val listLiveData = MutableLiveData<List<MTIconTheme>>()
        val iconThemes: MutableList<MTIconTheme> = ArrayList()
        iconThemes.add(
            MTIconTheme(
                0, "android.resource://com.myapp.forecast.weather/2131231033",
                "android.resource://com.myapp.forecast.weather/2131231382", "Default"
            )
        )
        iconThemes.add(
            MTIconTheme(
                2, "android.resource://com.myapp.forecast.weather/2131231031",
                "android.resource://com.myapp.forecast.weather/2131231383", "Reality"
            )
        )
        iconThemes.add(
            MTIconTheme(
                1, "android.resource://com.myapp.forecast.weather/2131231030",
                "android.resource://com.myapp.forecast.weather/2131231384", "Simple"
            )
        )
        iconThemes.add(
            MTIconTheme(
                4, "android.resource://com.myapp.forecast.weather/2131231032",
                "android.resource://com.myapp.forecast.weather/2131231385", "Plain"
            )
        )
        // setValue must be called on the main thread, so all three list methods are meant for
        // main-thread callers.
        listLiveData.setValue(iconThemes)
        return listLiveData
    }

    /**
     * Ids differ from position here as well: Colorful has id 3 and Chart has 2, yet they are
     * listed third and fourth.
     */
    fun notificationThemes(): LiveData<List<MTNotifyTheme>> {
        val listLiveData = MutableLiveData<List<MTNotifyTheme>>()
        val iconThemes: ArrayList<MTNotifyTheme> = ArrayList()
        iconThemes.add(
            MTNotifyTheme(
                0, "file:///android_asset/image/nofitication1.webp",
                "White"
            )
        )
        iconThemes.add(
            MTNotifyTheme(
                1, "file:///android_asset/image/nofitication2.webp",
                "Black"
            )
        )

        iconThemes.add(MTNotifyTheme(3,"file:///android_asset/image/nofitication3.webp", "Colorful"))
        iconThemes.add(MTNotifyTheme(2,"file:///android_asset/image/nofitication4.webp", "Chart"))
        listLiveData.setValue(iconThemes)
        return listLiveData
    }

    /**
     * Each MTWidgetItem pairs an id and a preview resource URI with a widget class. The list order
     * is the order shown, and ids are not sorted.
     */
    fun widgetItems(): LiveData<List<MTWidgetItem>> {
        val listLiveData = MutableLiveData<List<MTWidgetItem>>()
        val widgetItems: ArrayList<MTWidgetItem> = ArrayList()
        widgetItems.add(
            MTWidgetItem(
                3,
                "android.resource://com.myapp.forecast.weather/2131231372",
                MTClockSenseWidget::class.java
            )
        )
        widgetItems.add(
            MTWidgetItem(
                6,
                "android.resource://com.myapp.forecast.weather/2131231357",
                MTWeatherWidget42::class.java
            )
        )
        widgetItems.add(
            MTWidgetItem(
                1,
                "android.resource://com.myapp.forecast.weather/2131231354",
                MTWeatherWidget41::class.java
            )
        )
        widgetItems.add(
            MTWidgetItem(
                7,
                "android.resource://com.myapp.forecast.weather/2131231356",
                MTWeatherDailyWidget::class.java
            )
        )
        widgetItems.add(
            MTWidgetItem(
                8,
                "android.resource://com.myapp.forecast.weather/2131231355",
                MTNormalWeatherWidget42::class.java
            )
        )
        widgetItems.add(MTWidgetItem(4, "android.resource://com.myapp.forecast.weather/2131231370",
            MTAppolloWidget::class.java))

        widgetItems.add(
            MTWidgetItem(
                9,
                "android.resource://com.myapp.forecast.weather/2131231367",
                MTHourlyChartWidget::class.java
            )
        )

        widgetItems.add(
            MTWidgetItem(
                7,
                "android.resource://com.myapp.forecast.weather/2131231369",
                MTHourlyDailyWidget54::class.java
            )
        )

        listLiveData.setValue(widgetItems)
        return listLiveData
    }

    /**
     * Every read goes straight to AppSettings, so it reflects changes made elsewhere; nothing is
     * cached in the view model.
     */
    var iconTheme: Int
        get() {
            return AppSettings.iconType
        }
        set(value) {
            AppSettings.setIconType(value)
            // The new icon type is saved first, then widgets are redrawn from cached data, so
            // placed widgets are refreshed right after the change.
            WidgetUpdateScheduler.updateWidgetsFromCache(getApplication())
        }

    var notificationTheme: Int
        get() {
            // Like iconTheme, each read comes straight from AppSettings.
            return AppSettings.notificationTheme
        }
        set(value) {
            AppSettings.setNotificationTheme(value)
            // If notifications were off, picking a theme also turns them on, starts the service
            // and requests a remote update; if they were on, only the service start runs. Example:
            // notifications off, pick 3 gives theme 3 saved, open set to true, service started,
            // update requested.
            if (!AppSettings.isNotificationOpen) {
                AppSettings.setNotificationOpen(true)
                MTNotificationService.start(getApplication())
                WidgetUpdateScheduler.requestRemoteUpdate()
            } else {
                // Restarting the running service redraws the notification in the new theme.
                MTNotificationService.start(getApplication())
            }
        }

}
