/*
 * Shows a two-button location prompt that reports the user's choice through okListener or
 * noListener and then closes itself. Each button runs its listener, if one is set, and dismisses
 * with dismissAllowingStateLoss. onCancel also routes to noListener. The listeners are plain
 * fields, so callers assign them after construction and before the user taps.
 */
package com.myapp.forecast.weather.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.myapp.accuate.weather.databinding.DialogLocationBinding2
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BaseBindingDialogFragment

class LocationDialog(override var layoutId: Int = R.layout.dialog_location_r) :
    BaseBindingDialogFragment<DialogLocationBinding2>() {
    var okListener: (() -> Unit)? = null
    var noListener: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Because the dialog is not cancelable, back presses and outside taps do not close it, and
        // the user must pick a button.
        this.setCancelable(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        if (noListener != null) {
            noListener!!.invoke()
        }

        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setDebouncedClickListener {
            if (okListener != null) {
                okListener!!.invoke()
            }
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            this@LocationDialog.dismissAllowingStateLoss()
        }
        binding.btnNo.setDebouncedClickListener {
            if (noListener != null) {
                noListener!!.invoke()
            }
            this@LocationDialog.dismissAllowingStateLoss()
        }
    }
}
