/*
 * Shows one weather alert for one location on a toolbar screen. onCreate reads the location and
 * alert from the fragment arguments under the keys "location" and "data". onViewCreated then uses
 * both to fill the views, so the two fields must be set before the view is built. The toolbar
 * takes the alert colour, and the body shows the area summary and the detail text.
 */
package com.myapp.forecast.weather.ui.alert

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.myapp.accuate.weather.databinding.FragmentAlertBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.DisplayUtil
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.tools.commonutil.DisplayUtils2
import com.myapp.weather.api.alerts.AlertBean
import com.myapp.weather.api.locations.LocationBean
import java.util.Locale

class AlertFragment constructor(
    override var layoutId: Int=R.layout.fragment_alert
): BaseBindingFragment<FragmentAlertBinding>() {

    lateinit var location: LocationBean

    lateinit var alert: AlertBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the activity is finished and the method returns early, which leaves
        // location and alert unset. If the bundle exists but lacks either key, the !! below
        // throws.
        val bundle:Bundle = arguments ?: run { finishActivity(); return }
        location=bundle.getParcelable("location")!!
        alert= bundle.getParcelable("data")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any Exception or OutOfMemoryError thrown while binding is caught and ignored. Views not
        // yet reached keep their layout values.
        try {
            applyStatusBarPadding()
            binding.toolbar.title=""
            appCompatActivity?.setSupportActionBar(binding.toolbar)
            appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            alert.color?.apply {
                // Pure yellow (#FFFF00) is swapped for the alert_yellow resource; any other parsed
                // colour is used as is. An unparsable string throws and lands in the catch below.
                var colorInt:Int=Color.parseColor(this)
                if(colorInt==Color.YELLOW){
                    colorInt=ContextCompat.getColor(requireContext(),R.color.alert_yellow)
                }
                binding.toolbar.setBackgroundColor(colorInt)
            }
            binding.tvTitle.text=alert.descriptionString
            alert.aeraBean?.apply {
                if(!summary.isNullOrEmpty()){
                    // A summary containing "Accu" is not shown, so the view keeps its existing
                    // text.
                    if(!summary!!.contains("Accu")){
                        binding.tvAlertSummary.text=summary
                    }
                }
                if(!detail.isNullOrEmpty()){
                    // The regex removes tag-like runs from "<" to the next ">". For example,
                    // "<b>Flood</b>" becomes "Flood".
                    binding.tvAlertDesc.text=detail?.replace("<[.[^>]]*>".toRegex(),"")
                }

            }
            // The result has no space after the comma, for example "Paris,France".
            binding.tvLocation.text=String.format(Locale.getDefault(),"%s,%s",location.locationName,location.countryName)

        }catch (e: Exception){

        }catch (e:OutOfMemoryError){

        }
    }

    /**
     * Padding changes only when a navigation bar is reported. The container then gets 24dp of top
     * padding for the status bar and bottom padding equal to the navigation bar height; otherwise
     * its padding is left alone.
     */
    fun applyStatusBarPadding() {
        if (DisplayUtil.hasNavigationBar(requireActivity())){
            binding.container.setPadding(0,DisplayUtils2.dpToPx(24),0,DisplayUtil.getNavigationBarHeight(requireActivity()))
        }
    }
}
