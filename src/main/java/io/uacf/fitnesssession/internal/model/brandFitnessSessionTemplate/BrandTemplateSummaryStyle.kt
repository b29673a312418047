/*
 * Describes one styled span of the long summary text: for example, start 5 and length 3 mark
 * positions 5 through 7, and url or brightcove_id may be absent.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandTemplateSummaryStyle(

    @Expose
    @SerializedName("type")
    val type: UacfBrandTextStyleType,

    @Expose
    @SerializedName("start")
    val rangeStart: Int,

    @Expose
    @SerializedName("length")
    val rangeLength: Int,

    @Expose
    @SerializedName("url")
    val urlString: String?,

    @Expose
    @SerializedName("brightcove_id")
    val brightcoveId: String?
)
