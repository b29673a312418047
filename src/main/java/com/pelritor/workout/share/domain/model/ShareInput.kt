package com.pelritor.workout.share.domain.model

import com.ua.zenvenix.activitystory.ActivityStory

/**
 * Immutable input for one share session.
 *
 * @property workoutId      Workout identifier.
 * @property activityStory  Activity story for the workout, or null if unavailable.
 * @property analyticsKey   Entry-point label for analytics.
 * @property fromFeed       True when the session was launched from the feed.
 */
data class ShareInput(
    val workoutId: String,
    val activityStory: ActivityStory?,
    val analyticsKey: String,
    val fromFeed: Boolean,
)
