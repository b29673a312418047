/*
 * Holds a profile's emails and verification flag for Gson, and can be built from a
 * UacfProfileEmails by copying the flag and converting each email.
 */
package io.uacf.identity.internal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.identity.sdk.util.UacfToInternalObjectConverter

class ProfileEmails() {

    /**
     * email addresses associated to ProfileEmail
     */
    @SerializedName("emails")
    @Expose
    var emails: MutableList<ProfileEmail> = mutableListOf()

    /**
     * If the email addresses associated to ProfileEmail are verified.
     */
    @SerializedName("isEmailVerified")
    @Expose
    var isEmailVerified: Boolean = false

    constructor(profileEmails: UacfProfileEmails) : this() {
        isEmailVerified = profileEmails.isEmailVerified
        // Emails the converter maps to null are dropped, so this list may be shorter than the
        // source.
        emails.addAll(profileEmails.emails.map { email -> UacfToInternalObjectConverter.convertToProfileEmail(email) }.filterNotNull())
    }
}
