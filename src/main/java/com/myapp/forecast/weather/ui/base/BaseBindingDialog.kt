/*
 * Gives Dagger-injected dialog fragments a data-binding view. onCreateView inflates layoutId and
 * keeps the binding, which subclasses read through binding.
 */
package com.myapp.forecast.weather.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.android.support.DaggerDialogFragment

/**
 * An injected dialog fragment whose content is the data binding of [layoutId].
 */
abstract class BaseBindingDialog<T : ViewDataBinding> : DaggerDialogFragment() {

    abstract var layoutId: Int

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView has run, because the backing field starts null.
     */
    val binding: T
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }
}
