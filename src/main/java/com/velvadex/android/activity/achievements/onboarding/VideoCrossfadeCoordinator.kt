/*
 * Plays videos on two stacked TextureViews and fades between them. Each startCrossfade call
 * creates and starts a MediaPlayer on the currently active view, fades that view in and the other
 * out, then swaps the two references so the next video lands on the hidden view. The player from
 * the previous call is attached to the new animation and released when it ends. Callers wait for
 * onSurfacePrepared, which fires once both textures exist, before the first startCrossfade.
 */
package com.velvadex.android.activity.achievements.onboarding

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.TextureView.SurfaceTextureListener
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags

/**
 * Logs the failing player and its codes; returning false tells MediaPlayer the error was not
 * handled, so a completion listener, if one is set, is still called.
 */
private val DEFAULT_ERROR_LISTENER = MediaPlayer.OnErrorListener { mp, what, extra ->
    MmfLogger.error(VideoCrossfadeCoordinator::class.java, "$mp failed -> error: $what, $extra", LogTags.GENERAL)
    false
}

class VideoCrossfadeCoordinator(private val context: Context,
                                private var activeSurface: TextureView,
                                private var inactiveSurface: TextureView,
                                private val onSurfacePrepared: () -> Unit,
                                private val crossfadeDuration: Long = 500L,
                                private val videoScalingStrategy: Int = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING,
                                private val mediaErrorListener: MediaPlayer.OnErrorListener = DEFAULT_ERROR_LISTENER,
                                crossfadeFirstVideo: Boolean = false,
                                private val isLooping: Boolean = true) {
    private var crossfadeAnimatorSet: AnimatorSet? = null
    /**
     * Player of the video now showing; the next crossfade hands it to its listener for release,
     * and texture destruction also releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val textureListener: CrossfadeTextureListener

    init {
        textureListener = CrossfadeTextureListener()

        // Only the two scaling constants are accepted; any other value makes error() throw
        // IllegalStateException during construction.
        if(!(videoScalingStrategy == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT
                || videoScalingStrategy == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)) {
            error("Invalid scaling strategy")
        }
        // Assumes the default videoScalingMode is VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        activeSurface.surfaceTextureListener = textureListener
        // With crossfadeFirstVideo the first video fades in from transparent; otherwise this view
        // is already opaque, so the first fade-in to 1 changes nothing visible.
        activeSurface.alpha = if(crossfadeFirstVideo) 0f else 1f

        inactiveSurface.surfaceTextureListener = textureListener
        inactiveSurface.alpha = 0f
    }

    fun startCrossfade(video: Uri) {
        // Ending jumps the previous fade to its final alphas and fires onAnimationEnd, so its
        // listener releases the player it held before a new one is created.
        if (crossfadeAnimatorSet?.isRunning == true) {
            crossfadeAnimatorSet?.end()
        }

        val mediaPlayer = MediaPlayer.create(context, video)
        mediaPlayer.apply {
            isLooping = this@VideoCrossfadeCoordinator.isLooping
            val surface = Surface(activeSurface.surfaceTexture)
            setSurface(surface)
            surface.release()
            applyScalingStrategy(this)
            setOnErrorListener(mediaErrorListener)
            start()
        }

        // crossfadeVideos reads the old mediaPlayer field for release and fades in the view that
        // just got the new surface, so it must run before the swap and before the field is
        // replaced.
        crossfadeVideos()
        swapActiveSurface()
        this.mediaPlayer = mediaPlayer
    }

    /**
     * Detaches listeners from the last crossfade so its end no longer releases the previous
     * player.
     */
    fun clear() {
        crossfadeAnimatorSet?.removeAllListeners()
    }

    private fun crossfadeVideos() {
        AnimatorSet().apply {
            mediaPlayer?.let { addListener(CrossfadeListener(it)) }
            playTogether(
                    getFadeInAnimator(activeSurface),
                    getFadeOutAnimator(inactiveSurface)
            )
            start()
        }.also { crossfadeAnimatorSet = it }
    }

    private fun swapActiveSurface() {
        activeSurface.let {
            activeSurface = inactiveSurface
            inactiveSurface = it
        }
    }

    /**
     * Only the cropping strategy resizes the view. newWidth is the height the video needs at full
     * screen width, and newHeight is the width it needs at full screen height. For a 1080x1920
     * video on a 1080x2160 screen, newWidth is 1920, below 2160, and newHeight is 1215, at least
     * 1080, so the view becomes 1215 wide and full height, cropping the sides.
     */
    private fun applyScalingStrategy(mediaPlayer: MediaPlayer) {
        if (videoScalingStrategy == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) {
            val videoWidth: Int = mediaPlayer.videoWidth
            val videoHeight: Int = mediaPlayer.videoHeight
            val screenWidth = context.resources.displayMetrics.widthPixels
            val screenHeight = context.resources.displayMetrics.heightPixels

            val newWidth = (videoHeight.toFloat() / videoWidth.toFloat() * screenWidth).toInt()
            val newHeight = (screenHeight * videoWidth.toFloat() / videoHeight.toFloat()).toInt()

            if (newWidth >= screenHeight) {
                // scale video to fit width, crop top and bottom
                activeSurface.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                activeSurface.layoutParams.height = newWidth
            } else if (newHeight >= screenWidth) {
                // scale video to fit height, crop sides
                activeSurface.layoutParams.width = newHeight
                activeSurface.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                activeSurface.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                activeSurface.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun getFadeInAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", 1f)
                .setDuration(crossfadeDuration)
    }

    private fun getFadeOutAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", 0f)
                .setDuration(crossfadeDuration)
    }

    inner class CrossfadeListener(private val mediaPlayer: MediaPlayer) : AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            mediaPlayer.release()
        }

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationRepeat(animation: Animator?) {}
    }

    inner class CrossfadeTextureListener : SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
            // Both views share this listener, so the callback runs when the second texture becomes
            // available, and again if either is recreated while the other still exists.
            if (activeSurface.isAvailable && inactiveSurface.isAvailable) {
                onSurfacePrepared()
            }
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {}

        /**
         * Returning true lets the TextureView release the SurfaceTexture itself.
         */
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
            mediaPlayer?.release()
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {}
    }
}
