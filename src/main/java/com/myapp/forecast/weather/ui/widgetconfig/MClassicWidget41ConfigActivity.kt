/*
 * Supplies the 4x1 specifics to AbsClassicWidgetConfigActivity: a preview as wide as the screen
 * minus 16dp at a 3.14:1 ratio, a transparent 4x1 placeholder drawable, the widget41 preset and
 * type value 1.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.content.Context
import android.content.Intent
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.appwidget.MTAppWidgetConfigs
import com.myapp.tools.commonutil.DisplayUtils
import com.myapp.tools.commonutil.DisplayUtils2

class MClassicWidget41ConfigActivity : AbsClassicWidgetConfigActivity() {

    companion object Launcher {
        /**
         * NEW_TASK and CLEAR_TASK are combined in one addFlags call; errors, including
         * OutOfMemoryError, are silently dropped.
         */
        fun launch(context: Context) {
            try {
                val intent = Intent(context, MClassicWidget41ConfigActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } catch (ex: Exception) {
            } catch (ex: OutOfMemoryError) {
            }
        }
    }

    override fun setupPreview() {
        applyConstraintSet.constrainWidth(
            R.id.img_preview,
            DisplayUtils.Metrics.getScreenWidth() - DisplayUtils2.dpToPx(16f)
        )
        // The H prefix makes height follow width: on a 1080px screen at density 3, 16dp is 48px,
        // so a 1032px width gives a height of about 329px.
        applyConstraintSet.setDimensionRatio(R.id.img_preview, "H,3.14:1")
    }

    override fun getPlaceholderImageRes(): Int {
        return R.drawable.widget_4x1_transparent
    }

    override fun onInitialize() {
    }

    override fun getWidgetConfig(): MTAppWidgetConfigs.MTAppWidgetConfig {
        return MTAppWidgetConfigs.WidgetConfigPresets.widget41()
    }

    override fun getAppWidgetType(): Int {
        return 1
    }
}
