package com.myapp.forecast.weather.ui.style.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTNotifyTheme
import com.myapp.forecast.weather.ui.style.StyleViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The notification tab of the style screen: the notification themes; a theme opens its preview,
 * whose apply button makes it the notification theme.
 */
class NotificationStyleFragment : DaggerFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_style_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, factory).get(StyleViewModel::class.java)
        val adapter = ThemeNotificationAdapter()
        val onApply: (MTNotifyTheme) -> Unit = {
            viewModel.notificationTheme = it.id
            // Moves the check mark to the applied theme.
            adapter.notifyDataSetChanged()
        }
        adapter.listener = { theme -> ApplyNotificationSheet.show(childFragmentManager, theme, onApply) }
        // A preview that the system rebuilt (rotation, process death) gets the callback again.
        childFragmentManager.fragments.filterIsInstance<ApplyNotificationSheet>().forEach { it.listener = onApply }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        viewModel.notificationThemes().observe(viewLifecycleOwner) { adapter.data = it }
    }
}
