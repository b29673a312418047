package com.velvadex.android.user

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvadex.android.activity.social.ProfilePhotoListener
import com.velvadex.android.common.ImageCache
import com.ua.zenvenix.user.User
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads a user's profile photo into a view. A new photo is uploaded under the same address, so the
 * address is given a timestamp that images are cached under; busting it (after an upload) makes
 * the next load fetch the new photo rather than show the cached old one.
 */
@Singleton
class UserProfilePhotoHack @Inject constructor(private val imageCache: ImageCache) {

    @Volatile
    private var timestamp: Long = System.currentTimeMillis()

    fun bustProfilePhotoTimestampCache() {
        timestamp = System.currentTimeMillis()
    }

    /** The address of the user's photo at the size asked for, with the cache's timestamp; null without a photo. */
    fun getProfilePhotoUrl(size: Int, user: User?): String? {
        val url = user?.userProfilePhoto?.getCustom(size, size) ?: return null
        val separator = if (url.contains('?')) '&' else '?'
        return "$url${separator}t=$timestamp"
    }

    fun setImageViewFromCache(size: Int, user: User?, view: ImageView?) {
        setImageViewFromCache(size, user, view, null as RequestListener<Drawable>?)
    }

    /** Loads the photo round into the view; the listener hears the load as Glide reports it. */
    fun setImageViewFromCache(size: Int, user: User?, view: ImageView?, listener: RequestListener<Drawable>?) {
        val url = getProfilePhotoUrl(size, user)
        if (view == null || url == null) {
            return
        }
        if (listener == null) {
            imageCache.loadRoundImage(view, url)
        } else {
            imageCache.loadRoundImageWithCallback(view, url, listener)
        }
    }

    /** Loads the photo, round or as it is, and tells the listener the drawable once it is ready. */
    fun setImageViewFromCache(size: Int, user: User?, view: ImageView?, round: Boolean, listener: ProfilePhotoListener?) {
        val url = getProfilePhotoUrl(size, user)
        if (view == null || url == null) {
            return
        }
        val requestListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.imageLoaded(resource)
                return false
            }
        }
        if (round) {
            imageCache.loadRoundImageWithCallback(view, url, requestListener)
        } else {
            imageCache.loadImage(view, url, 0, requestListener)
        }
    }
}
