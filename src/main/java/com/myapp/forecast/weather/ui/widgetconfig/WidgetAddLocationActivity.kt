/*
 * onCreate takes the widget id from the launching intent and closes at once without one; otherwise
 * it wires the toolbar, buttons and city list, then subscribes the list to the view model. A
 * tapped row and the find-me button both end in setLocation, which stores the key for this widget
 * and calls the open onLocationSet hook. A subclass adds its step there before calling super,
 * because the base version finishes the screen.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppSettings
import com.myapp.accuate.weather.databinding.SelectLocationBaseBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseDaggerBindingActivity
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.forecast.weather.ui.city.MTCitySearchActivity
import com.myapp.weather.api.locations.CityBean

/**
 * Chooses the location of one widget: "find me" (the device location) or a saved city; the add
 * button opens the city search. The choice is stored for the widget and the screen returns OK.
 */
open class WidgetAddLocationActivity(override var layoutId: Int = R.layout.activity_widgets_select_location) :
    BaseDaggerBindingActivity<SelectLocationBaseBinding>() {

    /**
     * Read in onCreate, so it must be injected before then; reading a lateinit while it is unset
     * throws.
     */
    lateinit var viewModel: WidgetConfigViewModel

    /**
     * Stays invalid only when the intent carries no id, and then onCreate finishes early.
     */
    protected var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    /**
     * Row taps pass the city's key; setLocation ignores a null one.
     */
    private val adapter = CityAdapter { setLocation(it.key) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The arrow goes through back handling, so it leaves the same way the back key does,
        // without an OK result.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // "-1" is the app's "my location" value.
        binding.btnFindMe.setOnClickListener { setLocation("-1") }
        binding.btnAddCity.setOnClickListener { MTCitySearchActivity.launch(this) }
        // Each new list replaces all rows, and a null list shows as empty.
        viewModel.cities.observe(this) { adapter.cities = it ?: emptyList() }
        viewModel.loadCities()
    }

    private fun setLocation(key: String?) {
        // A null key stores nothing and leaves the screen open.
        key ?: return
        // Stored before the hook, so whatever onLocationSet starts, such as the update worker
        // reading getWidgetLocation, can find it.
        AppSettings.setWidgetLocation(widgetId, key)
        onLocationSet()
    }

    /**
     * Reports OK with the widget id, as a widget configure activity does.
     */
    protected open fun onLocationSet() {
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        finish()
    }

    private class CityAdapter(private val onClick: (CityBean) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {
        var cities: List<CityBean> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws all rows, with no per-item diff.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(parent.inflate(R.layout.item_widget_location))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val city = cities[position]
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = city.localizedName
            holder.itemView.setOnClickListener { onClick(city) }
        }

        override fun getItemCount() = cities.size
    }

    companion object {
        /** The config screens finish when this request returns OK. */
        const val REQUEST_CODE = 2

        fun start(activity: Activity, widgetId: Int) {
            val intent = Intent(activity, WidgetAddLocationActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // The result comes back under REQUEST_CODE in the caller's onActivityResult.
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
