/*
 * Wraps the drawable shown as the video player's loading indicator, with two presets each built
 * fresh on every read and a copy that returns an equal new instance.
 */
package io.uacf.gymworkouts.ui.config.screen

import androidx.annotation.DrawableRes
import io.uacf.gymworkouts.ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoPlayerConfig(@param:DrawableRes val loadingIndicatorRes: Int) : IBaseConfig<VideoPlayerConfig> {

    companion object {

        val mfpConfig: VideoPlayerConfig
            get() = VideoPlayerConfig(R.drawable.video_loading_indicator_mfp)

        val mmfConfig: VideoPlayerConfig
            get() = VideoPlayerConfig(R.drawable.video_loading_indicator_mmf)
    }

    override fun copyConfig(): VideoPlayerConfig = copy()
}
