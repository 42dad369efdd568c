/*
 * Widget configure screen that, once a location is chosen, asks for the new widget to be redrawn
 * before the base class returns OK and closes.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import app.widget.WidgetUpdateScheduler
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker

/**
 * Configure activity of a widget that asks only for its location: started by the launcher with
 * the new widget's id; leaving without a choice cancels the widget, a choice updates it.
 */
class MTLocationSetWidgetConfigActivity : WidgetAddLocationActivity() {

    override fun onLocationSet() {
        // Runs before super, which finishes the screen; the remote type uses stored weather,
        // refreshed when stale.
        WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), widgetId)
        super.onLocationSet()
    }
}
