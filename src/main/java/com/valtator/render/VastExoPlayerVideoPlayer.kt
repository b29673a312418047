/*
 * Plays one VAST ad's video on an ExoPlayer borrowed from the provider and drawn into a
 * TextureView, and turns the player's events into VideoAdPlayerCallback calls. prepareToPlay takes
 * a player, attaches this object as its listener and loads the chosen media. makePlayerAvailable
 * or release hands the player back. While the video plays, a coroutine in the main scope polls
 * position and duration every 200 ms to report progress. isLoading, isStarted and position carry
 * state between prepares, listener events and cacheVideoAndNotify.
 */
package com.valtator.render

import android.graphics.Matrix
import android.view.TextureView
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class VastExoPlayerVideoPlayer(
    @JvmField val auctionId: String,
    @JvmField val textureView: TextureView,
    @JvmField val provider: VideoAdRenderer.PlayerProvider,
    @JvmField val mediaInfo: VastDocument,
    @JvmField val bandwidth: Int,
    @JvmField val callbacks: MutableList<VideoAdPlayerCallback> = mutableListOf()
) : Player.Listener, VideoAdPlayer {

    /**
     * Reused on every video size change: getTransform fills it with the view's current transform,
     * and setScale then resets it.
     */
    val scaleMatrix = Matrix()
    /**
     * Set by prepareToPlay and cleared by makeAvailable when the player is handed back.
     */
    var exoPlayer: ExoPlayer? = null
    var updateJob: Job? = null
    val scope: CoroutineScope = MainScope()
    /**
     * Cleared after the first onLoaded report, whether it comes from STATE_READY or from
     * cacheVideoAndNotify, so each load is reported once.
     */
    var isLoading = false
    var loadJob: Job? = null
    var creativeSize: VideoSize? = null
    /**
     * Separates the first onPlay report from later onResume reports.
     */
    var isStarted = false
    /**
     * Last known playback position in ms, refreshed by syncPositionIfPlayerAvailable and used by
     * prepareToPlay to resume playback.
     */
    var position: Long = 0

    val mediaList by lazy {
        // Takes the media of every creative that has a non-empty media list, flattens them and
        // orders them with sortFor for the given bandwidth. The list is empty when the document
        // has no inline creatives.
        mediaInfo.ad?.inlineAd?.creatives?.creatives
            ?.filterNot { it.media.isNullOrEmpty() }
            ?.flatMap { it.media ?: emptyList() }
            .orEmpty()
            .sortFor(bandwidth)
    }

    val mediaItem by lazy {
        // Uses the first sorted media URL, or a null URI when mediaList is empty, and tags the
        // item with auctionId. Because the property is lazy, prepareToPlay always compares the
        // same instance.
        MediaItem.Builder()
            .setUri(mediaList.firstOrNull()?.value)
            .setMediaId(auctionId)
            .build()
    }

    override var volume: Int = 0
        get() = field
        set(value) {
            // Volume is kept in hundredths, so 50 reaches ExoPlayer as 0.5f. The value is stored
            // even with no player, so prepareToPlay can apply it later.
            field = value
            exoPlayer?.volume = field * 0.01f
        }

    var assetUrl: String? = null

    var duration: Long = C.TIME_UNSET

    override var playWhenReady: Boolean = false
        set(value) {
            // The value is stored so that prepareToPlay can pass it to the next player it
            // acquires.
            field = value
            exoPlayer?.playWhenReady = value
        }

    fun volume(): Int = volume
    val videoPosition: Long get() = exoPlayer?.currentPosition ?: 0

    /**
     * Returns null and leaves position and duration untouched while there is no player or the
     * player's duration is still unknown.
     */
    private fun syncPositionIfPlayerAvailable() = exoPlayer?.let { player ->
        if (player.duration == C.TIME_UNSET) null else player
    }?.also { player ->
        position = player.currentPosition
        duration = player.duration
    }

    inline fun ExoPlayer.makeAvailable(block: ExoPlayer.() -> Unit) {
        // The block runs while the player is still attached. This object then stops listening and
        // drops its reference before the player is offered back, so events from the player's next
        // use do not reach these callbacks.
        block()
        removeListener(this@VastExoPlayerVideoPlayer)
        exoPlayer = null
        provider.offerPlayer(this)
    }

    override fun makePlayerAvailable() {
        exoPlayer?.apply {
            playWhenReady = false
            makeAvailable { }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            if (isStarted) {
                callbacks.forEach { it.onResume(mediaInfo) }
            } else {
                // Captures the duration at first play, before onPlay fires.
                syncPositionIfPlayerAvailable()
                callbacks.forEach { it.onPlay(mediaInfo) }
                isStarted = true
            }
            // Polls every 200 ms. A duration of zero or less is reported as onAdNotReady instead
            // of as progress.
            updateJob = scope.launch {
                while (isActive) {
                    syncPositionIfPlayerAvailable()
                    if (duration <= 0L) {
                        callbacks.forEach { it.onAdNotReady(mediaInfo) }
                    } else {
                        callbacks.forEach { it.onProgressUpdate(position, duration) }
                    }
                    delay(200)
                }
            }
        } else {
            updateJob?.cancel()
            // Reports a pause only for a started ad that is still ready, so a stop caused by
            // buffering or by the end of playback is not reported as a pause.
            if (isStarted && exoPlayer?.playbackState == Player.STATE_READY) {
                callbacks.forEach { it.onPause(mediaInfo) }
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when(playbackState) {
            Player.STATE_IDLE -> Unit
            Player.STATE_BUFFERING -> {
                callbacks.forEach { it.onBuffering(mediaInfo) }
            }
            Player.STATE_READY -> {
                // The loading flag is shared with cacheVideoAndNotify, and whichever reaches it
                // first reports onLoaded.
                if (isLoading) callbacks.forEach { it.onLoaded(mediaInfo) }
                isLoading = false
            }
            Player.STATE_ENDED -> {
                callbacks.forEach { it.onEnded(mediaInfo) }
            }
            else -> Unit
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Any error code not listed below falls through to generalLinearError.
        val errorCode = when(error.errorCode) {
            PlaybackException.ERROR_CODE_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                VastError.mediaFileTimeout
            }
            PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> {
                VastError.mediaFileCantBePlayed
            }
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
            PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> {
                VastError.mediaFileNotFound
            }
            PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                VastError.supportedMediaFileNotFound
            }
            PlaybackException.ERROR_CODE_DRM_UNSPECIFIED,
            PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED,
            PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED,
            PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR,
            PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED,
            PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION,
            PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR,
            PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED,
            PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> {
                VastError.traffickingError
            }
            else -> VastError.generalLinearError
        }
        callbacks.forEach { it.onError(mediaInfo, errorCode) }
    }

    // Fits the video inside the view, centred, keeping its aspect ratio
    override fun onVideoSizeChanged(videoSize: VideoSize) = textureView.run {
        val videoWidth = videoSize.width.toFloat()
        val videoHeight = videoSize.height.toFloat()
        val viewWidth: Int = width
        val viewHeight: Int = height
        // Example: a 1920x1080 video in a 1080x1920 view gives a scale of 0.5625. The matrix
        // scales by 1.0 and about 0.316, which undoes the view's stretch to fill, then shifts the
        // picture down by 656.25 px so the 607.5 px high picture is centred.
        val scale = minOf(viewWidth / videoWidth, viewHeight / videoHeight)
        getTransform(scaleMatrix).apply {
            setScale((videoWidth / viewWidth.toFloat()) * scale, (videoHeight / viewHeight.toFloat()) * scale)
            postTranslate(((viewWidth.toFloat() - (videoSize.width.toFloat() * scale)) / 2f), ((viewHeight.toFloat() - (videoSize.height.toFloat() * scale)) / 2f))
            if (videoSize.unappliedRotationDegrees > 0) postRotate(videoSize.unappliedRotationDegrees.toFloat())
        }.also { setTransform(it) }

        creativeSize = videoSize
    }

    override fun onVolumeChanged(volume: Float) {
        // Once release has cancelled the scope, volume changes are no longer reported. A player
        // volume of 0.5f is reported as 50.
        if (scope.isActive) {
            callbacks.forEach {
                it.onVolumeChanged(mediaInfo, (volume * 100f).toInt())
            }
        }
    }

    override fun pauseAtFirstFrame() {
        exoPlayer?.apply {
            // Rewinds to 0 ms and holds there. The saved position field is not reset.
            seekTo(0L)
            pause()
        }
    }

    override fun prepareToPlay(document: VastDocument) {
        // Cancels a load still running from an earlier call before a new player is taken.
        if (isLoading) loadJob?.cancel()
        textureView.visibility = View.VISIBLE
        exoPlayer = provider.acquirePlayer(textureView.context).apply {
            addListener(this@VastExoPlayerVideoPlayer)
            setVolume(this@VastExoPlayerVideoPlayer.volume * 0.01f)
            // A player that already holds this item keeps its loaded media and position. Any other
            // player is bound to the view, loaded, moved to the saved position and prepared.
            if (currentMediaItem != mediaItem) {
                setVideoTextureView(textureView)
                setMediaItem(mediaItem)
                repeatMode = Player.REPEAT_MODE_OFF
                if (position > 0) seekTo(position)
                playWhenReady = this@VastExoPlayerVideoPlayer.playWhenReady
                prepare()
            }
        }
    }

    override fun release() {
        textureView.visibility = View.GONE
        exoPlayer?.apply {
            clearVideoSurface()
            makeAvailable { }
        }
        // Cancelling the scope stops the progress poller and any pending onLoaded launch from
        // cacheVideoAndNotify, and later launches in this scope do not run.
        scope.cancel()
    }
}
