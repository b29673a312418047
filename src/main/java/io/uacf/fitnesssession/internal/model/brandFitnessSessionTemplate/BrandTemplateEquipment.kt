/*
 * Maps an equipment entry's description from JSON; Gson reflection can still leave it null.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandTemplateEquipment(
    @Expose
    @SerializedName("description")
    val description: String
)
