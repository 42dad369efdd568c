/*
 * Adapts a list of icon themes into tiles, each with a preview image, a background image, a title
 * and a selected flag. Assigning `data` submits the list to ListAdapter. Images load with both
 * memory and disk caching turned off. A view tag holding the theme id skips reloading when a row
 * is rebound to the theme it already shows. A tile click passes its theme to `listener`.
 */
package com.myapp.forecast.weather.ui.style.icon

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.settings.AppSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.myapp.forecast.weather.R
import com.myapp.forecast.weather.base.model.MTIconTheme
import com.myapp.forecast.weather.extension.inflate
import com.myapp.forecast.weather.ui.base.BaseViewHolder
import android.widget.ImageView
import android.widget.TextView

class IconThemeAdapter : ListAdapter<MTIconTheme, BaseViewHolder>(object :
    DiffUtil.ItemCallback<MTIconTheme>() {
    override fun areItemsTheSame(oldItem: MTIconTheme, newItem: MTIconTheme): Boolean {
        // Both callbacks return false, so DiffUtil treats every old and new item as different and
        // each submitted list rebinds all rows.
        return false
    }

    override fun areContentsTheSame(oldItem: MTIconTheme, newItem: MTIconTheme): Boolean {
        return false
    }
}) {
    // The setter keeps the value and submits it; assigning null makes ListAdapter clear the list.
    var data: List<MTIconTheme>? = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    var listener: ((MTIconTheme) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val theme = getItem(position)
        with(holder.itemView) {
            val img_cur_icon = findViewById<ImageView>(R.id.img_cur_icon)
            val img_previewBg = findViewById<ImageView>(R.id.img_previewBg)
            try {
                //icon
                val iconTag = img_cur_icon.getTag(R.id.img_holder_tag)
                // A missing tag is not an Int, so the first bind always loads. For example, a row
                // tagged 3 and rebound to theme 3 skips the load, while rebinding it to theme 5
                // loads and retags.
                if (iconTag !is Int || theme.id != iconTag) {
                    Glide.with(this)
                        .load(theme.preview)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img_cur_icon)
                    // The tag is written only if `into` did not throw, so a failed request is
                    // retried on the next bind.
                    img_cur_icon.setTag(R.id.img_holder_tag, theme.id)
                }
            } catch (e: Exception) {

            } catch (err: OutOfMemoryError) {
            }
            try {
                //background
                val backgroundTag = img_previewBg.getTag(R.id.img_holder_tag)
                // The background has its own tag and its own try block, so a failure on one image
                // does not block or mark the other.
                if (backgroundTag !is Int || theme.id != backgroundTag) {
                    Glide.with(this)
                        .load(theme.previewBg)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img_previewBg)
                    img_previewBg.setTag(R.id.img_holder_tag, theme.id)
                }
            } catch (e: Exception) {

            } catch (err: OutOfMemoryError) {
            }


            findViewById<TextView>(R.id.tvT_dateTitle).text = theme.title
            apply {
                // The flag reflects `AppSettings.iconType` at bind time; a later change shows only
                // after the row is rebound.
                val apply = AppSettings.iconType == theme.id
                findViewById<View>(R.id.img_selected_flag).visibility = if (!apply) View.GONE else View.VISIBLE
            }
            setOnClickListener {
                // `listener` is read at click time, so it can be assigned after rows are bound.
                listener?.apply { this(theme) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_theme_icon))
    }
}
