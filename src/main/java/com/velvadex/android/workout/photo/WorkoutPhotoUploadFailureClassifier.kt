/*
 * Maps any error thrown while uploading a photo to a Failure, so callers can tell transient
 * network trouble from rejected requests. Request failures are split by HTTP status. A 400 is
 * split further by searching the lowercased response body and message for known server phrases,
 * and INVALID_MEDIA is the fallback when none of them is found.
 */
package com.velvadex.android.workout.photo

import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.UaRequestFailedException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutPhotoUploadFailureClassifier @Inject constructor() {

    /**
     * The first matching branch wins, so a type listed earlier takes precedence over any supertype
     * listed later. A SecurityException counts as invalid media, and network or I/O errors count
     * as transient.
     */
    fun classify(error: Throwable): WorkoutPhotoUploadResult.Failure =
        when (error) {
            is UaRequestFailedException -> classifyRequestFailure(error)
            is SecurityException -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.INVALID_MEDIA,
                message = error.message
            )
            is UaNetworkFailedException -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK,
                message = error.message
            )
            is IOException -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK,
                message = error.message
            )
            else -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.UNKNOWN,
                message = error.message
            )
        }

    private fun classifyRequestFailure(exception: UaRequestFailedException): WorkoutPhotoUploadResult.Failure {
        val statusCode = exception.responseCode
        // Body and message are joined with a space and lowercased, so the keyword checks match
        // whichever of the two carries the text. If both are null, the text is empty and a 400
        // falls through to INVALID_MEDIA.
        val message = listOfNotNull(
            exception.responseBody,
            exception.message
        ).joinToString(" ").lowercase()

        // Only 400 uses keyword matching. Other 4xx codes become INVALID_MEDIA, 5xx codes become
        // TRANSIENT_NETWORK, and anything else, such as 302, becomes UNKNOWN.
        return when (statusCode) {
            400 -> {
                val failureType = when {
                    // Checks run in order, so text containing both the max-images and no-image
                    // phrases yields LIMIT_REACHED.
                    MAX_IMAGES_REACHED_KEYWORD in message ->
                        WorkoutPhotoUploadFailureType.LIMIT_REACHED
                    NO_IMAGE_PROVIDED_KEYWORD in message ->
                        WorkoutPhotoUploadFailureType.MISSING_IMAGE
                    MULTIPLE_IMAGES_PROVIDED_KEYWORD in message ->
                        WorkoutPhotoUploadFailureType.MULTIPLE_IMAGES_PROVIDED
                    MULTIPART_DATA_MISSING_KEYWORD in message ->
                        WorkoutPhotoUploadFailureType.MISSING_MULTIPART_DATA
                    else -> WorkoutPhotoUploadFailureType.INVALID_MEDIA
                }
                // The reported message prefers the raw response body over the exception message,
                // unlike the joined, lowercased text used for matching.
                WorkoutPhotoUploadResult.Failure(
                    type = failureType,
                    statusCode = statusCode,
                    message = exception.responseBody ?: exception.message
                )
            }

            in 401..499 -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.INVALID_MEDIA,
                statusCode = statusCode,
                message = exception.responseBody ?: exception.message
            )

            in 500..599 -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK,
                statusCode = statusCode,
                message = exception.responseBody ?: exception.message
            )

            else -> WorkoutPhotoUploadResult.Failure(
                type = WorkoutPhotoUploadFailureType.UNKNOWN,
                statusCode = statusCode,
                message = exception.responseBody ?: exception.message
            )
        }
    }

    /**
     * Each constant is an all-lowercase substring matched against lowercased text. Adding an
     * uppercase letter would stop that keyword from ever matching.
     */
    private companion object {
        const val MAX_IMAGES_REACHED_KEYWORD = "max number of images per feed item reached"
        const val NO_IMAGE_PROVIDED_KEYWORD = "no image was provided in the request"
        const val MULTIPLE_IMAGES_PROVIDED_KEYWORD = "more than one image was provided in the request"
        const val MULTIPART_DATA_MISSING_KEYWORD = "data not provided in multipart upload"
    }
}
