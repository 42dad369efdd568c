/*
 * Gives plain dialog fragments a data-binding view. onCreateView inflates layoutId and stores the
 * binding for subclasses to use.
 */
package com.myapp.forecast.weather.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog fragment whose content is the data binding of [layoutId].
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DialogFragment() {

    abstract var layoutId: Int

    private var _binding: T? = null
    /**
     * Fails with a NullPointerException if read before onCreateView, since the field starts null.
     */
    val binding: T
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to container, because the returned root is added by the fragment manager.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }
}
