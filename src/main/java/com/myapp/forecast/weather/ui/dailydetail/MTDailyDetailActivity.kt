/*
 * Shows a swipeable pager with one DailyDetailFragment per forecast day, over a darkened, blurred
 * weather background and a date title. DetailLauncher.launch packs the day list, the starting
 * index and a TimeZoneBean into the intent. onCreate unpacks them and fills DailyPagerAdapter. A
 * page-change callback keeps currentIndex, the title and the background in step with the visible
 * page. onPreBind runs before onCreate's binding work and sets the full-screen layout flags;
 * applyWindowInsets then adds room for the bars those flags draw over. A persisted flag records
 * that the screen has been opened at least once.
 */
package com.myapp.forecast.weather.ui.dailydetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.RequestOptions.sizeMultiplierOf
import com.myapp.accuate.weather.databinding.AbstractDetailDailyBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.util.DisplayUtil
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.base.util.TimeUtils
import com.myapp.forecast.weather.base.util.WeatherIcons
import com.myapp.forecast.weather.base.util.glide.RoundedCornerTransform
import com.myapp.forecast.weather.ui.base.BaseDaggerBindingActivity
import com.myapp.tools.commonutil.AppSettings
import com.myapp.tools.commonutil.DisplayUtils2
import com.myapp.weather.api.forecast.DailyForecastItemBean
import com.myapp.weather.api.locations.TimeZoneBean
import app.settings.AppSettings as UserSettings
import java.util.TimeZone

