package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.SerializedName

/**
 * Who may use a brand template: everyone, or premium members.
 */
enum class PaidAccessLevel {
    @SerializedName("free")
    FREE,
    @SerializedName("premium")
    PREMIUM
}
