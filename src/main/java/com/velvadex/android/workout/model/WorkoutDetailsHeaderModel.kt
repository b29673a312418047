/*
 * Holds what the workout details header shows: the workout and its activity type, pending and
 * ownership flags, optional photo and story, sync state and privacy; only workout and activityType
 * lack defaults.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout

/**
 * activityType is read-only after construction, unlike every other field; sync starts at
 * NOT_SYNCING and privacy at PRIVATE.
 */
data class WorkoutDetailsHeaderModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.HEADER,
    var workout: Workout,
    val activityType: ActivityType,
    var isPendingWorkout: Boolean = false,
    var isUserWorkout: Boolean = false,
    var photoModel: WorkoutDetailsPhotoModel? = null,
    var activityStory: ActivityStory? = null,
    var syncState: WorkoutDetailsSyncState = WorkoutDetailsSyncState.NOT_SYNCING,
    var privacyLevel: Privacy.Level = Privacy.Level.PRIVATE,
    var enteredFromWorkoutSave: Boolean = false,
    var garminRow: String? = null,
    var isGymWorkout: Boolean = false
): WorkoutDetailsModel()
