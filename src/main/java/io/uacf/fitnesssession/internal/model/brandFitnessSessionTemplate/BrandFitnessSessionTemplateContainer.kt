package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Internal representation of a [BrandFitnessSessionTemplate] object.
 */
internal data class BrandFitnessSessionTemplateContainer(

    @Expose
    @SerializedName("branded_session_template")
    var brandedFitnessSessionTemplate: BrandFitnessSessionTemplate
)
