/*
 * Shows the widget previews from the style view model in a two-column grid. Every tap opens the
 * same widget tip dialog, because the listener ignores which item was tapped.
 */
package com.myapp.forecast.weather.ui.style.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.ui.home.WidgetTipDialogFragment
import com.myapp.forecast.weather.ui.style.StyleViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The widget tab of the style screen: previews of the home-screen widgets over the wallpaper; a
 * preview opens the tip that shows how to add a widget.
 */
class MTWidgetStyleFragment : DaggerFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_style_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, like the other style tabs.
        val viewModel = ViewModelProvider(this, factory).get(StyleViewModel::class.java)
        val adapter = ThemeAppWidgetAdapter()
        // The tag lets the fragment manager find the tip dialog by name.
        adapter.listener = { WidgetTipDialogFragment().show(childFragmentManager, "widget_tip") }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapter
        viewModel.widgetItems().observe(viewLifecycleOwner) { adapter.data = it }
    }
}
