/*
 * Launches the home activity under Robolectric, lets it settle, prints the visible texts of its
 * window and saves a PNG of it. main starts the weather server stub and points the server URL
 * property at it. It then runs only the start method through JUnitCore, prints any failure traces,
 * stops the server and exits with 0 on success or 1 otherwise.
 */
package com.myapp.forecast.weather

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.myapp.forecast.weather.api.ApiClients
import com.myapp.forecast.weather.ui.home.MTHomeActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.WeatherServerStub
import java.io.File
import java.io.FileOutputStream

/**
 * The start command's host: Robolectric creates the app from its manifest, starts the launcher
 * activity with its launcher intent, lets it load, prints what the screen shows and writes a
 * screenshot. Run by `mvn -Pstart` (see README); not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MTHomeActivity::class.java, launcher).setup().get()
        // Twenty rounds of idling the main looper with a 100 ms sleep, about two seconds, give
        // background loads time to post their results before the screen is read.
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        val root = activity.window.decorView.rootView
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(root)
        // The window size follows the qualifiers: 411 dp × 891 dp at xxhdpi (×3) is 1233 × 2673
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode lets this draw real pixels into the bitmap.
        root.draw(Canvas(bitmap))
        // The start.screenshot system property overrides the output path; a relative path resolves
        // against the working directory.
        val file = File(System.getProperty("start.screenshot", "target/start.png")).absoluteFile
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun printTexts(view: View) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before JUnitCore builds the Robolectric runner for the request below.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val server = WeatherServerStub()
            // The property must hold the stub's URL before the activity starts fetching.
            System.setProperty(ApiClients.SERVER_URL, server.start())
            val result = JUnitCore().run(Request.method(StartApp::class.java, "start"))
            result.failures.forEach { println(it.trace) }
            // The server is stopped only after the run and the failure output, and before the
            // exit.
            server.stop()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
