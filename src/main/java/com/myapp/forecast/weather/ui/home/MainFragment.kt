/*
 * Drives the home screen. Both view models come from the activity scope, so the tab fragments and
 * the drawer fragment read and write the same instances. A change of the selected key in
 * HomeViewModel triggers WeatherViewModel.refresh. The current-condition results that refresh
 * publishes stop the refresh spinner and pick the background image. The pager shows the current,
 * hourly and daily tab fragments in the order of TAB_TITLES, and the drawer holds a
 * MainDrawerFragment. The location permission goes through a rationale dialog, then the system
 * request, then a refresh.
 */
package com.myapp.forecast.weather.ui.home

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings.AppSettings
import com.google.android.material.tabs.TabLayoutMediator
import com.myapp.accuate.weather.databinding.FragmentMainBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.base.model.Status
import com.myapp.forecast.weather.base.util.ContextUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BackPressedHandler
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.home.current.CurrentWeatherFragment
import com.myapp.forecast.weather.ui.home.daily.DailyWeatherFragment
import com.myapp.forecast.weather.ui.home.hourly.WTHourlyWeatherFragment
import com.myapp.forecast.weather.ui.style.MTStyleActivity
import com.myapp.forecast.weather.views.viewpager.transforms.ScalePageTransformer
import javax.inject.Inject

/**
 * The main screen: the selected location's name, the current, hourly and daily tabs under
 * pull-to-refresh, the weather background, and the drawer with the saved cities.
 */
class MainFragment(override var layoutId: Int = R.layout.fragment_main) :
    BaseBindingFragment<FragmentMainBinding>(), BackPressedHandler {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var weatherViewModel: WeatherViewModel

    /**
     * Registered as a property so it exists before the fragment starts, which the Activity Result
     * API requires. The callback runs whatever the user chose; only a granted permission hides the
     * tip and reloads.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            WeatherApp.instance.grantLocationPermission()
            if (ContextUtils.hasLocationPermission(requireContext())) {
                binding.btnLocationTip.visibility = View.GONE
                weatherViewModel.refresh(requireContext())
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(requireActivity(), factory)[HomeViewModel::class.java]
        weatherViewModel = ViewModelProvider(requireActivity(), factory)[WeatherViewModel::class.java]

        // After recreation the child fragment manager restores the drawer fragment itself; adding
        // it again would stack a second one in the container.
        if (childFragmentManager.findFragmentById(R.id.container_drawer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.container_drawer, MainDrawerFragment()).commit()
        }

        // FragmentStateAdapter(this) keeps the tab fragments in this fragment's child fragment
        // manager, tied to its lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TAB_TITLES.size

            // Positions must match TAB_TITLES: 0 is current, 1 is hourly, and 2 (or anything
            // above) is daily.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CurrentWeatherFragment()
                1 -> WTHourlyWeatherFragment()
                else -> DailyWeatherFragment()
            }
        }
        binding.viewPager.setPageTransformer(ScalePageTransformer())
        // The adapter is set first because attach() needs it to build the tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()

        binding.swipeRefreshLayout.setOnRefreshListener { weatherViewModel.refresh(requireContext(), true) }
        binding.btnRefresh.setDebouncedClickListener {
            // A button tap does not start the spinner on its own, so it is shown here; the
            // condition observer below hides it again.
            binding.swipeRefreshLayout.isRefreshing = true
            weatherViewModel.refresh(requireContext(), true)
        }
        binding.tvLocationName.setDebouncedClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.imgLocationArrow.setDebouncedClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.btnLocationTip.setDebouncedClickListener { askLocationPermission() }
        binding.btnTheme.setDebouncedClickListener {
            AppSettings.ThemeSettings.setShouldThemeTip(false)
            binding.tipTheme.visibility = View.GONE
            MTStyleActivity.start(requireContext())
        }
        // The theme tip stays hidden once the theme button has been tapped.
        binding.tipTheme.visibility = if (AppSettings.ThemeSettings.isShouldThemeTip) View.VISIBLE else View.GONE

        homeViewModel.closeDrawerLiveData.observe(viewLifecycleOwner) { binding.drawerLayout.closeDrawers() }
        homeViewModel.hideBackgroundLiveData.observe(viewLifecycleOwner) { hide ->
            binding.imgBg.visibility = if (hide) View.INVISIBLE else View.VISIBLE
        }
        homeViewModel.backgroundAlphaLiveData.observe(viewLifecycleOwner) { binding.imgBgBlur.alpha = it }
        // The key live data always holds a value (null for "my location"), so this also loads at
        // start.
        homeViewModel.locationKeyLiveData.observe(viewLifecycleOwner) { weatherViewModel.refresh(requireContext()) }
        weatherViewModel.locationLiveData.observe(viewLifecycleOwner) { binding.tvLocationName.text = it.localizedName }
        weatherViewModel.currentConditionLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.status != Status.LOADING) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // A resource without data leaves the previous background in place.
            resource.data?.let { binding.imgBg.setImageResource(WeatherIcons.getBackgroundRes(it.iconId, it.isDayTime)) }
        }
        homeViewModel.updateAdControlFlag()
    }

    override fun onResume() {
        super.onResume()
        // The tip shows while "my location" is selected but the app may not read the location.
        val selected = AppSettings.selectedLocalKey
        // This is the same rule WeatherViewModel.refresh uses for "my location": no key, an empty
        // key or NONE_LOCAL_KEY. It is checked on every resume, so a permission changed meanwhile
        // in the system settings shows or hides the tip.
        val myLocation = selected.isNullOrEmpty() || selected == AppSettings.NONE_LOCAL_KEY
        binding.btnLocationTip.visibility =
            if (myLocation && !ContextUtils.hasLocationPermission(requireContext())) View.VISIBLE else View.GONE
    }

    /** Asks (Yes/No) before the system asks for the location permission. */
    private fun askLocationPermission() {
        // The system request is launched only from the dialog's okListener.
        LocationDialog().apply {
            okListener = {
                permissionRequest.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }.show(childFragmentManager, "location")
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the press only closed the drawer; false leaves the press to the
        // caller.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
            return true
        }
        return false
    }

    companion object {
        const val TAG = "main"
        private val TAB_TITLES = intArrayOf(R.string.home_tab_current, R.string.home_tab_hourly, R.string.home_tab_daily)
    }
}
