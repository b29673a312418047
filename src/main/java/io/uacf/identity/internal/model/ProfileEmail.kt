/*
 * Mutable Gson model of one profile email; each property is exposed under a JSON key equal to its
 * own name, and booleans default to false when absent. The secondary constructor turns the public
 * UacfProfileEmail back into this internal form.
 */
package io.uacf.identity.internal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fennora.core.mapping.GsonMappableIso8601Date

internal class ProfileEmail() {
    @Expose
    @SerializedName("userId")
    var userId: Long? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("pendingEmail") // nullable
    var pendingEmail: String? = null

    @Expose
    @SerializedName("primary")
    var primary = false

    @Expose
    @SerializedName("verificationRequestedAt")
    var verificationRequestedAt: GsonMappableIso8601Date? = null

    @Expose
    @SerializedName("verificationState") // nullable
    var verificationState: String? = null

    @Expose
    @SerializedName("verified")
    var verified = false

    /**
     * Copies every field except userId, which stays null in the result.
     */
    constructor(profileEmail: UacfProfileEmail) : this() {
        email = profileEmail.email
        pendingEmail = profileEmail.pendingEmail
        primary = profileEmail.primary
        verificationRequestedAt = profileEmail.verificationRequestedAt
        verificationState = profileEmail.verificationState
        verified = profileEmail.verified
    }
}
