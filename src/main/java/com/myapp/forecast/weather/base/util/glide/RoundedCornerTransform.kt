/*
 * Rounds corners in proportion to the image size. It takes no parameters, so all instances are
 * equal and share one cache key.
 */
package com.myapp.forecast.weather.base.util.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds the image's corners with a radius of 1/16 of its shorter side. */
class RoundedCornerTransform : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: 400×300 gives 300 / 16 = 18 px. A shorter side under 16 px would give 0, so it
        // gets 1 instead.
        val radius = (minOf(toTransform.width, toTransform.height) / 16).coerceAtLeast(1)
        return TransformationUtils.roundedCorners(pool, toTransform, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornerTransform

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.myapp.forecast.weather.base.util.glide.RoundedCornerTransform"
    }
}
