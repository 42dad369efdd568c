/*
 * A non-cancelable dialog fragment that shows the current weather display units and lets the user
 * change each one through its own single-choice AlertDialog. When the view is created, it marks
 * units as set in AppSettings. It then gets a WeatherSettingViewModel scoped to the host activity,
 * wires debounced click listeners to each row, and observes the view model's LiveData values to
 * fill the labels. Each picker only writes the chosen index to a view-model property and dismisses
 * itself. The labels are rewritten only by the observers and never by the pickers directly, and
 * the OK button closes the dialog.
 */
package com.myapp.forecast.weather.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.settings.AppSettings
import com.myapp.accuate.weather.databinding.DialogAppsettingsBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BaseBindingDialog
import com.myapp.forecast.weather.ui.setting.WeatherSettingViewModel
import javax.inject.Inject

class UnitSettingsDialog
@JvmOverloads constructor(@LayoutRes override var layoutId: Int = R.layout.dialog_appsettings) :
    BaseBindingDialog<DialogAppsettingsBinding>() {

    // Injected before use, because onViewCreated reads it to build the view model, and reading an
    // unset lateinit throws.
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    // Assigned in onViewCreated, so every handler below may touch it only after the view exists.
    lateinit var viewModel: WeatherSettingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With this set, back presses and outside touches do not close the dialog, so the OK
        // button is the only way out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including recreation, before the user has chosen anything.
        AppSettings.LaunchSettings.setUnitsSet()
        // Uses requireActivity() as the owner, so this dialog shares one view-model instance with
        // anything else in the same activity that asks for this class.
        viewModel = ViewModelProvider(requireActivity(), factory)[WeatherSettingViewModel::class.java]
        binding.lyTempUnit.setDebouncedClickListener { showTemperatureUnitDialog() }
        binding.lyWindUnit.setDebouncedClickListener { showWindUnitDialog() }
        binding.lyPressureUnit.setDebouncedClickListener { showPressureUnitDialog() }
        binding.lyPrecipUnit.setDebouncedClickListener { showPrecipUnitDialog() }
        binding.lyVisibilityUnit.setDebouncedClickListener { showVisibilityUnitDialog() }
        binding.lyTimeUnit.setDebouncedClickListener { showHourSystemDialog() }
        binding.lyDateUnit.setDebouncedClickListener { showDateSystemDialog() }
        // dismissAllowingStateLoss lets the dialog close even if the fragment state has already
        // been saved.
        binding.btnOk.setDebouncedClickListener { dismissAllowingStateLoss() }
        // The observers are tied to viewLifecycleOwner, so they are removed with the view.
        // LiveData also hands an already-set value to a new observer, which fills each label as
        // soon as the dialog opens.
        viewModel.tempUnitLiveData.observe(viewLifecycleOwner) { updateTempUnitLabel(it) }
        viewModel.windUnitLiveData.observe(viewLifecycleOwner) { updateWindUnitLabel(it) }
        viewModel.timeFormatLiveData.observe(viewLifecycleOwner) { updateHourSystemLabel(it) }
        viewModel.dateFormatLiveData.observe(viewLifecycleOwner) { updateDateFormatLabel(it) }
        viewModel.precipUnitLiveData.observe(viewLifecycleOwner) { updatePrecipUnitLabel(it) }
        viewModel.visibilityUnitLiveData.observe(viewLifecycleOwner) { updateDistanceUnitLabel(it) }
        viewModel.presureUnitLiveData.observe(viewLifecycleOwner) { updatePressureLabel(it) }
    }

    // 0 gives Celsius, and every other value, including null, gives Fahrenheit; for example, 1
    // shows Fahrenheit.
    private fun updateTempUnitLabel(integer: Int?) {
        var i = getString(R.string.celsius)
        if (integer == null || integer != 0) i = getString(R.string.fahrenheit)
        binding.tvTempUnit.text = i
    }

    // 0 gives km/h, 1 mph, 2 m/s and 3 knots. Null or any other value leaves the previous text in
    // place.
    private fun updateWindUnitLabel(integer: Int?) {
        if (integer == null || integer != 0) {
            if (integer == null || integer != 1) {
                if (integer == null || integer != 2) {
                    if (integer != null && integer == 3) {
                        binding.tvWindUnit.setText(R.string.kt)
                    }
                } else {
                    binding.tvWindUnit.setText(R.string.ms)
                }
            } else {
                binding.tvWindUnit.setText(R.string.mph)
            }
        } else {
            binding.tvWindUnit.setText(R.string.kmh)
        }
    }

    // 0 gives the 12-hour label and 1 the 24-hour label. Any other value, including null, changes
    // nothing.
    private fun updateHourSystemLabel(integer: Int?) {
        if (integer == null || integer != 0) {
            if (integer != null && integer == 1) {
                binding.tvTimeunit.setText(R.string.hour_system_24)
            }
        } else {
            binding.tvTimeunit.setText(R.string.hour_system_12)
        }
    }

    // Index 0 is dd_mm_yyyy, 1 is mm_dd_yyyy and 2 is yyyy_mm_dd, the same order as the list built
    // in showDateSystemDialog.
    private fun updateDateFormatLabel(integer: Int?) {
        if (integer == null || integer != 0) {
            if (integer == null || integer != 1) {
                if (integer != null && integer == 2) {
                    binding.tvDateunit.setText(R.string.yyyy_mm_dd)
                }
            } else {
                binding.tvDateunit.setText(R.string.mm_dd_yyyy)
            }
        } else {
            binding.tvDateunit.setText(R.string.dd_mm_yyyy)
        }
    }

    // 0 gives cm, 1 mm and 2 in. Any other value, including null, leaves the label as it was.
    private fun updatePrecipUnitLabel(integer: Int?) {
        if (integer == null || integer != 0) {
            if (integer == null || integer != 1) {
                if (integer != null && integer == 2) {
                    binding.tvPrecipUnit.setText(R.string.precip_in)
                }
            } else {
                binding.tvPrecipUnit.setText(R.string.precip_mm)
            }
        } else {
            binding.tvPrecipUnit.setText(R.string.precip_cm)
        }
    }

    // 0 gives km, 1 mile and 2 m, matching the option order in showVisibilityUnitDialog. Other
    // values change nothing.
    private fun updateDistanceUnitLabel(integer: Int?) {
        if (integer == null || integer != 0) {
            if (integer == null || integer != 1) {
                if (integer != null && integer == 2) {
                    binding.tvVisibilityUnit.setText(R.string.m)
                }
            } else {
                binding.tvVisibilityUnit.setText(R.string.mile)
            }
        } else {
            binding.tvVisibilityUnit.setText(R.string.km)
        }
    }

    // The label is looked up by index in the same array the pressure picker shows, so the index
    // and the text always line up. The value must be non-null and within the array's bounds.
    private fun updatePressureLabel(integer: Int?) {
        val list = resources.getTextArray(R.array.array_pressure_unit)
        binding.tvPressureUnit.text = list[integer!!]
    }

    private fun showDateSystemDialog() {
        // The position of each entry is the stored date-format value, so reordering this list
        // changes what every saved value means.
        val list = arrayOf<CharSequence>(getString(R.string.dd_mm_yyyy), getString(R.string.mm_dd_yyyy), getString(R.string.yyyy_mm_dd))
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setTitle(R.string.set_date_system)
            .setSingleChoiceItems(list, viewModel.dateFormat) { dialogInterface: DialogInterface, i: Int ->
                onDateSystemSelected(dialogInterface, i)
            }
            .show()
    }

    // The list index is stored as is; for example, picking the second entry stores 1 (mm_dd_yyyy).
    private fun onDateSystemSelected(dialogInterface: DialogInterface, i: Int) {
        viewModel.dateFormat = i
        dialogInterface.dismiss()
    }

    private fun showPrecipUnitDialog() {
        // Index 3 is the percent option, which updatePrecipUnitLabel does not map to any text.
        val list = arrayOf<CharSequence>(
            getString(R.string.precip_cm),
            getString(R.string.precip_mm),
            getString(R.string.precip_in),
            getString(R.string.precip_percent)
        )
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setTitle(R.string.precipitation_unit)
            .setSingleChoiceItems(list, viewModel.precipitUnit) { dialogInterface: DialogInterface, i: Int -> onPrecipUnitSelected(dialogInterface, i) }
            .show()
    }

    // Writes the raw index, 0 to 3, to the view model, then closes only this picker and not the
    // settings dialog.
    private fun onPrecipUnitSelected(dialogInterface: DialogInterface, i: Int) {
        viewModel.precipitUnit = i
        dialogInterface.dismiss()
    }

    // The checked item comes from AppSettings.pressureType while the choice is written through
    // viewModel.presureUnit, so both must refer to the same stored value for the check mark to
    // follow the selection.
    private fun showPressureUnitDialog() {
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setTitle(R.string.pressure_unit)
            .setSingleChoiceItems(R.array.array_pressure_unit, AppSettings.pressureType) { dialogInterface: DialogInterface, i: Int ->
                onPressureUnitSelected(dialogInterface, i)
            }
            .show()
    }

    // The chosen index is written through the view model, and updatePressureLabel later uses it as
    // an array index.
    private fun onPressureUnitSelected(dialogInterface: DialogInterface, i: Int) {
        viewModel.presureUnit = i
        dialogInterface.dismiss()
    }

    private fun showTemperatureUnitDialog() {
        // The checked row comes from AppSettings.tempUnitType, while the new choice is written
        // through viewModel.tempUnit.
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setTitle(R.string.temperature_unit)
            .setSingleChoiceItems(R.array.array_temp_unit, AppSettings.tempUnitType) { dialogInterface: DialogInterface, i: Int ->
                onTemperatureUnitSelected(dialogInterface, i)
            }
            .show()
    }

    private fun onTemperatureUnitSelected(dialogInterface: DialogInterface, i: Int) {
        // Any index other than 0 is folded to 1, so only the two values that updateTempUnitLabel
        // tells apart are ever stored.
        viewModel.tempUnit = if (i == 0) 0 else 1
        dialogInterface.dismiss()
    }

    private fun showHourSystemDialog() {
        // Index 0 is the 12-hour system and 1 the 24-hour system, matching updateHourSystemLabel.
        val list = arrayOf<CharSequence>(getString(R.string.hour_system_12), getString(R.string.hour_system_24))
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setTitle(R.string.set_hour_system)
            .setSingleChoiceItems(list, viewModel.timeFormat) { dialogInterface: DialogInterface, i: Int -> onHourSystemSelected(dialogInterface, i) }
            .show()
    }

    // Stores the index as the time format and closes this picker.
    private fun onHourSystemSelected(dialogInterface: DialogInterface, i: Int) {
        viewModel.timeFormat = i
        dialogInterface.dismiss()
    }

    private fun showVisibilityUnitDialog() {
        // The option order km, mile, m fixes the stored values 0, 1 and 2.
        val list = arrayOf<CharSequence>(getString(R.string.km), getString(R.string.mile), getString(R.string.m))
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setTitle(R.string.set_unit_visibility)
            .setSingleChoiceItems(list, viewModel.visibilityUnitType) { dialogInterface: DialogInterface, i: Int -> onVisibilityUnitSelected(dialogInterface, i) }
            .show()
    }

    // The index goes straight into visibilityUnitType, which the visibility observer then reads
    // back.
    private fun onVisibilityUnitSelected(dialogInterface: DialogInterface, i: Int) {
        viewModel.visibilityUnitType = i
        dialogInterface.dismiss()
    }

    private fun showWindUnitDialog() {
        // updateWindUnitLabel reads indices 0 to 3 as km/h, mph, m/s and knots, so array_wind_unit
        // must list the units in that order.
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setTitle(R.string.wind_speed_unit)
            .setSingleChoiceItems(R.array.array_wind_unit, AppSettings.windUnitType) { dialogInterface: DialogInterface, i: Int -> onWindUnitSelected(dialogInterface, i) }
            .show()
    }

    // Stores the picked index as the wind unit, then closes this picker.
    private fun onWindUnitSelected(dialogInterface: DialogInterface, i: Int) {
        viewModel.windUnit = i
        dialogInterface.dismiss()
    }
}
