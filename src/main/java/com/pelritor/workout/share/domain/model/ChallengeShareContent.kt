package com.pelritor.workout.share.domain.model

/**
 * Text to share, with an optional link and image URL.
 */
data class ChallengeShareContent(
    val text: String,
    val linkUrl: String?,
    /** URL of the share image, if known. */
    val shareImageUrl: String?,
)
