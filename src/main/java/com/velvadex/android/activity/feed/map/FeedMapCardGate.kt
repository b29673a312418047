package com.velvadex.android.activity.feed.map

import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.`object`.ActivityStoryHighlightImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl

/**
 * Decides whether the feed activity map card should be shown.
 */
object FeedMapCardGate {

    /**
     * @return true only if the object has a workout reference with a non-empty id
     *         AND a highlight with type "route" is present.
     */
    fun shouldShowMapCard(workoutObject: ActivityStoryWorkoutObject?): Boolean {
        if (workoutObject == null) return false
        // The cast is unchecked; any other ActivityStoryWorkoutObject implementation throws
        // ClassCastException here rather than returning false.
        val wo = workoutObject as ActivityStoryWorkoutObjectImpl
        val workout = wo.R()
        if (workout == null || workout.id.isNullOrEmpty()) return false
        val highlights = wo.E()
        if (highlights.isNullOrEmpty()) return false
        // Highlight type is compared case-sensitively against "route"; every highlight must be an
        // ActivityStoryHighlightImpl or the cast throws.
        return highlights.any { (it as ActivityStoryHighlightImpl).b() == "route" }
    }
}
