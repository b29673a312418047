package com.velvadex.android.activity.social

import android.graphics.drawable.Drawable

/**
 * Told when a profile photo has been loaded, with the drawable (a bitmap, or a GIF) that was set.
 */
abstract class ProfilePhotoListener {
    abstract fun imageLoaded(drawable: Drawable)
}
