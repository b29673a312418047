/*
 * Holds, in one mutable value, the optional pieces of data that one feed entry can carry, from
 * stories and workout details to friend suggestions and tracking identifiers. Every property has a
 * default, so an instance can be built empty and then filled in field by field.
 */
package com.velvadex.android.activity.feed.model

import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.suggestedfriends.SuggestedFriends
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * As a data class, equals, hashCode and copy cover every property, and copy is shallow, so a
 * copied instance shares the same comments list.
 */
data class FeedStory(
    var story: ActivityStoryImpl? = null,
    var commentStory: ActivityStory? = null,
    var activityType: ActivityType? = null,
    var isPending: Boolean = false,
    var pendingWorkoutPhotoUri: PendingWorkoutPhotoUri? = null,
    var workout: Workout? = null,
    var fitnessSessionTemplate: UacfFitnessSessionTemplate? = null,
    var suggestedFriends: List<SuggestedFriends>? = null,
    var friendPhotoUrl: String? = null,
    var requestedFriendRef: EntityRef<User>? = null,
    var sessionTemplateId: String? = null,
    var trackingId: String = "",
    var feedVariantId: String = "",
    var workoutInfoId: String? = null,
    var comments: MutableList<ActivityStory> = emptyList<ActivityStory>().toMutableList()
)
