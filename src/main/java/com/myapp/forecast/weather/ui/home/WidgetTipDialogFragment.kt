/*
 * Shows a tip dialog that plays a bundled raw video while it is visible and closes from its OK
 * button. Creating the fragment writes a flag to AppSettings, and the companion's isShownDialog
 * reads that same flag, so callers can check it before showing the tip again.
 */
package com.myapp.forecast.weather.ui.home

import android.os.Bundle
import android.view.View
import com.myapp.accuate.weather.databinding.DialogWidgetTipBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.ui.base.BaseBindingDialogFragment
import com.myapp.tools.commonutil.AppSettings

class WidgetTipDialogFragment(
    override var layoutId: Int = R.layout.dialog_widget_tip
) : BaseBindingDialogFragment<DialogWidgetTipBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Written in onCreate, so the flag is already true once the fragment is created, even if
        // the video never plays.
        AppSettings.getInstance().putBoolean(KEY, true)
    }

    override fun onStart() {
        super.onStart()
        try {
            binding.widgetVideo.setRawData(R.raw.widget_tips)
            binding.widgetVideo.playVideo()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    override fun onStop() {
        super.onStop()
        binding.widgetVideo.stopVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setOnClickListener { dismissFromButton(it) }
    }

    private fun dismissFromButton(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY = "data"

        val isShownDialog: Boolean
            get() = AppSettings.getInstance().getBoolean(KEY, false)
    }

}
