/*
 * Gson-mapped body of a loyalty status reply, holding the user ID, the status, the status date as
 * a raw string and a nullable waitlist flag. The nested Status enum maps each JSON status name to
 * a constant, both for Gson and for manual lookup through fromString.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyStatusResponseBody(@SerializedName("userId")
                                     var userId: Int,
                                     @SerializedName("status")
                                     var status: Status?,
                                     @SerializedName("loyaltyStatusDate")
                                     var loyaltyStatusDate: String,
                                     @SerializedName("waitlisted")
                                     val isWaitlisted: Boolean?) {

    /**
     * Each constant's rawValue matches its SerializedName constant, so the same text works for
     * Gson parsing and fromString.
     */
    enum class Status(val rawValue: String) {
        @SerializedName(ELIGIBLE_RAW)
        ELIGIBLE("ELIGIBLE"),

        @SerializedName(ACTIVE_RAW)
        ACTIVE("ACTIVE"),

        @SerializedName(ENROLLED_RAW)
        ENROLLED("ENROLLED"),

        @SerializedName(UNENROLLED_RAW)
        UNENROLLED("UNENROLLED"),

        @SerializedName(UNSUPPORTED_COUNTRY_CODE_RAW)
        UNSUPPORTED_COUNTRY_CODE("UNSUPPORTED_COUNTRY_CODE");

        companion object {
            const val ELIGIBLE_RAW = "ELIGIBLE"
            const val ACTIVE_RAW = "ACTIVE"
            const val ENROLLED_RAW = "ENROLLED"
            const val UNENROLLED_RAW = "UNENROLLED"
            const val UNSUPPORTED_COUNTRY_CODE_RAW = "UNSUPPORTED_COUNTRY_CODE"

            @JvmStatic
            fun fromString(string: String): Status? {
                return when (string) {
                    ELIGIBLE_RAW -> ELIGIBLE
                    ACTIVE_RAW -> ACTIVE
                    ENROLLED_RAW -> ENROLLED
                    UNENROLLED_RAW -> UNENROLLED
                    UNSUPPORTED_COUNTRY_CODE_RAW -> UNSUPPORTED_COUNTRY_CODE
                    else -> null
                }
            }
        }
    }

}
