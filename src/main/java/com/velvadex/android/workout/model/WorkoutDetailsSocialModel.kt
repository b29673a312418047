package com.velvadex.android.workout.model

import android.text.SpannableString
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory

/**
 * The likes and comments row of a workout's story. Hidden unless shouldDisplaySocial is set;
 * commentState is 0 while comments are not asked for, 1 to show the comment row and 2 to focus it.
 */
data class WorkoutDetailsSocialModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SOCIAL,
    var shouldDisplaySocial: Boolean = false,
    var activityStory: ActivityStory? = null,
    var comments: List<ActivityStory> = emptyList(),
    var numLikes: Int = 0,
    var numComments: Int = 0,
    var commentState: Int = 0,
    var likeString: SpannableString? = null,
    var userId: String? = null,
) : WorkoutDetailsModel()
