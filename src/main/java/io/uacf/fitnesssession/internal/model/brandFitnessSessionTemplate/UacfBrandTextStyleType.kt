package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.SerializedName

/**
 * Kind of a styled range in a brand template's text: a web link or a video link.
 */
enum class UacfBrandTextStyleType {
    @SerializedName("link")
    LINK,
    @SerializedName("video_link")
    VIDEO_LINK
}
