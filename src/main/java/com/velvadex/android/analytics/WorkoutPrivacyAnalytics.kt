package com.velvadex.android.analytics

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.workout.Workout

/**
 * The privacy value sent with share events: the workout's (or the story's object's) privacy level
 * as the server names it ("private", "friends", "public"), or null when it is not known.
 */
object WorkoutPrivacyAnalytics {

    fun of(workout: Workout?): String? = workout?.privacy?.level?.privacyLevelDescription

    fun of(story: ActivityStory?): String? = story?.`object`?.privacy?.level?.privacyLevelDescription
}
