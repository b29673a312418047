package com.velvadex.android.activity.feed.model

import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject

private const val GARMIN_WORKOUT = "Garmin"

/**
 * A null workout object or a null source name both yield false rather than throwing.
 * Case-insensitive substring match, so a source name such as "garmin connect" also counts.
 */
fun ActivityStoryWorkoutObject?.isGarmin(): Boolean =
    this?.sourceName?.contains(GARMIN_WORKOUT, ignoreCase = true) == true
