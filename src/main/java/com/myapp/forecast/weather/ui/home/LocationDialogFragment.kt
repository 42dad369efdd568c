/*
 * Shows a dialog that the user cannot cancel, with an OK button, and reports the result through
 * two optional callbacks that the caller sets before showing it. Pressing OK runs okListener and
 * then dismisses the dialog. A cancel runs noListener before the base cancel handling.
 */
package com.myapp.forecast.weather.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.myapp.accuate.weather.databinding.DialogLocationBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BaseBindingDialogFragment

class LocationDialogFragment(
    override var layoutId: Int = R.layout.dialog_location_q
) : BaseBindingDialogFragment<DialogLocationBinding>() {

    var noListener: (() -> Unit)? = null

    var okListener: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set after the base call, so it overrides anything the base class set up; back presses
        // and outside touches then do not close the dialog.
        isCancelable = false
    }

    override fun onCancel(dialog: DialogInterface) {
        val noListener = this.noListener
        if (null != noListener) {
            noListener.invoke()
        }
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setDebouncedClickListener {
            okListener?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
