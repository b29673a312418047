package com.pelritor.workout.share.domain.model

/**
 * Where a share is going ([source]), and its funnel [medium]. Values are snake_case.
 */
data class ShareDestination(
    val source: String,
    val medium: String,
) {
    /**
     * Source names and media are plain strings compared with ==, so a value spelled differently
     * from these constants matches none of the checks below.
     */
    companion object {
        const val FACEBOOK = "facebook"
        const val MESSENGER = "messenger"
        const val NEARBY_SHARE = "nearby_share"

        /**
         * Funnel media; UNSPECIFIED pairs an unknown source with MEDIUM_REFERRAL.
         */
        const val MEDIUM_SOCIAL = "social"
        const val MEDIUM_SMS = "sms"
        const val MEDIUM_EMAIL = "email"
        const val MEDIUM_REFERRAL = "referral"

        /**
         * Fallback for when the destination is not known.
         */
        val UNSPECIFIED = ShareDestination(source = "other", medium = MEDIUM_REFERRAL)
    }

    /**
     * True for Facebook and Messenger, which get no attached image.
     */
    val suppressesImage: Boolean
        get() = source == FACEBOOK || source == MESSENGER

    /**
     * True where the image is suppressed, and for Nearby Share; on these the link is
     * withheld alongside the image.
     */
    val withholdsLinkAlongsideImage: Boolean
        get() = suppressesImage || source == NEARBY_SHARE
}
