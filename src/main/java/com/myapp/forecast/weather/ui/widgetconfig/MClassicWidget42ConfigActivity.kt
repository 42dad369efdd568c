/*
 * Supplies the 4x2 specifics to AbsClassicWidgetConfigActivity: a 140dp-wide preview at a 2.08:1
 * ratio, a transparent 4x2 placeholder drawable, the widget42 preset and type value 2.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.content.Context
import android.content.Intent
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.appwidget.MTAppWidgetConfigs
import com.myapp.tools.commonutil.DisplayUtils2

class MClassicWidget42ConfigActivity : AbsClassicWidgetConfigActivity() {

    companion object Launcher {
        /**
         * Unlike the 2x1 and 4x1 launchers, this one catches only Exception and prints its stack
         * trace, so an OutOfMemoryError still reaches the caller.
         */
        fun launch(context: Context) {
            try {
                val intent = Intent(context, MClassicWidget42ConfigActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun setupPreview() {
        applyConstraintSet.constrainWidth(R.id.img_preview, DisplayUtils2.dpToPx(140f))
        // At 140dp wide, the 2.08:1 ratio works out to about 67dp tall.
        applyConstraintSet.setDimensionRatio(R.id.img_preview, "W,2.08:1")
    }

    override fun getPlaceholderImageRes(): Int {
        return R.drawable.widget_4x2_transparent
    }

    override fun onInitialize() {
    }

    override fun getWidgetConfig(): MTAppWidgetConfigs.MTAppWidgetConfig {
        return MTAppWidgetConfigs.WidgetConfigPresets.widget42()
    }

    override fun getAppWidgetType(): Int {
        return 2
    }
}
