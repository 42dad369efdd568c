/*
 * Hosts the radar map. It hands the location extra to the activity-scoped radar view model and
 * then adds the map fragment, which reads that same view model.
 */
package com.myapp.forecast.weather.ui.radar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.myapp.accuate.weather.databinding.WeatherRadarBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BaseDaggerBindingActivity
import com.myapp.weather.api.locations.LocationBean
import javax.inject.Inject

/**
 * The radar screen: a back button over the map fragment of the location passed under "data".
 */
class MTRadarMapActivity(override var layoutId: Int = R.layout.activity_weather_radar) :
    BaseDaggerBindingActivity<WeatherRadarBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity, so the fragment's
        // ViewModelProvider(requireActivity()) returns this instance with the location already
        // set.
        val viewModel = ViewModelProvider(this, factory).get(RadarViewModel::class.java)
        viewModel.location = intent.getParcelableExtra("data")
        binding.btnBack.setOnClickListener { finish() }
        // On recreation the fragment manager restores the existing fragment; replacing it again
        // would rebuild the map for no reason.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FragmentArgs.createFragment(MTSkyRadarFragment::class.java))
                .commit()
        }
    }

    companion object {
        fun start(context: Context, location: LocationBean) {
            // Any failure to start the activity is swallowed, and the caller's screen stays as it
            // was.
            try {
                context.startActivity(Intent(context, MTRadarMapActivity::class.java).putExtra("data", location))
            } catch (ignored: Exception) {
            }
        }
    }
}
