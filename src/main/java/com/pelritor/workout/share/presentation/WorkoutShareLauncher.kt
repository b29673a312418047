/*
 * Builds the share screen's launching intent and reads it back into a ShareInput, so both
 * directions rely on the same private extra keys. The story-based createIntent works out the
 * workout id from the story and hands off to the id-based overload. readInput reverses this: it
 * prefers a non-empty id extra and otherwise derives the id from the stored story.
 */
package com.pelritor.workout.share.presentation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.pelritor.workout.share.domain.model.ShareInput
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject

/**
 * Builds the intent for the share screen: always carries `EXTRA_WORKOUT_ID`, plus the
 * `EXTRA_ACTIVITY_STORY` when a story is given.
 */
object WorkoutShareLauncher {

    private const val EXTRA_WORKOUT_ID = "EXTRA_WORKOUT_ID"

    private const val EXTRA_ACTIVITY_STORY = "EXTRA_ACTIVITY_STORY"

    private const val EXTRA_ANALYTICS_KEY = "EXTRA_ANALYTICS_KEY"

    private const val EXTRA_FROM_FEED = "EXTRA_FROM_FEED"

    /**
     * Yields an id only when the story's object is a workout object whose reference has a
     * non-empty id. Any other object type, a missing reference or an empty id gives null.
     */
    private fun workoutId(activityStory: ActivityStory): String? {
        val storyObject = activityStory.getObject()
        if (storyObject !is ActivityStoryWorkoutObject) return null
        return storyObject.getWorkoutRef()
            ?.getId()?.takeIf { it.isNotEmpty() }
    }

    fun createIntent(
        context: Context,
        activityStory: ActivityStory,
        analyticsMemoryKey: String,
        fromFeed: Boolean = false,
    ): Intent {
        // A story without a usable id still produces an intent, with an empty id extra. readInput
        // ignores that empty id and tries the story again.
        val workoutId: String = workoutId(activityStory).orEmpty()
        return createIntent(context, workoutId, activityStory, analyticsMemoryKey, fromFeed)
    }

    fun createIntent(
        context: Context,
        workoutId: String,
        activityStory: ActivityStory?,
        analyticsMemoryKey: String,
        fromFeed: Boolean = false,
    ): Intent {
        return Intent(context, WorkoutShareActivity::class.java).apply {
            putExtra(EXTRA_WORKOUT_ID, workoutId)
            // The story extra is left out entirely when no story is given, so readInput then sees
            // a null story.
            activityStory?.let { putExtra(EXTRA_ACTIVITY_STORY, it) }
            putExtra(EXTRA_ANALYTICS_KEY, analyticsMemoryKey)
            putExtra(EXTRA_FROM_FEED, fromFeed)
        }
    }

    /**
     * Resolves a [ShareInput] from the launching [Intent] (workout-id extra, else the story's workout).
     * null when no workout id can be resolved.
     */
    internal fun readInput(intent: Intent): ShareInput? {
        // The extra is read as a plain Parcelable and then cast, so a missing value or a value of
        // another type becomes null instead of throwing.
        val story: ActivityStory? = intent.getParcelableExtra<Parcelable>(EXTRA_ACTIVITY_STORY) as? ActivityStory
        val idFromIntent: String? = intent.getStringExtra(EXTRA_WORKOUT_ID)
            ?.takeIf { it.isNotEmpty() }
        // For example, an empty id extra plus a workout story with reference id "w1" resolves to
        // "w1". With neither source, readInput returns null before reading the remaining extras.
        val workoutId: String = idFromIntent
            ?: story?.let { workoutId(it) }
            ?: return null
        val analyticsMemoryKey = intent.getStringExtra(EXTRA_ANALYTICS_KEY).orEmpty()
        val fromFeed = intent.getBooleanExtra(EXTRA_FROM_FEED, false)
        return ShareInput(
            workoutId = workoutId,
            activityStory = story,
            analyticsKey = analyticsMemoryKey,
            fromFeed = fromFeed,
        )
    }
}
