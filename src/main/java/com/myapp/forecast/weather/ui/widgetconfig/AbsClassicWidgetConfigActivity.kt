/*
 * Base screen that Android opens when a classic weather widget is placed, to let the user pick the
 * widget's background transparency and location. onCreate loads the subclass config, reads the
 * widget id from the configure intent and builds the preview, which shows the wallpaper under a
 * black overlay whose alpha follows the seek bar. Done or back stores a fallback location when
 * none is chosen and schedules an update for the widget id. When the launcher count is zero, it
 * also requests location permission and then checks device location settings through Play
 * Services. Subclasses supply the placeholder image, widget type, preview layout and config store.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.Manifest
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.myapp.accuate.weather.databinding.ActivityAppwidgetConfigBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.appwidget.AppWidgetType
import com.myapp.forecast.weather.appwidget.MTAppWidgetConfigs
import com.myapp.forecast.weather.base.util.Analytics
import com.myapp.forecast.weather.base.util.DisplayUtil
import com.myapp.forecast.weather.base.util.setDebouncedClickListener
import com.myapp.forecast.weather.base.util.ContextUtils
import com.myapp.forecast.weather.ui.base.BaseBindingActivity
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker
import com.myapp.tools.commonutil.DisplayUtils2
import app.widget.WidgetUpdateScheduler
import app.settings.AppSettings
import java.util.Locale

abstract class AbsClassicWidgetConfigActivity(override var layoutId: Int = R.layout.activity_appwidget_config) : BaseBindingActivity<ActivityAppwidgetConfigBinding>() {
    /**
     * Stays 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, when the intent carries no id;
     * finishConfiguration then skips saving.
     */
    private var newWidgetId = 0
    /**
     * Overlay opacity as a fraction from 0 to 1, loaded from config and changed by the seek bar.
     */
    private var percent = 0f
    /**
     * Set in onCreate before setupViews, which reads it with !!, so it is non-null from then on.
     */
    private var config: MTAppWidgetConfigs.MTAppWidgetConfig? = null
    /**
     * Cloned from the layout in setupViews so setupPreview can edit it before it is applied back.
     */
    protected val applyConstraintSet = ConstraintSet()
    private fun loadWidgetId() {
        val intent = intent
        // Any other launch closes the screen, but onCreate still runs setupViews afterwards.
        if (intent != null && AppWidgetManager.ACTION_APPWIDGET_CONFIGURE == intent.action) {
            newWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, newWidgetId)
            val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, newWidgetId)
            // Set before the user acts, so the host gets RESULT_OK and keeps the widget even if
            // the screen is left early.
            setResult(RESULT_OK, resultValue)
        } else {
            finish()
        }
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Clone, then setupPreview, then applyTo: reversing this would drop the subclass's
        // constraint changes.
        applyConstraintSet.clone(binding.constraintLayout)
        binding.imgPreview.setImageResource(getPlaceholderImageRes())
        setupPreview()
        applyConstraintSet.applyTo(binding.constraintLayout)
        // Reading by id is why loadWidgetId must run before setupViews.
        percent = config!!.getAlpha(newWidgetId)
        updateTransparencyLabel()
        binding.seekBarAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                // Progress 75 gives percent 0.75.
                percent = progress / 100f
                updateTransparencyLabel()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.btnDone.setDebouncedClickListener { finishConfiguration() }
        binding.btnLocation.setDebouncedClickListener {
            WidgetAddLocationActivity.start(this, newWidgetId)
        }
        // Runs after the placeholder is set, so the placeholder stays when no wallpaper bitmap can
        // be read.
        loadWallpaperBackground()
        applyWindowPadding()
    }

    private val REQUEST_CODE_LOCATION = 18
    private fun requestLocationPermission() {
        try {
            Analytics.logEvent("widget_request_permission")
            // Activity.requestPermissions is used only on API 29, and ActivityCompat on other
            // levels; both answers arrive in onRequestPermissionsResult with code 18.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // On API 29 (Q), background location must be requested explicitly alongside fine
                // and coarse location.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION), REQUEST_CODE_LOCATION)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION)
            }
        } catch (e: Exception) {
        } catch (err: OutOfMemoryError) {
        }
    }

    private fun loadWallpaperBackground() {
        try {
            val wallpaperDrawable = WallpaperManager.getInstance(this).drawable
            if (wallpaperDrawable != null) {
                val bitmapDrawable = wallpaperDrawable as BitmapDrawable
                val bitmap = bitmapDrawable.bitmap
                // Scale to a width of 512 px, keeping the aspect ratio
                val newWidth = 512
                // Integer math: a 1080 by 1920 wallpaper gives 1920 * 512 / 1080 = 910.
                val newHeight = bitmap.height * newWidth / bitmap.width
                val newBm = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                binding.imgPreview.setImageBitmap(newBm)
            }
        } catch (ignored: java.lang.Exception) {
        } catch (err: OutOfMemoryError) {
        }
    }

    @DrawableRes
    protected abstract fun getPlaceholderImageRes(): Int

    @AppWidgetType
    protected abstract fun getAppWidgetType(): Int

    protected abstract fun setupPreview()
    protected abstract fun getWidgetConfig(): MTAppWidgetConfigs.MTAppWidgetConfig
    private fun finishConfiguration() {
        if (newWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Only this path stores the alpha; onBackPressed does not, so seek bar changes persist
            // through Done.
            config!!.setAlpha(newWidgetId, percent)
            // The fallback "-1" is written only when neither this widget nor the app has a
            // selected location.
            if (AppSettings.getWidgetLocation(newWidgetId).isNullOrEmpty()) {
                if (AppSettings.selectedLocalKey.isNullOrEmpty()) {
                    AppSettings.setWidgetLocation(newWidgetId, "-1")
                }
            }
            val data = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, newWidgetId)
            setResult(RESULT_OK, data)
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), newWidgetId)
        }
        finish()
    }

    private fun updateTransparencyLabel() {
        // percent 0.5 gives alpha 127 (127.5 truncated) and the label "50%".
        val progress = (percent * 255).toInt()
        binding.tvAlphaPercent.text = String.format(Locale.getDefault(), "%d%%", (percent * 100).toInt())
        binding.imgPreview.setBackgroundColor(Color.argb(progress, 0, 0, 0))
    }

    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    /**
     * 5000 ms, half the 10 s interval.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2
    private fun checkLocationSettings2() {
        try {
            Analytics.logEvent("widget_check_location")
            val mLocationRequest =
                LocationRequest().apply {
                    interval = UPDATE_INTERVAL_IN_MILLISECONDS
                    fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
            val mLocationSettingsRequest = builder.build()

            val settingsClient = LocationServices.getSettingsClient(this)
            // Only checks whether current settings can serve a high accuracy request; no location
            // updates are started here.
            settingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener {
                    Analytics.logEvent("widget_check_location_true")
                }
                .addOnFailureListener { e ->
                    Analytics.logEvent("widget_check_location_false")
                    val statusCode = (e as ApiException).statusCode
                    if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        Analytics.logEvent("widget_check_can_handle")
                        val rae = e as ResolvableApiException
                        // Shows the system dialog asking the user to change settings, with its
                        // result returned under request code 100.
                        rae.startResolutionForResult(this, 100)
                    } else {
                        Analytics.logEvent("widget_check_no_handle")
                    }
                }
        } catch (err: java.lang.Exception) {
            Analytics.logEvent("widget_check_location_error")
        }
    }

    fun applyWindowPadding() {
        var bottomPadding = 0
        if (DisplayUtil.hasNavigationBar(this)) {
            bottomPadding = DisplayUtil.getNavigationBarHeight(this)
        }
        // The 24 dp top and navigation bar bottom padding keep content out from under the bars,
        // since onPreBind lets the layout extend behind them.
        binding.constraintLayout.setPadding(0, DisplayUtils2.dpToPx(24), 0, bottomPadding)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun makeStatusBarTransparent() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onPreBind() {
        // These flags draw content behind the status and navigation bars while keeping layout
        // insets stable.
        val decorView: View = window.decorView
        val uiOptions: Int =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = uiOptions
        makeStatusBarTransparent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 with RESULT_OK completes configuration; other codes, including 100,
        // go only to super.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                finishConfiguration()
            }
        }
    }

    override fun onBackPressed() {
        try {
            // Same fallback location and update as finishConfiguration, but without the invalid id
            // check or saving the alpha.
            if (AppSettings.getWidgetLocation(newWidgetId).isNullOrEmpty()) {
                if (AppSettings.selectedLocalKey.isNullOrEmpty()) {
                    AppSettings.setWidgetLocation(newWidgetId, "-1")
                }
            }
            val data = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, newWidgetId)
            setResult(RESULT_OK, data)
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), newWidgetId)
            super.onBackPressed()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = getWidgetConfig()
        loadWidgetId()
        setupViews()
        // Location setup runs only when the launcher count is zero; without permission it asks
        // first, and onRequestPermissionsResult continues to the settings check.
        if (AppSettings.LaunchSettings.launcherCount == 0) {
            Analytics.logEvent("widget_no_launcher_app")
            if (!ContextUtils.hasLocationPermission(this@AbsClassicWidgetConfigActivity)) {
                requestLocationPermission()
            } else {
                checkLocationSettings2()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            // Both the platform and app home ids are treated as the up arrow and routed through
            // onBackPressed.
            if (item.itemId == android.R.id.home || item.itemId == R.id.home) {
                onBackPressed()
                return true
            }
        } catch (err: Throwable) {
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Checks the current permission state instead of grantResults, and does nothing if the
            // user refused.
            if (ContextUtils.hasLocationPermission(this)) {
                checkLocationSettings2()
            }
        }
    }
}
