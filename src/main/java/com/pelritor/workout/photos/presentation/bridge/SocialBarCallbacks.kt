package com.pelritor.workout.photos.presentation.bridge

/**
 * Callback bundle for the social bar actions: like, unlike, comment, share, back and privacy errors.
 */
data class SocialBarCallbacks(
    val onStoryLiked: () -> Unit,
    val onStoryUnliked: () -> Unit,
    val onCommentClicked: () -> Unit,
    val onStoryCommented: (String) -> Unit,
    val onStoryShared: () -> Unit,
    val onBackPressed: () -> Unit,
    val onPrivacyError: () -> Unit,
)
