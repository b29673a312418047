/*
 * Holds the mutable state of the social bar on a workout details screen: like and comment counts,
 * the activity story, the privacy level and flags for which rows and buttons appear. By default
 * social features are hidden, counts are zero and privacy is private.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.privacy.Privacy

/**
 * As a data class, equals and hashCode cover every constructor property, so changing any var after
 * storing an instance in a hash-based set or map changes its hash.
 */
data class WorkoutDetailsSocialBarModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SOCIAL_BAR,
    var shouldDisplaySocial: Boolean = false,
    var activityStory: ActivityStory? = null,
    var userId: String = "",
    var likesRef: ActivityStoryListRef? = null,
    var isLikedByUser: Boolean = false,
    var numLikes: Int = 0,
    var numComments: Int = 0,
    var isUserWorkout: Boolean = false,
    var comments: List<ActivityStory>? = null,
    var isFocusOnComment: Boolean = false,
    var userPrivacyLevel: Privacy.Level = Privacy.Level.PRIVATE,

    var showCommentRow: Boolean = false,
    var showShareButton: Boolean = false,
    var showShareBar: Boolean = false
) : WorkoutDetailsModel()
