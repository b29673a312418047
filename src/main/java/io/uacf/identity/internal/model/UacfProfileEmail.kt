/*
 * Read-only public view of a ProfileEmail, with each value read once at construction, so
 * reassigning the source's fields afterwards does not change this object. The constructor is
 * internal, so only this module creates it.
 */
package io.uacf.identity.internal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fennora.core.mapping.GsonMappableIso8601Date

class UacfProfileEmail internal constructor(profileEmail: ProfileEmail) {
    @Expose
    @SerializedName("verificationState")
    val verificationState: String? = profileEmail.verificationState

    @Expose
    @SerializedName("verificationRequestedAt")
    val verificationRequestedAt: GsonMappableIso8601Date? = profileEmail.verificationRequestedAt

    @Expose
    @SerializedName("pendingEmail")
    val pendingEmail: String? = profileEmail.pendingEmail

    @Expose
    @SerializedName("verified")
    val verified = profileEmail.verified

    @Expose
    @SerializedName("primary")
    val primary = profileEmail.primary

    /**
     * Unlike ProfileEmail's copy constructor, this one carries userId over.
     */
    @Expose
    @SerializedName("userId")
    val userId: Long? = profileEmail.userId

    @Expose
    @SerializedName("email")
    val email: String? = profileEmail.email
}
