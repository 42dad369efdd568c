/*
 * Runs the first-start choice of where the weather comes from. Continue checks the permission,
 * shows the rationale dialog and launches the system request. That result, or an existing grant,
 * goes to onPermissionResult, which either selects "my location" and shows the main screen or
 * falls back to the city search. Close and the manual link go straight to the search, and a
 * successful search result also shows the main screen.
 */
package com.myapp.forecast.weather.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.settings.AppSettings
import com.myapp.accuate.weather.databinding.FragmentSplashBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.util.ContextUtils
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import javax.inject.Inject

/**
 * The first start: asks where the weather is for, either the device's location (after the
 * permission) or a city searched by hand, then hands over to the main screen.
 */
class SplashFragment(override var layoutId: Int = R.layout.fragment_splash) :
    BaseBindingFragment<FragmentSplashBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * fragment starts.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // From now on the app schedules the daily brief at its start.
            WeatherApp.instance.grantLocationPermission()
            // Reads the permission again instead of the result map, so it decides the same way as
            // the already-granted path.
            onPermissionResult()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the choice layout is shown; the loading image stays hidden.
        binding.loadingImage.visibility = View.GONE
        binding.lyFirstAllow.visibility = View.VISIBLE
        binding.btnContinue.setDebouncedClickListener { useMyLocation() }
        binding.btnClose.setDebouncedClickListener { searchCity() }
        binding.tvManully.setDebouncedClickListener { searchCity() }
    }

    private fun useMyLocation() {
        // An existing grant skips the dialog and the system request.
        if (ContextUtils.hasLocationPermission(requireContext())) {
            onPermissionResult()
            return
        }
        // The rationale comes first; its OK asks the system for the permission.
        LocationDialogFragment().apply {
            okListener = {
                permissionRequest.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }.show(childFragmentManager, "location")
    }

    /** With the permission the main screen follows the device; without it a city is searched. */
    private fun onPermissionResult() {
        if (ContextUtils.hasLocationPermission(requireContext())) {
            // NONE_LOCAL_KEY is what WeatherViewModel.refresh treats as "my location", so the
            // device is located there.
            AppSettings.setSelectedLocalKey(AppSettings.NONE_LOCAL_KEY)
            (activity as? MTHomeActivity)?.showMain()
        } else {
            searchCity()
        }
    }

    private fun searchCity() {
        MTCitySearchActivity.launchForFragment(this, REQUEST_CITY, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search leaves the splash on screen so the user can choose again.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK) {
            (activity as? MTHomeActivity)?.showMain()
        }
    }

    companion object {
        const val TAG = "splash"
        private const val REQUEST_CITY = 1001
    }
}
