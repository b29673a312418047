/*
 * Carries a template's title, short and long text, plus optional style spans read from
 * long_styles, which stay null when that key is absent.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandTemplateSummary(

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("short")
    val short: String,

    @Expose
    @SerializedName("long")
    val long: String,

    @Expose
    @SerializedName("long_styles")
    val styles: List<BrandTemplateSummaryStyle>?
)
