/*
 * Supplies the 2x1 specifics to AbsClassicWidgetConfigActivity: a 110dp-wide preview at a 1.51:1
 * ratio (about 73dp tall), a transparent 2x1 placeholder drawable, the widget21 preset and type
 * value 0.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.content.Context
import android.content.Intent
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.appwidget.MTAppWidgetConfigs
import com.myapp.tools.commonutil.DisplayUtils2

class MClassicWidget21ConfigActivity : AbsClassicWidgetConfigActivity() {

    companion object Launcher {
        /**
         * NEW_TASK lets a non-Activity context start this screen, and CLEAR_TASK makes it the only
         * activity in that task; any Exception or OutOfMemoryError is swallowed, so a failed start
         * stays silent.
         */
        fun launch(context: Context) {
            try {
                val intent = Intent(context, MClassicWidget21ConfigActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                val intentEmpty = Intent(context, MClassicWidget21ConfigActivity::class.java)
                intentEmpty.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentEmpty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intentEmpty)
            } catch (ex: Exception) {
            } catch (ex: OutOfMemoryError) {
            }
        }
    }

    override fun setupPreview() {
        applyConstraintSet.constrainWidth(R.id.img_preview, DisplayUtils2.dpToPx(110f))
        applyConstraintSet.setDimensionRatio(R.id.img_preview, "W,1.51:1")
    }

    override fun getPlaceholderImageRes(): Int {
        return R.drawable.widget_2x1_transparent
    }

    override fun onInitialize() {
    }

    override fun getWidgetConfig(): MTAppWidgetConfigs.MTAppWidgetConfig {
        return MTAppWidgetConfigs.WidgetConfigPresets.widget21()
    }

    /**
     * Each classic config activity returns its own value: 0 here, 1 for the 4x1 screen and 2 for
     * the 4x2 screen.
     */
    override fun getAppWidgetType(): Int {
        return 0
    }
}
