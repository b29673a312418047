/*
 * Holds one style span that Gson reads from JSON: its type, a range given by start and length, and
 * an optional URL.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandCollectionSummaryStyle(
    @field:Expose @field:SerializedName("type") val type: String,
    @field:Expose @field:SerializedName("start") val rangeStart: Int,
    @field:Expose @field:SerializedName("length") val rangeLength: Int,
    @field:Expose @field:SerializedName("url") val urlString: String?
)
