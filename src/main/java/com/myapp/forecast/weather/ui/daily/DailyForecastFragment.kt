/*
 * Shows the daily forecast list for a location passed as a parcelable argument, using a view model
 * scoped to this fragment. onViewCreated sets up the toolbar and the list, observes the forecast
 * resource and starts the first load, and load also runs behind the refresh button. The observer
 * keeps earlier rows when a resource brings none, and it shows refresh only for an error while the
 * list is empty.
 */
package com.myapp.forecast.weather.ui.daily

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.myapp.accuate.weather.databinding.ForecastHourlyBaseBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.Status
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.dailydetail.MTDailyDetailActivity
import com.myapp.forecast.weather.ui.home.daily.DailyForecastAdapter
import com.myapp.weather.api.locations.LocationBean
import javax.inject.Inject

/**
 * The daily forecast list of the location passed as argument; a row opens the daily detail pager
 * on that day, the refresh button loads the list again.
 */
class DailyForecastFragment(override var layoutId: Int = R.layout.fragment_forecast_daily) :
    BaseBindingFragment<ForecastHourlyBaseBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: DailyForecastViewModel
    private val adapter = DailyForecastAdapter()
    private var location: LocationBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The location is read in onCreate; a missing argument makes onViewCreated finish the
        // activity.
        location = FragmentArgs.readParcelableArg(this)
        viewModel = ViewModelProvider(this, factory).get(DailyForecastViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val location = location ?: run { finishActivity(); return }
        // Set before the toolbar becomes the action bar, so the activity label does not replace it.
        binding.toolbar.title = location.locationName
        appCompatActivity?.setSupportActionBar(binding.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        adapter.timeZone = location.timeZone?.timeZone
        // Taps do nothing when the location has no time zone; otherwise the pager opens at the
        // tapped position over the list currently shown.
        adapter.listener = { position, _ ->
            location.timeZone?.let { MTDailyDetailActivity.launch(requireContext(), it, position, adapter.data!!) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.btnRefresh.setOnClickListener { load(location) }

        viewModel.dailyForecast.observe(viewLifecycleOwner) { resource ->
            val items = resource.data?.dailyForecasts
            // Null or empty data keeps the rows already shown, so a later error or empty resource
            // does not blank the list.
            if (!items.isNullOrEmpty()) adapter.data = items
            binding.loadingView.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            // A first load that fails with no rows shows refresh, while a failure after rows are
            // shown does not.
            binding.btnRefresh.visibility =
                if (resource.status == Status.ERROR && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        load(location)
    }

    private fun load(location: LocationBean) {
        // Without a location key nothing is requested and the loading state is left unchanged.
        val key = location.key ?: return
        // Refresh is hidden and loading shown at once, before the first resource arrives.
        binding.btnRefresh.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        viewModel.loadDailyForecast(key)
    }
}
