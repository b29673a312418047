package com.pelritor.workout.share.presentation.bridge

/**
 * Payload describing a card to share; [imageUri] is the image's URI as a string.
 */
data class ShareCardRequest(
    val imageUri: String,
    val shareText: String,
    val linkUrl: String?,
    val campaign: String,
    val imageAnalyticsKey: String,
    val originScreenName: String,
    /** The workout's privacy value, if known. */
    val workoutPrivacy: String?,
)
