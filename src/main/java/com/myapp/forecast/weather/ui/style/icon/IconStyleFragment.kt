package com.myapp.forecast.weather.ui.style.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTIconTheme
import com.myapp.forecast.weather.ui.style.StyleViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The icon tab of the style screen: the icon themes; a theme opens its preview, whose apply
 * button makes it the icon theme.
 */
class IconStyleFragment : DaggerFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_style_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, factory).get(StyleViewModel::class.java)
        val adapter = IconThemeAdapter()
        val onApply: (MTIconTheme) -> Unit = {
            viewModel.iconTheme = it.id
            // Moves the check mark to the applied theme.
            adapter.notifyDataSetChanged()
        }
        adapter.listener = { theme -> IconApplyDialog.show(childFragmentManager, theme, onApply) }
        // A preview that the system rebuilt (rotation, process death) gets the callback again.
        childFragmentManager.fragments.filterIsInstance<IconApplyDialog>().forEach { it.applyListener = onApply }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapter
        viewModel.iconThemes().observe(viewLifecycleOwner) { adapter.data = it }
    }
}
