/*
 * Groups optional map and photo sub-models with sync and entry state for the map-and-photo module;
 * every field has a default, so an argument-free constructor call is valid.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

data class WorkoutDetailsMapAndPhotoModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.MAP_AND_PHOTO,
        var syncState: WorkoutDetailsSyncState = WorkoutDetailsSyncState.NOT_SYNCING,
        var enteredFromWorkoutSave: Boolean = false,
        var isPendingWorkout: Boolean = false,
        var workoutDetailsMapModel: WorkoutDetailsMapModel? = null,
        var workoutDetailsPhotoModel: WorkoutDetailsPhotoModel? = null
) : WorkoutDetailsModel()
