/*
 * Fills the home drawer from two activity-scoped view models: the saved cities and the selection
 * from HomeViewModel, and the shown location and its current conditions from WeatherViewModel. The
 * temperature is redrawn whenever the conditions or the temperature unit change. Tapping a city
 * asks HomeViewModel to select it and close the drawer, and the new selection reaches the list
 * through locationKeyLiveData.
 */
package com.myapp.forecast.weather.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.myapp.accuate.weather.databinding.FragmentMainDrawerBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import com.myapp.forecast.weather.ui.locationmanager.MTLocationManagerActivity
import com.myapp.forecast.weather.ui.setting.MTAppSettingActivity
import com.myapp.weather.api.locations.CityBean
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The home drawer: the shown city and its temperature, the saved cities to switch to, and the ways
 * to search a city, manage the locations and open the settings.
 */
class MainDrawerFragment(override var layoutId: Int = R.layout.fragment_main_drawer) :
    BaseBindingFragment<FragmentMainDrawerBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var weatherViewModel: WeatherViewModel
    private val cityAdapter = CityAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity, so they are the same instances that other
        // fragments of the activity use.
        homeViewModel = ViewModelProvider(requireActivity(), factory)[HomeViewModel::class.java]
        weatherViewModel = ViewModelProvider(requireActivity(), factory)[WeatherViewModel::class.java]

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = cityAdapter
        binding.imgSetting.setDebouncedClickListener { MTAppSettingActivity.start(requireContext()) }
        binding.btnLocationManager.setDebouncedClickListener { MTLocationManagerActivity.start(requireContext()) }
        binding.lySearchCity.setDebouncedClickListener { MTCitySearchActivity.launch(requireContext()) }

        // A null list shows an empty city list.
        homeViewModel.citiesLiveData.observe(viewLifecycleOwner) { cityAdapter.cities = it.orEmpty() }
        // Every row is rebound so the check mark moves; the mark itself is read from
        // AppSettings.selectedLocalKey, not from the observed value.
        homeViewModel.locationKeyLiveData.observe(viewLifecycleOwner) { cityAdapter.notifyDataSetChanged() }
        weatherViewModel.locationLiveData.observe(viewLifecycleOwner) { binding.tvCityName.text = it.localizedName }
        // Both observers lead to showTemperature, which reads the latest conditions itself.
        weatherViewModel.currentConditionLiveData.observe(viewLifecycleOwner) { showTemperature() }
        weatherViewModel.tempUnitLiveData.observe(viewLifecycleOwner) { showTemperature() }
    }

    private fun showTemperature() {
        // Without condition data the previous text stays in place.
        val condition = weatherViewModel.currentConditionLiveData.value?.data ?: return
        val celsius = AppSettings.tempUnitType == 0
        val temp = if (celsius) condition.tempC else condition.tempF
        // Rounds with ties going up: 21.5 shows "22" and -3.5 shows "-3".
        binding.tvTemp.text = String.format(Locale.getDefault(), "%d", temp.roundToInt())
        // 0 means Celsius and any other setting Fahrenheit.
        binding.tvTempUnit.setText(if (celsius) R.string.celsius else R.string.fahrenheit)
    }

    private fun onCityClicked(city: CityBean) {
        homeViewModel.selectLocation(city.key)
        homeViewModel.closeDrawer()
    }

    /** The saved cities; the selected one carries the checked mark. */
    private inner class CityAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        /**
         * Each assignment redraws the whole list.
         */
        var cities: List<CityBean> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = cities.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(parent.inflate(R.layout.item_select_city))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val city = cities[position]
            holder.itemView.findViewById<TextView>(R.id.itemCityName).text = city.localizedName
            // The city key is compared with the stored selection key at bind time, so rows need a
            // rebind after the selection changes.
            holder.itemView.findViewById<ImageView>(R.id.itemButton).setImageResource(
                if (city.key == AppSettings.selectedLocalKey) R.drawable.ic_radio_button_checked
                else R.drawable.ic_radio_button_unchecked
            )
            // The listener is set on every bind, so a recycled row acts for the city it now shows.
            holder.itemView.setDebouncedClickListener { onCityClicked(city) }
        }
    }
}