class MTDailyDetailActivity(override var layoutId: Int = R.layout.activity_detail_daily) :
    BaseDaggerBindingActivity<AbstractDetailDailyBinding>() {

    companion object DetailLauncher {
        const val KEY_TIMEZONE = "timezone"
        const val KEY_INDEX = "index"
        /**
         * The flag is stored through AppSettings, so it outlasts this activity. isOpen reports
         * false until onCreate has run once.
         */
        private const val KEY_IS_OPEN = "dd_open"

        fun isOpen(): Boolean =
            AppSettings.Instance.getInstance().getBoolean(KEY_IS_OPEN, false)

        fun launch(
            context: Context,
            timeZoneBean: TimeZoneBean,
            currentIndex: Int,
            data: List<DailyForecastItemBean>
        ) {
            try {
                val intent = Intent(context, MTDailyDetailActivity::class.java)
                // The list is copied because putParcelableArrayListExtra needs an ArrayList. As in
                // the other launcher, any failure is silently ignored.
                intent.putParcelableArrayListExtra("data", ArrayList(data))
                intent.putExtra(KEY_INDEX, currentIndex)
                intent.putExtra(KEY_TIMEZONE, timeZoneBean)
                context.startActivity(intent)
            } catch (ignore: Exception) {
            } catch (ignore: OutOfMemoryError) {
            }
        }
    }

    override fun onPreBind() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setTransparentStatusBar()
    }

    /**
     * This holds the page currently shown. It starts at the launch index and is then rewritten by
     * the page-change callback.
     */
    private var currentIndex: Int = 0
    private lateinit var adapter: DailyPagerAdapter
    private lateinit var timeZone: TimeZone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        currentIndex = intent.getIntExtra(KEY_INDEX, 0)
        // Set before the index check, so isOpen() turns true even when the screen closes straight
        // away.
        AppSettings.Instance.getInstance().putBoolean(KEY_IS_OPEN, true)

        // The time zone falls back to the device default when the extra is missing or is not a
        // TimeZoneBean. It is used only for formatting the title.
        timeZone = ((intent.getParcelableExtra<Parcelable>(KEY_TIMEZONE) as? TimeZoneBean)?.timeZone) ?: TimeZone.getDefault()

        // An index of -1 closes the screen before any pager, insets or background setup runs.
        if(currentIndex == -1){
            finish()
            return
        }

        applyWindowInsets()

        // The adapter receives the raw TimeZoneBean, possibly null, and forwards it unchanged to
        // every page fragment.
        adapter = DailyPagerAdapter(this, intent.getParcelableExtra(KEY_TIMEZONE));
        // Assigning through the setter calls notifyDataSetChanged, so the pager picks up the list.
        adapter.data = intent.getParcelableArrayListExtra("data");
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                bindDayIcon(adapter.data?.get(currentIndex))
                showDate(adapter.data?.get(currentIndex))
            }
        })
        // Passing false jumps straight to the page without a smooth scroll. The title and
        // background are then bound explicitly below, not left to the callback.
        binding.viewPager.setCurrentItem(currentIndex, false)

        // Multiplying by 0x88 per channel scales each colour to about 136/255, roughly 53%. This
        // darkens the background image behind the text.
        binding.imgBgBlur.setColorFilter(Color.parseColor("#ff888888"), PorterDuff.Mode.MULTIPLY)
        // This assumes currentIndex lies inside the list passed to launch.
        bindDayIcon(adapter.data?.get(currentIndex))

        showDate(adapter.data?.get(currentIndex))
    }

    /**
     * The layout flags let content run under both system bars. The pager is therefore padded by
     * the navigation bar height, and the toolbar is pushed 24dp down to clear the status bar.
     */
    fun applyWindowInsets() {
        if (DisplayUtil.hasNavigationBar(this)) {
            binding.viewPager.setPadding(
                0, 0, 0, DisplayUtil.getNavigationBarHeight(
                    this
                )
            )
        }

        // The cast requires the toolbar's parent to be a RelativeLayout.
        val params = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, DisplayUtils2.dpToPx(24), 0, 0)
        binding.toolbar.layoutParams = params
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setTransparentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun showDate(bean: DailyForecastItemBean?) {
        bean?.let {
            binding.tvTitle.text =
                when (UserSettings.dateFormatType) {
                    0 -> TimeUtils.format(it.epochDateMillis, "dd/MM  EE", timeZone)
                    else -> TimeUtils.format(it.epochDateMillis, "MM/dd  EE", timeZone)
                }

        }
    }

    // for activity background effect
    private fun bindDayIcon(bean: DailyForecastItemBean?) {
        bean ?: return
        // With background images hidden, a static resource for the day icon is set and no image is
        // loaded.
        if (UserSettings.isHideBackgroundImage) {
            binding.imgBgBlur.setBackgroundResource(
                WeatherIcons.getBackgroundRes(
                    bean.dayIcon,
                    true
                )
            )
        } else {
            // The tag remembers the last icon resource loaded. Swiping between days that share an
            // icon therefore skips a repeated load and cross-fade.
            val icon = binding.imgBgBlur.getTag(R.id.img_holder_tag)
            val iconRes = WeatherIcons.getWeatherIconRes(bean.dayIcon, true)
            if (icon is Int && iconRes == icon) {
                return
            }
            binding.imgBgBlur.setTag(R.id.img_holder_tag, iconRes)

            // The image is loaded at a quarter of its size, with no disk cache and with rounded
            // corners, then cross-faded in.
            Glide.with(this).load(
                WeatherIcons.getWeatherIconRes(
                    bean.dayIcon,
                    true
                )
            )
                .apply(sizeMultiplierOf(0.25f).diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(bitmapTransform(RoundedCornerTransform()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgBgBlur)
        }
    }

    override fun onInitialize() {}

    /**
     * FragmentStateAdapter creates a DailyDetailFragment for each position. Each fragment gets the
     * time zone and that day's bean as arguments.
     */
    class DailyPagerAdapter(activity: FragmentActivity, val timeZone: TimeZoneBean?) :
        FragmentStateAdapter(activity) {
        var data: List<DailyForecastItemBean>? = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_TIMEZONE, timeZone)
            // If data is null, getItemCount returns 0, so this is not reached with a null list.
            bundle.putParcelable("data", data!![position])
            return FragmentArgs.createWithBundle(DailyDetailFragment::class.java, bundle)
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

    }
}
