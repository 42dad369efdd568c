/*
 * Shows the air quality detail for one forecast day. onCreate reads the ForecastAqiItem from the
 * fragment arguments. onViewCreated fills in the AQI value, its category, and the average, minimum
 * and maximum for PM10, PM2.5, O3 and UV. onActivityCreated then starts an animation that counts
 * the displayed AQI up from 0 and drives the circle gauge. `item` must be set in onCreate before
 * the later callbacks read it.
 */
package com.myapp.forecast.weather.ui.aqi

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.myapp.accuate.weather.databinding.AqiFragmentBinding
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.ForecastAqiItem
import com.myapp.forecast.weather.base.util.FragmentArgs
import com.myapp.forecast.weather.ui.base.BaseBindingFragment2
import kotlin.ranges.coerceAtMost

class AqiFragment(override var layoutId: Int = R.layout.fragment_aqi) : BaseBindingFragment2<AqiFragmentBinding>() {

    /**
     * Counts from 0 to aqiValue over 800 ms at a linear rate after a 150 ms delay. Each frame
     * writes the number, while the gauge is capped at 300, so a value of 420 reads 420 but the
     * gauge stops at 300.
     */
    private fun startAqiAnimation() {
        ValueAnimator.ofInt(0, item.aqiValue).apply {
            duration = 800
            interpolator = LinearInterpolator()
            startDelay = 150
            addUpdateListener { animation ->
                try {
                    val animatedValue = animation.animatedValue as Int
                    binding.aqiValue.text = animatedValue.toString()
                    binding.circleView.setValue(animatedValue.coerceAtMost(300))
                } catch (ex : Exception) {

                } catch (ex : OutOfMemoryError) {

                }
            }
        }.start()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startAqiAnimation()
    }
    lateinit var item : ForecastAqiItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `!!` throws if the fragment was created without the parcelable argument that
        // AqiActivity's adapter supplies.
        item = FragmentArgs.readParcelableArg<ForecastAqiItem>(this)!!
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.circleView.setBarStrokeCap(Paint.Cap.ROUND)
        // The final value is shown at first; when the animation starts it rewrites the text from 0
        // upward.
        binding.aqiValue.text = item.aqiValue.toString()
        binding.pm10Avg.text = item.pm10.avg.toString()
        binding.pm10Min.text = item.pm10.min.toString()
        binding.pm10Max.text = item.pm10.max.toString()
        binding.pm25Avg.text = item.pm25.avg.toString()
        binding.pm25Min.text = item.pm25.min.toString()
        binding.pm25Max.text = item.pm25.max.toString()
        binding.o3Avg.text = item.o3.avg.toString()
        binding.o3Min.text = item.o3.min.toString()
        binding.o3Max.text = item.o3.max.toString()

        binding.uvAvg.text = item.uvi.avg.toString()
        binding.uvMin.text = item.uvi.min.toString()
        binding.uvMax.text = item.uvi.max.toString()
        // Uses the same bands as AqiActivity.describeAqi, so the page and its tab show the same
        // category.
        binding.aqiDes.text = when (item.aqiValue) {
            in 0..50 -> getString(R.string.Good)
            in 51..100 -> getString(R.string.Moderate)
            in 101..150 -> getString(R.string.unhealthy_sensitive)
            in 151..200 -> getString(R.string.unhealthy)
            in 201..300 -> getString(R.string.very_unhealthy)
            else -> getString(R.string.hazardous)
        }
    }
}
