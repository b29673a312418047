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
}
