/*
 * Makes WallpaperManager.getDrawable return null for tests that list this shadow in @Config, so
 * the screens get no wallpaper picture.
 */
package com.myapp.forecast.weather.ui

import android.app.WallpaperManager
import android.graphics.drawable.Drawable
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A device without a wallpaper picture. Robolectric's own WallpaperManager shadow and SDK 35's
 * getDrawable name a class its android-all jar lacks (android.app.wallpaper.WallpaperDescription),
 * so this shadow takes the place of both.
 */
@Implements(WallpaperManager::class)
class NoWallpaperShadow {
    @Implementation
    protected fun getDrawable(): Drawable? = null
}
