/*
 * Inflates the data binding of the subclass's layout as the fragment's view and keeps it for later
 * use. Subclasses may read binding only once onCreateView has run, because binding throws before
 * then.
 */
package com.myapp.forecast.weather.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A plain (not injected) fragment whose view is the data binding of [layoutId].
 */
abstract class BaseBindingFragment2<T : ViewDataBinding> : Fragment() {

    abstract var layoutId: Int

    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }
}
