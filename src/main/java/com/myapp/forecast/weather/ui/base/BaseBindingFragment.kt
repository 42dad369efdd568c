/*
 * Gives tagged fragments a data-binding view inflated from layoutId in onCreateView, plus activity
 * helpers that tolerate a missing host.
 */
package com.myapp.forecast.weather.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An injected, tagged fragment whose view is the data binding of [layoutId].
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : TaggedFragment() {

    abstract var layoutId: Int

    private var _binding: T? = null
    /**
     * Throws until onCreateView has stored the binding.
     */
    val binding: T
        get() = _binding!!

    /**
     * Null when detached or when the host is not an AppCompatActivity, so callers must check.
     */
    val appCompatActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * Does nothing while the fragment is not attached, since activity is then null.
     */
    fun finishActivity() {
        activity?.finish()
    }
}
