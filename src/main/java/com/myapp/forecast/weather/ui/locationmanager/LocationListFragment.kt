/*
 * Wires the location manager list to the view model: it observes the saved cities, the selected
 * key and the located place, and sends row clicks, deletions and the edit toggle back. The same
 * adapter instance is both the RecyclerView adapter and the ItemTouchAdapter, so its drag switch
 * doubles as the edit-mode flag. Picking any location saves its key and finishes the host
 * activity. An edit still open when the screen stops is saved in onStop.
 */
package com.myapp.forecast.weather.ui.locationmanager

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.AppSettings
import com.myapp.accuate.weather.databinding.FragmentLocationManagerBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.ContextUtils
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import javax.inject.Inject

/**
 * The saved locations: "my location" on top, then the saved cities, which can be picked, deleted,
 * or (in edit mode) dragged into a new order; more cities are added through the city search.
 */
class LocationListFragment(override var layoutId: Int = R.layout.fragment_location_manager) :
    BaseBindingFragment<FragmentLocationManagerBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LocationViewModel
    private val adapter = LocationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, factory)[LocationViewModel::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The callback reads the adapter's drag switch, so rows cannot be dragged until toggleEdit
        // turns it on.
        ItemTouchHelper(ItemTouchCallback(adapter)).attachToRecyclerView(binding.recyclerView)
        adapter.itemClickedListenr = { city -> selectLocation(city.key) }
        adapter.deleteItemListener = { city -> viewModel.removeCity(city) }

        // The no-local key selects "my location" rather than a saved city.
        binding.lyMyLocation.setDebouncedClickListener { selectLocation(AppSettings.NONE_LOCAL_KEY) }
        binding.btnMenu.setDebouncedClickListener {
            // Locating is only attempted when the permission is already held; without it the tap
            // does nothing.
            if (ContextUtils.hasLocationPermission(requireContext())) {
                viewModel.locate(requireContext())
            }
        }
        binding.btnEdit.setDebouncedClickListener { toggleEdit() }
        binding.lyAddLocation.setDebouncedClickListener { MTCitySearchActivity.launch(requireContext()) }

        viewModel.getAddedLocationsLiveData().observe(viewLifecycleOwner) { adapter.data = it }
        viewModel.getLocationKeyLiveData().observe(viewLifecycleOwner) { adapter.selectedKey = it }
        viewModel.getCurrentLocationLiveData().observe(viewLifecycleOwner) {
            binding.tvCurrentLocation.text = it?.localizedName ?: getString(R.string.my_location)
        }
    }

    private fun selectLocation(key: String?) {
        viewModel.saveLocationKey(key)
        finishActivity()
    }

    /** Leaving edit mode stores the dragged order. */
    private fun toggleEdit() {
        // The drag switch is the edit state: going from off to on enters edit mode, and going from
        // on to off stores the order.
        val editing = !adapter.isEnableDrag()
        adapter.setEnableDrag(editing)
        if (!editing) {
            saveOrder()
        }
    }

    /** The saved cities are read back newest row first, so the shown order is stored last row first. */
    private fun saveOrder() {
        // Example: rows shown as A, B, C are stored as C, B, A. A null data list is passed on as
        // null.
        viewModel.saveAddedLocations(adapter.data?.reversed()?.toMutableList())
    }

    override fun onStop() {
        // Saving here means a drag is kept even if the user leaves the screen without ending edit
        // mode.
        if (adapter.isEnableDrag()) {
            saveOrder()
        }
        super.onStop()
    }
}
