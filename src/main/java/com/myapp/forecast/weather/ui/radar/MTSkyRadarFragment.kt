/*
 * Builds a RadarMapView in code, restores the chosen layer from the shared radar view model, and
 * loads the map for the activity's location. The layer menu writes the checked button's index back
 * to the view model and passes the button's text to the map as the layer name. loadMap switches
 * the loading and fail views around the map's asynchronous load callbacks.
 */
package com.myapp.forecast.weather.ui.radar

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.myapp.accuate.weather.databinding.FragmentRadarBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import radarmap.RadarMapView
import javax.inject.Inject

/**
 * The radar map of the activity's location with a layer menu: the map fills the map container,
 * a spinner shows while it loads and the fail view (tap to retry) when it cannot load.
 */
class MTSkyRadarFragment(override var layoutId: Int = R.layout.fragment_radar) :
    BaseBindingFragment<FragmentRadarBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: RadarViewModel
    private lateinit var mapView: RadarMapView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope shares the location that the host activity set.
        viewModel = ViewModelProvider(requireActivity(), factory).get(RadarViewModel::class.java)
        mapView = RadarMapView(requireContext())
        binding.mapContainer.addView(mapView)

        // A stored index past the last child, or a child that is not a radio button, falls back to
        // the temperature button.
        val layerButton = binding.radioGroup.getChildAt(viewModel.layer) as? RadioButton ?: binding.radioButtonTemp
        layerButton.isChecked = true
        mapView.setLayer(layerButton.text.toString())
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            // Stores the position among the group's children, which is the same index the
            // getChildAt lookup reads on startup.
            viewModel.layer = group.indexOfChild(button)
            mapView.setLayer(button.text.toString())
            showMenu(false)
        }
        // The tap flips the menu: shown becomes hidden, and hidden or gone becomes shown.
        binding.leftMenu.setOnClickListener { showMenu(binding.menuContainer.visibility != View.VISIBLE) }
        // The overlay is shown with the menu; a tap outside the menu closes it.
        binding.touchOverlay.setOnClickListener { showMenu(false) }
        binding.viewFail.setOnClickListener { loadMap() }
        loadMap()
    }

    private fun showMenu(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.menuContainer.visibility = visibility
        binding.touchOverlay.visibility = visibility
    }

    private fun loadMap() {
        binding.viewFail.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        val location = viewModel.location
        val position = location?.geoPosition
        mapView.load(location?.locationName, position?.latitude, position?.longitude, object : RadarMapView.LoadListener {
            override fun onLoaded() {
                // A load callback can arrive after the view is destroyed; with no view, the
                // binding is left untouched.
                if (view == null) return
                binding.loadingView.visibility = View.GONE
            }

            override fun onFailed() {
                if (view == null) return
                binding.loadingView.visibility = View.GONE
                binding.viewFail.visibility = View.VISIBLE
            }
        })
    }
}
