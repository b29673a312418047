package io.uacf.thumbprint.ui.internal.analytics

/**
 * The attributes of the analytics events that the thumbprint screens report to the client.
 */
interface ThumbprintAnalyticsAttributes {

    /**
     * "unipro_photo_upload_entered": how the user left the photo flow and where the photo came
     * from (null when no photo was taken or chosen).
     */
    data class UniproPhotoUploadEntered(val outcome: Outcome, val source: Source?) : ThumbprintAnalyticsAttributes {
        enum class Outcome {
            EXIT, USE_PHOTO, RETAKE
        }

        enum class Source {
            LIBRARY, FRONT_CAM, BACK_CAM
        }
    }

    /** Whether the user's email was verified when a screen opened. */
    enum class CurrentVerificationStatus {
        VERIFIED, UNVERIFIED
    }

    /** Whether the user had an email change waiting for verification when a screen opened. */
    enum class UserHasPendingEmail {
        YES, NO
    }

    /**
     * "unipro_change_email_screen_viewed": the screen that launched change email, the user's
     * state when it opened, and how long it was shown.
     */
    data class ChangeEmailScreenViewed(
        val launchingScreenName: String?,
        val currentVerificationStatus: CurrentVerificationStatus,
        val userHasPendingEmail: UserHasPendingEmail,
        val durationMs: Long
    ) : ThumbprintAnalyticsAttributes

    /** The screens that report "screen_viewed". */
    enum class ScreenName {
        UNIPRO_PHOTO_FULL_VIEW
    }

    /**
     * "screen_viewed": the screen shown, the screen it was launched from, and how long it was
     * shown in milliseconds.
     */
    data class ScreenViewed(
        val screenName: ScreenName,
        val previousScreenName: String?,
        val timeOnScreen: Long
    ) : ThumbprintAnalyticsAttributes
}
