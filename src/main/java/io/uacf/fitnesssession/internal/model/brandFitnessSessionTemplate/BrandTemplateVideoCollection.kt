package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The videos that present a brand template, by their video ids.
 */
data class BrandTemplateVideoCollection(
        @Expose @SerializedName("brightcove_ids") val brightcoveIds: List<String>?)
