/*
 * Public wrapper around a ProfileEmailContainer that copies its verified flag and converts each
 * internal email to UacfProfileEmail.
 */
package io.uacf.identity.internal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.identity.sdk.util.InternalToUacfObjectConverter

class UacfProfileEmails(profileEmailContainer: ProfileEmailContainer) {
    @Expose
    @SerializedName("isEmailVerified")
    var isEmailVerified: Boolean = false

    @Expose
    @SerializedName("emails")
    var emails: List<UacfProfileEmail>
        /**
         * Only this class can replace the list, while isEmailVerified stays publicly settable.
         */
        private set

    init {
        isEmailVerified = profileEmailContainer.isEmailVerified
        // Emails for which the converter returns null are dropped.
        emails = ArrayList(profileEmailContainer.emails
            .map { InternalToUacfObjectConverter.convertToUacfProfileEmail(it) }
            .filterNotNull()
            .toList())
    }
}
