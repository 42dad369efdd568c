/*
 * Shows the current cards and ties them to this view's lifecycle. It shares the activity-scoped
 * WeatherViewModel and HomeViewModel with MainFragment and forwards start, resume, pause and stop
 * to the adapter. It also turns the list's scroll offset into the blurred background's alpha.
 */
package com.myapp.forecast.weather.ui.home.current

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.myapp.accuate.weather.databinding.WeatherCurrentBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.home.HomeViewModel
import com.myapp.forecast.weather.ui.home.WeatherViewModel
import javax.inject.Inject

/**
 * The current tab: the cards of the current weather; scrolling them fades in the blurred
 * background.
 */
class CurrentWeatherFragment(override var layoutId: Int = R.layout.fragment_weather_current) :
    BaseBindingFragment<WeatherCurrentBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: WeatherViewModel
    /**
     * Null outside the view's lifetime, so lifecycle calls before onViewCreated or after
     * onDestroyView do nothing.
     */
    private var adapter: CurrentWeatherAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), factory)[WeatherViewModel::class.java]
        val homeViewModel = ViewModelProvider(requireActivity(), factory)[HomeViewModel::class.java]
        // The cards observe the view model only when an owner is set before they are built.
        viewModel.lifecycleOwner = viewLifecycleOwner
        adapter = CurrentWeatherAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The alpha is the scroll offset over the list height, clamped to 0..1: a height
                // of 1000 and an offset of 250 give 0.25, and an offset of 1500 gives 1. A zero
                // height, before layout, is skipped to avoid dividing by it.
                val height = recyclerView.height
                if (height > 0) {
                    homeViewModel.setBackgroundAlpha((recyclerView.computeVerticalScrollOffset().toFloat() / height).coerceIn(0f, 1f))
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        adapter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        adapter?.onResume()
    }

    override fun onPause() {
        // The adapter pauses and stops before the fragment does, mirroring the order of start and
        // resume.
        adapter?.onPause()
        super.onPause()
    }

    override fun onStop() {
        adapter?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        adapter?.onDestroy()
        adapter = null
        // Cleared only if it is still this view's owner, so an owner set by a newer view is kept.
        if (viewModel.lifecycleOwner === viewLifecycleOwner) {
            viewModel.lifecycleOwner = null
        }
        super.onDestroyView()
    }
}
