/*
 * Shows the hourly forecast of a location passed in the arguments. onViewCreated sets up the
 * toolbar, observes the fragment-scoped HourlyForecastViewModel and starts the load. Each
 * non-empty result is grouped by day into headers and shown through a new FlexibleAdapter. A
 * tapped row's position is looked up in the hours list kept in the fragment, and the whole list is
 * handed to the detail activity.
 */
package com.myapp.forecast.weather.ui.hourlyforecast

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.myapp.accuate.weather.databinding.ForecastHourlyBaseBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.Status
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.hourly.MTHourlyDetailActivity
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.LocationBean
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import javax.inject.Inject

/**
 * The hourly forecast list of the location passed as argument: the hours grouped by day under
 * sticky day headers; a row opens the hourly detail pager on that hour.
 */
class HourlyForecastFragment(override var layoutId: Int = R.layout.fragment_forecast_hourly) :
    BaseBindingFragment<ForecastHourlyBaseBinding>(), HourlyForecastItemListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: HourlyForecastViewModel
    private var location: LocationBean? = null
    private var hours: List<HourlyForecastBean> = emptyList()
    private var headers: List<CleanHeaderItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        location = FragmentArgs.readParcelableArg(this)
        // Scoped to this fragment, so the loaded hours live as long as the fragment does.
        viewModel = ViewModelProvider(this, factory).get(HourlyForecastViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a location argument there is nothing to show, so the activity is closed.
        val location = location ?: run { finishActivity(); return }
        // Set before the toolbar becomes the action bar, so the activity label does not replace it.
        binding.toolbar.title = location.locationName
        appCompatActivity?.setSupportActionBar(binding.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.btnRefresh.setOnClickListener { load(location) }

        viewModel.hourlyForecast.observe(viewLifecycleOwner) { resource ->
            val items = resource.data
            // Empty or missing data keeps the list already shown; the refresh button appears only
            // on an error while no hours have been shown.
            if (!items.isNullOrEmpty()) showHours(location, items)
            binding.loadingView.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            binding.btnRefresh.visibility =
                if (resource.status == Status.ERROR && hours.isEmpty()) View.VISIBLE else View.GONE
        }
        load(location)
    }

    private fun load(location: LocationBean) {
        // A location without a key loads nothing and leaves the views as they are.
        val key = location.key ?: return
        binding.btnRefresh.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        viewModel.loadHourlyForecast(key)
    }

    /**
     * One header per day (in the location's time zone), holding that day's hours.
     */
    private fun showHours(location: LocationBean, items: List<HourlyForecastBean>) {
        hours = items
        val zone = location.timeZone?.timeZone
        val groups = LinkedHashMap<String, CleanHeaderItem>()
        // The day labels use the pattern "EEEE, MM/dd" in the location's zone, so hours at 23:00
        // and 00:00 local time fall under two headers.
        items.forEachIndexed { index, bean ->
            val day = TimeUtils.format(bean.epochDateMillies, "EEEE, MM/dd", zone)
            // The LinkedHashMap keeps the headers in the order in which their first hour appears.
            val header = groups.getOrPut(day) { CleanHeaderItem("H$day").apply { title = day } }
            // The last argument is false only for the last hour: with 24 hours, indexes 0 to 22
            // pass true and 23 passes false.
            header.addSubItem(HourlyForecastItem("I$index", bean, location, index < items.size - 1))
        }
        headers = groups.values.toList()
        headers.forEach { it.listener = this }
        // A new adapter is built on every result rather than updating the old one.
        val adapter = FlexibleAdapter<IFlexible<*>>(headers)
        adapter.expandItemsAtStartUp()
            .setDisplayHeadersAtStartUp(true)
            .setStickyHeaders(true, binding.stickyContainer)
        binding.recyclerView.adapter = adapter
    }

    override fun onItemSelected(item: HourlyForecastBean) {
        // If the location has no time zone, no detail screen opens.
        val timeZone = location?.timeZone ?: return
        // The position is looked up in the full list, not within the tapped day.
        MTHourlyDetailActivity.launch(requireContext(), timeZone, hours.indexOf(item), hours)
    }
}
