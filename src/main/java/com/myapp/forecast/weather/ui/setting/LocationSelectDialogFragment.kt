/*
 * Builds a bare RecyclerView as the sheet's content and fills it from the city list of the
 * settings view model, which it shares with the settings screen through the activity scope. Every
 * new city list replaces the adapter. Choosing a row stores its key through the view model and
 * dismisses the sheet.
 */
package com.myapp.forecast.weather.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.myapp.forecast.weather.CityCache
import com.myapp.forecast.weather.ui.base.BaseBottomSheetFragment
import com.myapp.weather.api.locations.LocationBean
import javax.inject.Inject

/**
 * A bottom sheet listing "my location" (the located place when known) and the saved cities; the
 * picked one becomes the selected location, which the list marks.
 */
class LocationSelectDialogFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: WeatherSettingViewModel
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), factory)[WeatherSettingViewModel::class.java]
        viewModel.cityesLiveData.observe(viewLifecycleOwner) { cities ->
            recyclerView.adapter = CitySelectAdapter(CityCache.currentLocationLiveData.value ?: LocationBean(), cities).apply {
                // dismissAllowingStateLoss lets the sheet close even after its state has been
                // saved.
                listener = { key ->
                    viewModel.setCurrentLocationKey(key)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        const val TAG = "location_select"
    }
}
