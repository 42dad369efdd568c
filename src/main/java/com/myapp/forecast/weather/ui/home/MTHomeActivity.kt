/*
 * Decides at launch between the splash and the main screen, both placed in one container, and
 * records each fresh launch. The splash hands over by calling showMain, which also marks the
 * splash as done and may put up one dialog. The companion builds the launch intents used from
 * widgets and notifications.
 */
package com.myapp.forecast.weather.ui.home

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.settings.AppSettings
import com.myapp.forecast.weather.PendingIntentFlags
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.ui.base.BaseActivity
import javax.inject.Inject

/**
 * The launcher screen: the splash on the first start, else the main screen; the units dialog comes
 * up over the main screen until the units have been set once.
 */
class MTHomeActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // This runs only on a fresh start; after recreation the fragment manager restores the
        // shown fragment and dialog, so nothing is counted or added twice.
        if (savedInstanceState == null) {
            WeatherApp.instance.recordOpenAppTime()
            AppSettings.LaunchSettings.incrementLauncherCount()
            if (AppSettings.LaunchSettings.isSplashShown) {
                showMain()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SplashFragment(), SplashFragment.TAG)
                    .commit()
            }
        }
    }

    /** Called by the splash when it is done; from then on the app starts on the main screen. */
    fun showMain() {
        // The flag is stored before the switch, so every later start goes straight to the main
        // screen.
        AppSettings.LaunchSettings.setSplashShown(true)
        // The commit allows state loss, so a call after the activity has saved its state does not
        // throw, though the swap may then be lost on recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MainFragment(), MainFragment.TAG)
            .commitAllowingStateLoss()
        // The units come first; the widget tip is shown once, on a later start.
        if (!AppSettings.LaunchSettings.unitsSet) {
            // At most one dialog is shown per call, and the units dialog wins while the units are
            // unset.
            UnitSettingsDialog().show(supportFragmentManager, UNITS_DIALOG_TAG)
        } else if (!WidgetTipDialogFragment.isShownDialog) {
            WidgetTipDialogFragment().show(supportFragmentManager, WIDGET_TIP_TAG)
        }
    }

    companion object {
        private const val UNITS_DIALOG_TAG = "units"
        private const val WIDGET_TIP_TAG = "widget_tip"

        /** Opens the home screen; [from] names the caller (widget, notification, ...). */
        fun createIntent(context: Context, from: String): Intent {
            // The caller name becomes the action, so intents from different callers differ under
            // Intent.filterEquals.
            return Intent(context, MTHomeActivity::class.java).setAction(from)
        }

        /** The home screen as a tap target for widgets and notifications. */
        fun createLaunchPendingIntent(context: Context, from: String): PendingIntent {
            // NEW_TASK allows starting from a widget or notification context, and CLEAR_TOP with
            // SINGLE_TOP brings back a running home screen instead of stacking another one.
            val intent = createIntent(context, from)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Request code 0 is shared by all callers, so their PendingIntents are told apart only
            // by the action, and FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
            return PendingIntent.getActivity(
                context, 0, intent, PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }
}
