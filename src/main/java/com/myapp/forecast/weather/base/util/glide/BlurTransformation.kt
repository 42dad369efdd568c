/*
 * Blurs images loaded by Glide by shrinking and re-enlarging them, and keys Glide's caches on the
 * radius.
 */
package com.myapp.forecast.weather.base.util.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image by shrinking it by `radius` and scaling it back up with filtering; a larger
 * radius gives a stronger blur.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val factor = radius.coerceAtLeast(1)
        // Example: 400×300 at radius 8 shrinks to 50×37, because sizes are floored and kept at
        // least 1. The result keeps the source size, whatever outWidth and outHeight ask for.
        val small = Bitmap.createScaledBitmap(
            toTransform,
            (toTransform.width / factor).coerceAtLeast(1),
            (toTransform.height / factor).coerceAtLeast(1),
            true
        )
        val result = Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        // createScaledBitmap can return its input unchanged when the sizes match, so only a
        // distinct intermediate bitmap is recycled.
        if (small !== result && small !== toTransform) small.recycle()
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    /**
     * The radius is part of equality, the hash and the disk key, so different radii never share a
     * cached result.
     */
    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() + radius

    private companion object {
        const val ID = "com.myapp.forecast.weather.base.util.glide.BlurTransformation"
    }
}
