/*
 * Picks the photo URL for a feed actor and puts that photo into an ImageView. Only user and page
 * actors yield a URL, taken from their profile photo at a square size of 60 scaled by the
 * application's density. If there is no URL, the view is cleared. Photos of other people go
 * through the shared image cache as round images. The signed-in user's own photo is loaded through
 * the profile photo cache, whose callback turns the drawable into a bitmap for the view.
 */
package com.velvadex.android.activity.social

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.user.UserProfilePhotoHack
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

/**
 * A helper class to set images into views in the feed.
 */
class SocialPhotoHelper @Inject
constructor(private val profilePhotoHack: UserProfilePhotoHack,
            @param:BaseApplicationQualifier
            private val application: BaseApplication,
            private val userManager: UserManager,
            private val imageCache: ImageCache) {

    fun updateProfilePhoto(view: ImageView?, actor: ActivityStoryActor?) {

        // The result is used as both width and height of the requested photo, so the URL always
        // asks for a square image.
        val dimension = Utils.calculateDpiPixels(application, 60)

        var url: String? = null
        // A null actor gives a null type, which falls to the empty branch and leaves url null.
        when (actor?.getType()) {
            ActivityStoryActor.Type.USER -> {
                val user = actor as? ActivityStoryUserActor
                url = user?.profilePhoto?.getCustom(dimension, dimension)
            }
            ActivityStoryActor.Type.PAGE -> {
                val user = actor as? ActivityStoryPageActor
                url = user?.profilePhoto?.getCustom(dimension, dimension)
            }
            else -> {
            }
        }

        // Clearing the drawable stops the view from keeping a photo set earlier when this actor
        // has nothing to show.
        if (url == null) {
            view?.setImageDrawable(null)
            return
        }


        // If there is no current user reference, its id is null, so any actor with an id takes the
        // image cache path.
        if (actor?.getId() != userManager.currentUserRef?.id) {
            imageCache.loadRoundImage(view, url)
            return
        }

        val me = userManager.currentUser

        if (me != null) {
            // The view is given a bitmap rather than the drawable itself, so an animated GIF shows
            // only its first frame.
            profilePhotoHack.setImageViewFromCache(dimension, me, view, true, object : ProfilePhotoListener() {
                override fun imageLoaded(drawable: Drawable) {
                    try {
                        if (drawable is GifDrawable) {
                            view?.setImageBitmap(drawable.getFirstFrame())
                        } else {
                            view?.setImageBitmap((drawable as BitmapDrawable)?.bitmap)
                        }
                    } catch (e: Exception) {
                        MmfLogger.debug(SocialPhotoHelper::class.java,
                                "Failed to get displayable bitmap from drawable resource")
                    }

                }
            })
        }

    }
}
