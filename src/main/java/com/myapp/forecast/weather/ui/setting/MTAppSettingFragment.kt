/*
 * Binds each settings row to the activity-scoped settings view model, which the location select
 * sheet also uses. Unit rows go through bindUnitRow, which pairs a label with its options, a live
 * data of the chosen index, and getter and setter lambdas. Switches either observe a live data or
 * show the value returned by a toggle call. The notification location label is recomputed whenever
 * the city list or the selected key changes.
 */
package com.myapp.forecast.weather.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import com.myapp.accuate.weather.BuildConfig
import com.myapp.accuate.weather.databinding.FragmentAppSettingBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.locationmanager.MTLocationManagerActivity
import javax.inject.Inject

/**
 * The settings screen: the seven units and formats (each row opens a single-choice picker), the
 * notification, widget-refresh, background and daily-weather switches, the notification location,
 * the location manager and the app version.
 */
class MTAppSettingFragment(override var layoutId: Int = R.layout.fragment_app_setting) :
    BaseBindingFragment<FragmentAppSettingBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: WeatherSettingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope means the location select sheet opened from this screen reads and writes
        // the same instance.
        viewModel = ViewModelProvider(requireActivity(), factory)[WeatherSettingViewModel::class.java]

        // Only two states are stored for temperature: picking 0 stores 0, and any other index
        // stores 1.
        bindUnitRow(binding.lyTempUnit, binding.tvTempUnit, R.string.temperature_unit,
            resources.getTextArray(R.array.array_temp_unit), viewModel.tempUnitLiveData,
            { viewModel.tempUnit }, { viewModel.tempUnit = if (it == 0) 0 else 1 })
        // Options built with texts must follow the order of the indices the view model stores,
        // since only the index is saved.
        bindUnitRow(binding.lyPrecipUnit, binding.tvPrecipUnit, R.string.precipitation_unit,
            texts(R.string.precip_cm, R.string.precip_mm, R.string.precip_in, R.string.precip_percent),
            viewModel.precipUnitLiveData, { viewModel.precipitUnit }, { viewModel.precipitUnit = it })
        bindUnitRow(binding.lyWindUnit, binding.tvWindUnit, R.string.wind_speed_unit,
            resources.getTextArray(R.array.array_wind_unit), viewModel.windUnitLiveData,
            { viewModel.windUnit }, { viewModel.windUnit = it })
        bindUnitRow(binding.lyPressureUnit, binding.tvPressureUnit, R.string.pressure_unit,
            resources.getTextArray(R.array.array_pressure_unit), viewModel.presureUnitLiveData,
            { viewModel.presureUnit }, { viewModel.presureUnit = it })
        bindUnitRow(binding.lyVisibilityUnit, binding.tvVisibilityUnit, R.string.set_unit_visibility,
            texts(R.string.km, R.string.mile, R.string.m), viewModel.visibilityUnitLiveData,
            { viewModel.visibilityUnitType }, { viewModel.visibilityUnitType = it })
        bindUnitRow(binding.lyTimeUnit, binding.tvTimeUnit, R.string.set_hour_system,
            texts(R.string.hour_system_12, R.string.hour_system_24), viewModel.timeFormatLiveData,
            { viewModel.timeFormat }, { viewModel.timeFormat = it })
        bindUnitRow(binding.lyDateUnit, binding.tvDateUnit, R.string.set_date_system,
            texts(R.string.dd_mm_yyyy, R.string.mm_dd_yyyy, R.string.yyyy_mm_dd), viewModel.dateFormatLiveData,
            { viewModel.dateFormat }, { viewModel.dateFormat = it })

        binding.switchNotification.isChecked = viewModel.isNotificationOpen
        // A tap flips the switch at once; the observer then sets it to whatever state the view
        // model reports.
        binding.switchNotification.setOnClickListener { viewModel.toggleNotificationOpen() }
        viewModel.notificationLiveData.observe(viewLifecycleOwner) { binding.switchNotification.isChecked = it }
        binding.switchRefreshHide.isChecked = viewModel.isHideWidgetRefresh
        binding.switchRefreshHide.setOnClickListener {
            // The switch shows the value returned by the toggle, not the state the tap left it in.
            binding.switchRefreshHide.isChecked = viewModel.toggleHideWidgetRefresh()
        }
        binding.switchHideImg.isChecked = viewModel.isHideBackgroundImage
        binding.switchHideImg.setOnClickListener { viewModel.toggleHideBackgroundImage() }
        viewModel.hideBackgroundLiveData.observe(viewLifecycleOwner) { binding.switchHideImg.isChecked = it }
        binding.switchDailyWeather.setOnClickListener {
            binding.switchDailyWeather.isChecked = viewModel.toggleSetting()
            // The brief work is scheduled, or cancelled when the switch is off, right away.
            WidgetUpdateScheduler.scheduleBriefWork()
        }
        viewModel.dailyWeatherLiveData.observe(viewLifecycleOwner) { binding.switchDailyWeather.isChecked = it }

        binding.lyStatusBarLocation.setDebouncedClickListener {
            LocationSelectDialogFragment().show(parentFragmentManager, LocationSelectDialogFragment.TAG)
        }
        // Both the city list and the selected key feed the label, so it updates when either one
        // changes.
        viewModel.cityesLiveData.observe(viewLifecycleOwner) { showBarLocation() }
        AppSettings.getLocalKeyLiveData().observe(viewLifecycleOwner) { showBarLocation() }
        binding.btnLocationManager.setDebouncedClickListener { MTLocationManagerActivity.start(requireContext()) }
        binding.tvVersion.text = BuildConfig.VERSION_NAME
    }

    /**
     * Resolves each string id in order, so texts(a, b) gives an array holding a, then b.
     */
    private fun texts(vararg ids: Int): Array<CharSequence> = Array(ids.size) { getText(ids[it]) }

    /** A unit row shows the chosen entry of [items] and opens a single-choice picker of them. */
    private fun bindUnitRow(
        row: View, label: TextView, title: Int, items: Array<CharSequence>, liveData: LiveData<Int>,
        current: () -> Int, choose: (Int) -> Unit
    ) {
        // A null value falls back to the getter, and an index out of range keeps the old text. For
        // example, index 5 with three items leaves the label as it was.
        liveData.observe(viewLifecycleOwner) { label.text = items.getOrNull(it ?: current()) ?: label.text }
        // Fills the label at once instead of waiting for the live data's first value.
        label.text = items.getOrNull(current()) ?: label.text
        row.setDebouncedClickListener {
            // The picker is built on every tap, so it checks whatever current() returns at that
            // moment.
            AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
                .setTitle(title)
                .setSingleChoiceItems(items, current()) { dialog, which ->
                    choose(which)
                    // The label is updated directly, without waiting for the live data.
                    label.text = items[which]
                    dialog.dismiss()
                }
                .show()
        }
    }

    /** The chosen location's name; "my location" while none is chosen. */
    private fun showBarLocation() {
        val key = AppSettings.selectedLocalKey
        // The key is matched against the city list's latest value. With no list or no match, the
        // label shows "my location".
        val city = viewModel.cityesLiveData.value?.firstOrNull { it.key == key }
        binding.tvBarLocation.text = city?.localizedName ?: getString(R.string.my_location)
    }
}
