/*
 * Lists notification themes, showing each theme's preview image and title and marking the theme
 * that matches AppSettings.notificationTheme. Callers assign data, whose setter passes the list to
 * submitList, and each row is inflated from item_theme_notification and bound from getItem.
 * Tapping a row passes its theme to listener. Because the diff callback never matches items, each
 * new list is handled as a full replacement.
 */
package com.myapp.forecast.weather.ui.style.notification

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTNotifyTheme
import com.myapp.forecast.weather.extension.inflate
import android.widget.ImageView
import android.widget.TextView
import app.settings.AppSettings

class ThemeNotificationAdapter
    : ListAdapter<MTNotifyTheme, ThemeNotificationAdapter.ThemeViewHolder>(
    // Items never count as the same, so every submitted list rebinds all rows
    object : DiffUtil.ItemCallback<MTNotifyTheme>() {
        override fun areItemsTheSame(oldItem: MTNotifyTheme, newItem: MTNotifyTheme): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: MTNotifyTheme, newItem: MTNotifyTheme): Boolean {
            return false
        }
    }
) {

    // Assigning null is allowed and clears the adapter through submitList.
    var data: List<MTNotifyTheme>? = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    var listener: ((MTNotifyTheme) -> Unit)? = null

    class ThemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val view = parent.inflate(R.layout.item_theme_notification)
        return ThemeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val data = getItem(position)
        holder.itemView.apply {
            val previewId = data.id
            val previewImage = findViewById<ImageView>(R.id.previewImage)
            try {
                // Only reload the preview when the view is not already tagged with this theme's id
                val hasPreviewTag =
                    previewImage.getTag(R.id.img_holder_tag) != null && previewImage.getTag(R.id.img_holder_tag) is Int
                if (!hasPreviewTag || previewId != previewImage.getTag(R.id.img_holder_tag)) {
                    Glide.with(this)
                        .load(data.preview)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(previewImage)
                    // The tag is set as soon as the load starts, before the image arrives.
                    previewImage.setTag(R.id.img_holder_tag, data.id.toInt())
                }
            } catch (e: java.lang.Exception) {

            } catch (e: OutOfMemoryError) {

            }

            // The marker is computed only at bind time, so a change to
            // AppSettings.notificationTheme shows only after rows are bound again, for example by
            // assigning data again.
            findViewById<View>(R.id.img_selected_flag).visibility =
                if (AppSettings.notificationTheme == data.id) View.VISIBLE else View.GONE

            findViewById<TextView>(R.id.titleText).text = data.title

            // Each bind replaces the click handler, so a recycled row always reports the theme it
            // shows now.
            setOnClickListener {
                listener?.invoke(data)
            }
        }
    }
}
