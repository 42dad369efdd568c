/*
 * Shows a list of widget previews, each drawn over a downscaled copy of the device wallpaper, and
 * reports taps to a caller-supplied listener. Assigning data hands the list to the ListAdapter.
 * Each bind sets the wallpaper background, loads the preview with Glide into the same image view
 * and attaches the click handler. The wallpaper bitmap is read once, on first bind, and shared by
 * every row.
 */
package com.myapp.forecast.weather.ui.style.widget

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.myapp.forecast.weather.R as AccurateR
import com.myapp.forecast.weather.WeatherApp
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTWidgetItem
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import com.myapp.forecast.weather.views.MTRatioImageView

class ThemeAppWidgetAdapter : ListAdapter<MTWidgetItem, BaseViewHolder>(object : DiffUtil.ItemCallback<MTWidgetItem>() {
    /**
     * Both checks return false, so each submitList treats every item as new and rebinds all rows.
     */
    override fun areItemsTheSame(oldItem: MTWidgetItem, newItem: MTWidgetItem) = false
    override fun areContentsTheSame(oldItem: MTWidgetItem, newItem: MTWidgetItem) = false
}) {
    var data: List<MTWidgetItem>? = listOf<MTWidgetItem>()
        set(value) {
            field = value
            submitList(value)
        }

    var listener: ((MTWidgetItem) -> Unit)? = null

    // Device wallpaper scaled to 256px wide; null when it cannot be read.
    private val wallpaperBitmap: Bitmap? by lazy {
        try {
            // A wallpaper drawable that is not a BitmapDrawable fails the cast below, and that
            // exception yields null.
            WallpaperManager.getInstance(WeatherApp.instance).drawable?.let { drawable ->
                (drawable as BitmapDrawable).bitmap.let {
                    // Height keeps the aspect ratio with integer division: a 1080x2400 wallpaper
                    // gives 256*2400/1080 = 568, so 256x568.
                    Bitmap.createScaledBitmap(it, 256, 256 * it.height / it.width, true)
                }
            }
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.apply {
            if (wallpaperBitmap != null) {
                // A recycled bitmap cannot be drawn, so the row falls back to transparent.
                if (wallpaperBitmap!!.isRecycled) {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                } else {
                    // The wallpaper is set as the background, so the preview Glide loads as the
                    // image draws over it.
                    findViewById<MTRatioImageView>(AccurateR.id.ivImage).background = BitmapDrawable(context.resources, wallpaperBitmap)
                }
            } else
                setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

            Glide.with(this)
                .load(item.preview)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(findViewById<MTRatioImageView>(AccurateR.id.ivImage))

            // The listener is replaced on each bind, so it always captures the item now shown in
            // this row.
            setOnClickListener { dispatchItemClick(item, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(parent.inflate(R.layout.item_theme_appwidget))

    private fun dispatchItemClick(item: MTWidgetItem, v: View) {
        listener?.invoke(item)
    }
}
