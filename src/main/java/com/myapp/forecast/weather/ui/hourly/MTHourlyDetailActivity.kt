/*
 * Shows a swipeable, full-screen pager of hourly forecasts that `launch` opens with a list, a
 * start index and a time zone passed as intent extras. `onCreate` reads those extras into
 * `HourlyPagerAdapter`, which builds one `HourlyForecastFragment` per hour from a bundle holding
 * the time zone and that hour's bean. `currentIndex` follows the pager, and for the shown hour the
 * activity sets the prev/next buttons, the blurred background and the title time. `onPreBind` sets
 * edge-to-edge window flags, and `onCreate` stores the preference flag that `isOpen` reads.
 */
package com.myapp.forecast.weather.ui.hourly

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.myapp.accuate.weather.databinding.HourlyDailyBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.DisplayUtil
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.base.util.glide.BlurTransformation
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.ui.base.BaseDaggerBindingActivity
import com.myapp.tools.commonutil.DisplayUtils2
import com.myapp.tools.commonutil.AppSettings as PreferenceUtil
import com.myapp.weather.api.forecast.HourlyForecastBean
import com.myapp.weather.api.locations.TimeZoneBean
import app.settings.AppSettings

class MTHourlyDetailActivity(override var layoutId: Int = R.layout.activity_hourly_daily) :
  BaseDaggerBindingActivity<HourlyDailyBinding>() {

  /**
   * Index into `adapter.data` for the shown page; it comes from the `KEY_INDEX` extra first, then
   * from `onPageSelected`.
   */
  private var currentIndex = 0
  private lateinit var adapter: HourlyPagerAdapter
  private var timeZoneBean: TimeZoneBean? = null

  companion object {
    private const val KEY_IS_OPEN = "hd_open"
    private const val KEY_INDEX = "index"
    internal const val KEY_TIMEZONE = "timezone"

    fun launch(
      context: Context,
      timeZoneBean: TimeZoneBean,
      index: Int,
      data: List<HourlyForecastBean>
    ) {
      // Any exception or `OutOfMemoryError` while building the intent or starting the activity is
      // swallowed, so the caller gets no signal when nothing opens.
      try {
        val intent = Intent(context, MTHourlyDetailActivity::class.java)
        // The list is copied into an `ArrayList` so it can travel as a parcelable list extra;
        // `onCreate` reads it back under the same "data" key.
        intent.putExtra("data", ArrayList(data))
        intent.putExtra(KEY_INDEX, index)
        intent.putExtra(KEY_TIMEZONE, timeZoneBean)
        context.startActivity(intent)
      } catch (_: Exception) {
      } catch (_: OutOfMemoryError) {
      }
    }

    fun isOpen(): Boolean =
      PreferenceUtil.getInstance().getBoolean(KEY_IS_OPEN, false)
  }

  override fun onPreBind() {
    window.decorView.systemUiVisibility =
      (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    makeStatusBarTransparent()
  }

  override fun onInitialize() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setSupportActionBar(binding.toolbar)
    // Records that this screen was shown at least once; isOpen() reads this flag and is never
    // reset here.
    PreferenceUtil.getInstance().putBoolean(KEY_IS_OPEN, true)
    binding.toolbar.title = " "
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // The adapter takes the time zone straight from the intent, apart from `timeZoneBean` below,
    // which only drives the title text.
    adapter = HourlyPagerAdapter(this, intent.getParcelableExtra(KEY_TIMEZONE))
    try {
      // If the "data" extra is missing, the `!!` throws and the activity finishes before the pager
      // is set up.
      adapter.data = intent.getParcelableArrayListExtra<HourlyForecastBean>("data")!!
      timeZoneBean = intent.getParcelableExtra(KEY_TIMEZONE)
    } catch (ex: Exception) {
      finish()
      return
    }
    applyStatusBarInsets()
    binding.viewPager.adapter = adapter
    currentIndex = intent.getIntExtra(KEY_INDEX, 0)
    binding.viewPager.setCurrentItem(currentIndex, false)
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        currentIndex = position
        updateNavButtons()
        loadWeatherIcon(adapter.data[currentIndex])
        updateTimeText(adapter.data[currentIndex])
      }
    })

    binding.btnNext.setDebouncedClickListener {
      // Moves forward only when not on the last page; the pager then reports the change through
      // `onPageSelected`, which updates `currentIndex`.
      if (currentIndex < adapter.itemCount - 1) binding.viewPager.setCurrentItem(currentIndex + 1)
    }

    binding.btnPrev.setDebouncedClickListener {
      if (currentIndex > 0) binding.viewPager.setCurrentItem(currentIndex - 1)
    }

    // These calls set up the starting page directly instead of relying on the page callback.
    updateNavButtons()
    loadWeatherIcon(adapter.data[currentIndex])
    updateTimeText(adapter.data[currentIndex])
    // Multiplying by a mid-grey roughly halves each colour channel of the background, e.g. a
    // channel of 200 becomes about 200 × 136 / 255 ≈ 107.
    binding.imgBg.setColorFilter(Color.parseColor("#ff888888"), PorterDuff.Mode.MULTIPLY)
  }

  /**
   * With a single item, index 0 meets `itemCount - 1 = 0`, so the first branch wins: next is
   * hidden and prev is shown.
   */
  private fun updateNavButtons() {
    if (currentIndex >= adapter.itemCount - 1) {
      binding.btnNext.visibility = View.GONE
      binding.btnPrev.visibility = View.VISIBLE
    } else if (currentIndex <= 0) {
      binding.btnNext.visibility = View.VISIBLE
      binding.btnPrev.visibility = View.GONE
    } else {
      binding.btnNext.visibility = View.VISIBLE
      binding.btnPrev.visibility = View.VISIBLE
    }
  }

  private fun loadWeatherIcon(item: HourlyForecastBean) {
    // When the setting hides background images, a static background resource replaces the
    // Glide-loaded icon.
    if (AppSettings.isHideBackgroundImage) {
      binding.imgBg.setBackgroundResource(
        WeatherIcons.getBackgroundRes(item.weatherIcon, item.isDaylight)
      )
    } else {
      // The icon is decoded at a quarter of its size, blurred with `BlurTransformation(25)`, kept
      // out of the disk cache and cross-faded in.
      Glide.with(this)
        .load(WeatherIcons.getWeatherIconRes(item.weatherIcon, item.isDaylight))
        .apply(RequestOptions.sizeMultiplierOf(0.25f))
        .apply(
          RequestOptions.bitmapTransform(BlurTransformation(25))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(binding.imgBg)
    }
  }

  private fun updateTimeText(item: HourlyForecastBean) {
    // Without a time zone, the title keeps its previous text.
    val zone = timeZoneBean?.timeZone ?: return
    with(TimeUtils) {
      // For example, 15:05 in the zone shows as "3:05 PM" in 12-hour mode and as "15:05"
      // otherwise.
      binding.tvTitle.text = if (is12HourFormat()) format(item.epochDateMillies, "h:mm a", zone)
      else format(item.epochDateMillies, "HH:mm", zone)
    }
  }

  fun applyStatusBarInsets() {
    if (DisplayUtil.hasNavigationBar(this)) {
      // The layout hides the navigation bar, so bottom padding of the bar's height keeps the page
      // content above it.
      binding.viewPager.setPadding(0, 0, 0, DisplayUtil.getNavigationBarHeight(this))
    }
    val layoutParams = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
    // Pushes the toolbar 24dp down below the transparent status bar; the cast only works while the
    // toolbar sits in a `RelativeLayout`.
    layoutParams.setMargins(0, DisplayUtils2.dpToPx(24), 0, 0)
    binding.toolbar.layoutParams = layoutParams
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  fun makeStatusBarTransparent() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.statusBarColor = Color.TRANSPARENT
  }

  class HourlyPagerAdapter(activity: FragmentActivity, val timeZone: TimeZoneBean?) :
    FragmentStateAdapter(activity) {

    var data: List<HourlyForecastBean> = listOf()
      set(value) {
        field = value
        notifyDataSetChanged()
      }

    override fun getItemCount() = data.size

    override fun createFragment(position: Int): Fragment {
      // Each page gets its own bundle with the time zone and the bean for its position, so
      // `FragmentStateAdapter` can recreate the fragment from these arguments.
      val args = Bundle().apply {
        putParcelable(KEY_TIMEZONE, timeZone)
        putParcelable("data", data[position])
      }
      return FragmentArgs.createWithBundle(HourlyForecastFragment::class.java, args)
    }
  }
}
