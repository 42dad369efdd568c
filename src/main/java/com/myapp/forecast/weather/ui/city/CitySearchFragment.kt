/*
 * Lets the user pick a city by typed search or from a list of popular cities, then hands the
 * choice to the view model and closes. Text changes drive onQueryChanged, which swaps the popular
 * list for the search list and asks the view model for suggestions, while the keyboard's search
 * key asks for a full search. Both result streams end in showResults and fill the same search
 * adapter, so whichever emits last is what is shown. Subscriptions live from onViewCreated to
 * onDestroyView, and a tap on a row ends in onCityPicked.
 */
package com.myapp.forecast.weather.ui.city

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.myapp.accuate.weather.databinding.SearchCityFragmentBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseBindingFragment
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.weather.api.locations.CityBean
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Finds a city by name (suggestions while typing, a full search on the keyboard's search key) or
 * among the popular cities; the picked city is saved, selected, and the screen closes with RESULT_OK.
 */
class CitySearchFragment(override var layoutId: Int = R.layout.fragment_search_city) :
    BaseBindingFragment<SearchCityFragmentBinding>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: CitySearchViewModel
    /**
     * This is cleared rather than disposed in onDestroyView, so it still accepts new subscriptions
     * when the view is created again.
     */
    private val disposable = CompositeDisposable()
    /**
     * Separate adapters keep the popular list intact while search results come and go.
     */
    private val hotAdapter = CityAdapter()
    private val searchAdapter = CityAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, not to the activity.
        viewModel = ViewModelProvider(this, factory)[CitySearchViewModel::class.java]
        // The boolean argument only decides whether the back button shows.
        val canBack = FragmentArgs.readBooleanArg(this)

        binding.btnBack.visibility = if (canBack) View.VISIBLE else View.GONE
        binding.btnBack.setDebouncedClickListener { finishActivity() }
        // Clearing the text fires afterTextChanged with an empty string, which switches back to
        // the popular list.
        binding.btnCancel.setDebouncedClickListener { binding.editQuery.setText("") }
        binding.recyclerViewHot.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewHot.adapter = hotAdapter
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSearch.adapter = searchAdapter

        binding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty query.
                onQueryChanged(s?.toString().orEmpty())
            }
        })
        // Returning true consumes the search action; any other action falls through to the default
        // handling.
        binding.editQuery.setOnEditorActionListener { v: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showLoading()
                viewModel.submitSearch(v.text.toString())
                true
            } else {
                false
            }
        }

        disposable.add(viewModel.autoSearchResults().subscribe { showResults(it) })
        disposable.add(viewModel.searchResults().subscribe { showResults(it) })
        // A resource without data leaves the popular list as it was, and each entry is wrapped
        // into a CityBean for the shared row adapter.
        viewModel.topCitiesLiveData.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { list -> hotAdapter.cities = list.map { CityBean(it) } }
        }
        // The load is requested after the observer is attached, and its result arrives through
        // topCitiesLiveData.
        viewModel.loadTopCities()
    }

    private fun onQueryChanged(query: String) {
        // Whitespace-only text counts as no query, so "  " shows the popular list again.
        val searching = query.isNotBlank()
        binding.btnCancel.visibility = if (searching) View.VISIBLE else View.GONE
        binding.lyHotCities.visibility = if (searching) View.GONE else View.VISIBLE
        binding.lySearchCity.visibility = if (searching) View.VISIBLE else View.GONE
        // The empty view is hidden on every change and comes back only through showResults.
        binding.emptyView.visibility = View.GONE
        if (searching) {
            showLoading()
            viewModel.submitAutoSearch(query)
        } else {
            binding.loadingView.visibility = View.GONE
            // The search list is emptied so old results are gone when searching starts again.
            searchAdapter.cities = emptyList()
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    private fun showResults(cities: List<CityBean>) {
        binding.loadingView.visibility = View.GONE
        // An empty result shows the empty view, and the list is replaced in both cases.
        binding.emptyView.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
        searchAdapter.cities = cities
    }

    private fun onCityPicked(city: CityBean) {
        // The selection and the history write come before the result is set, and the result is set
        // before finishing so the caller receives RESULT_OK.
        viewModel.selectCity(city)
        viewModel.saveSearchHistory(city.key)
        activity?.setResult(Activity.RESULT_OK)
        finishActivity()
    }

    override fun onDestroyView() {
        // Disposing the subscriptions keeps showResults from touching binding after the view is
        // gone.
        disposable.clear()
        super.onDestroyView()
    }

    /** One row per city: its name, then its region and country. */
    private inner class CityAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        /**
         * Every assignment redraws the whole list.
         */
        var cities: List<CityBean> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = cities.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(parent.inflate(R.layout.item_location_info))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val city = cities[position]
            holder.itemView.findViewById<TextView>(R.id.ie).text = city.localizedName
            // Only the non-null parts are joined: a region alone shows just the region, and
            // neither part gives an empty line.
            holder.itemView.findViewById<TextView>(R.id.pd).text =
                listOfNotNull(city.administrativeName, city.country?.localizedName).joinToString(", ")
            holder.itemView.findViewById<View>(R.id.a2).visibility = View.GONE
            // The listener is set on each bind, so a recycled row picks the city now at its
            // position.
            holder.itemView.setDebouncedClickListener { onCityPicked(city) }
        }
    }
}
