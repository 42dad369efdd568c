/*
 * Runs a widget configure activity; subclasses supply the config store, the preview background and
 * the preview size. onCreate closes any other kind of launch, reports OK for the widget id up
 * front, lays the preview over a scaled copy of the wallpaper and binds the alpha seek bar. Done,
 * back and a successful location pick all end in finishConfiguration, which saves the alpha, gives
 * the widget a location when it has none and requests an update.
 */
package com.myapp.forecast.weather.ui.widgetconfig

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import com.myapp.forecast.weather.ui.base.BaseBindingActivity
import app.settings.AppSettings
import app.widget.WidgetUpdateScheduler
import com.myapp.accuate.weather.databinding.AppWidgetImgBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.appwidget.MTAppWidgetConfigs
import com.myapp.forecast.weather.works.MTWidgetUpdateWorker
import java.util.Locale

/**
 * Configuration screen of the widgets drawn over a weather picture: the picture's alpha over the
 * wallpaper and the widget's location. Like the classic screen it runs only as a widget's
 * configure activity, and saving (or backing out) reports OK and updates the widget.
 */
abstract class AbsImageBgWidgetConfigActivity(override var layoutId: Int = R.layout.activity_appwidget_img) :
    BaseBindingActivity<AppWidgetImgBinding>() {

    /**
     * Stays invalid when the intent carries no widget id; finishConfiguration then saves and
     * updates nothing.
     */
    private var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * A fraction from 0 to 1 that drives both the seek bar (0 to 100) and the image alpha (0 to
     * 255).
     */
    private var percent = 1f
    private lateinit var config: MTAppWidgetConfigs.MTAppWidgetConfig

    /** The preview's constraints; subclasses size the preview in [setupPreviewSize]. */
    protected val constraintSet = ConstraintSet()

    @DrawableRes
    protected abstract fun getPreviewBackgroundRes(): Int

    protected abstract fun getWidgetConfig(): MTAppWidgetConfigs.MTAppWidgetConfig

    protected abstract fun getWidgetType(): Int

    protected abstract fun setupPreviewSize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any launch other than the system's configure request closes at once.
        if (AppWidgetManager.ACTION_APPWIDGET_CONFIGURE != intent?.action) {
            finish()
            return
        }
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The result is OK from the start, so the widget is kept whichever way the screen is left.
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        config = getWidgetConfig()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The layout's constraints are copied, changed by the subclass, then applied back, so
        // setupPreviewSize must only edit constraintSet.
        constraintSet.clone(binding.constraintLayout)
        setupPreviewSize()
        constraintSet.applyTo(binding.constraintLayout)
        binding.bgPreview.setImageResource(getPreviewBackgroundRes())
        loadWallpaper()

        percent = config.getAlpha(widgetId)
        // Example: a stored alpha of 0.5 puts the seek bar at 50.
        binding.seekBarAlpha.progress = (percent * 100).toInt()
        showAlpha()
        binding.seekBarAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                percent = progress / 100f
                showAlpha()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.btnDone.setOnClickListener { finishConfiguration(true) }
        binding.btnLocation.setOnClickListener { WidgetAddLocationActivity.start(this, widgetId) }
    }

    private fun showAlpha() {
        binding.tvAlphaPercent.text = String.format(Locale.getDefault(), "%d%%", (percent * 100).toInt())
        // Example: 50 on the seek bar gives percent 0.5, the text "50%" and an image alpha of 127.
        binding.bgPreview.imageAlpha = (percent * 255).toInt()
    }

    private fun loadWallpaper() {
        try {
            // Only a bitmap wallpaper is shown. Other drawables, any exception and running out of
            // memory all leave the preview empty.
            val bitmap = (WallpaperManager.getInstance(this).drawable as? BitmapDrawable)?.bitmap ?: return
            // Scaled to 512 pixels wide, keeping the aspect ratio: a 1080 by 1920 wallpaper
            // becomes 512 by 910.
            binding.imgPreview.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 512, bitmap.height * 512 / bitmap.width, true))
        } catch (ignored: Exception) {
        } catch (err: OutOfMemoryError) {
        }
    }

    /**
     * A widget with no location and no selected location follows "my location" ("-1").
     */
    private fun finishConfiguration(saveAlpha: Boolean) {
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Back passes false, so a changed alpha is discarded, but the location default and the
            // widget update still run.
            if (saveAlpha) config.setAlpha(widgetId, percent)
            if (AppSettings.getWidgetLocation(widgetId).isNullOrEmpty() && AppSettings.selectedLocalKey.isNullOrEmpty()) {
                AppSettings.setWidgetLocation(widgetId, "-1")
            }
            WidgetUpdateScheduler.updateWidget(MTWidgetUpdateWorker.getRemoteRequestType(), widgetId)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the location picker with OK finishes as if Done were pressed, which
        // saves the alpha.
        if (requestCode == WidgetAddLocationActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            finishConfiguration(true)
        }
    }

    override fun onBackPressed() {
        finishConfiguration(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
