package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Media that shows an activity: image urls and video ids.
 */
data class ActivityMedia(
        @Expose @SerializedName("images") var images: List<String>?,
        @Expose @SerializedName("videos") var videos: List<String>?)
