/*
 * Joins the map and photo sub-modules into one model for the workout details screen and adds
 * pending workout sync state. This module acts as the update callback for both children. When a
 * child reports a new model through onDataUpdated, the matching part is replaced and the combined
 * model is forwarded to the screen-level callback. Sync state interactions are handled here, and
 * every other interaction is passed to both children. getModel registers with the pending workout
 * manager for pending workouts, and clear clears both children and unregisters.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsMapAndPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.ua.zenvenix.workout.Workout

class WorkoutDetailsMapAndPhotoModule(
        val moduleParams: WorkoutDetailsModuleParams,
        var workoutAttributionHelper: WorkoutAttributionHelper
) : WorkoutDetailsModule, PendingWorkoutManager.PendingWorkoutManagerCallback,
        WorkoutDetailsDataUpdateCallback {

    /**
     * Holds the last combined model. Every change reassigns it from copy() before setting a field.
     */
    private var workoutDetailsMapAndPhotoModel: WorkoutDetailsMapAndPhotoModel =
            WorkoutDetailsMapAndPhotoModel()
    /**
     * Both children share this module's params and are cleared along with it in clear.
     */
    private val workoutDetailsPhotoModule: WorkoutDetailPhotoModule = WorkoutDetailPhotoModule(moduleParams)
    private val workoutDetailsMapModule: WorkoutDetailsMapModule = WorkoutDetailsMapModule(moduleParams, workoutAttributionHelper)

    override fun getPosition(): WorkoutDetailsModulePosition {
        return WorkoutDetailsModulePosition.MAP_AND_PHOTO
    }

    override fun getModel(): WorkoutDetailsModel {
        workoutDetailsMapAndPhotoModel = workoutDetailsMapAndPhotoModel.copy()
        // Casts the children's models directly, so a child returning another model type throws
        // ClassCastException here.
        workoutDetailsMapAndPhotoModel.workoutDetailsMapModel =
                workoutDetailsMapModule.model as WorkoutDetailsMapModel
        workoutDetailsMapAndPhotoModel.workoutDetailsPhotoModel =
                workoutDetailsPhotoModule.model as WorkoutDetailsPhotoModel
        workoutDetailsMapAndPhotoModel.isPendingWorkout = moduleParams.isPendingWorkout
        // Bundle.getBoolean gives false when the key is missing.
        workoutDetailsMapAndPhotoModel.enteredFromWorkoutSave =
                moduleParams.bundle.getBoolean("entered_from_workout_save")
        // Registered on every getModel call for a pending workout, and unregistered only in clear.
        if (workoutDetailsMapAndPhotoModel.isPendingWorkout) {
            moduleParams.workoutDetailsRepository.pendingWorkoutManager.registerCallback(this)
            workoutDetailsMapAndPhotoModel.syncState = moduleParams.pendingWorkoutSyncState
        }
        return workoutDetailsMapAndPhotoModel
    }

    override fun clear() {
        workoutDetailsMapModule.clear()
        workoutDetailsPhotoModule.clear()
        moduleParams.workoutDetailsRepository.pendingWorkoutManager.unregisterCallback(this)
    }

    private fun postDataUpdate(callback: WorkoutDetailsDataUpdateCallback) {
        callback.onDataUpdated(position.value, workoutDetailsMapAndPhotoModel)
    }

    override fun onInteraction(
            className: String,
            obj: Any?,
            callback: WorkoutDetailsDataUpdateCallback
    ) {
        when (className) {
            SYNC_STATE_UPDATE -> {
                if (obj is WorkoutDetailsSyncState) {
                    workoutDetailsMapAndPhotoModel = workoutDetailsMapAndPhotoModel.copy()
                    workoutDetailsMapAndPhotoModel.syncState = obj
                }
            }
            else -> {
                workoutDetailsMapModule.onInteraction(className, obj, this)
                workoutDetailsPhotoModule.onInteraction(className, obj, this)
            }
        }
        // Posted even when nothing matched, so the caller always receives the current combined
        // model.
        postDataUpdate(callback)
    }

    override fun onPendingWorkoutProcessingBegun(workout: Workout?) {
        // Matches by reference key, so events for other workouts, or a null workout, leave the
        // sync state unchanged.
        if (workout != null && workout.referenceKey == moduleParams.workout.referenceKey) {
            workoutDetailsMapAndPhotoModel = workoutDetailsMapAndPhotoModel.copy()
            workoutDetailsMapAndPhotoModel.syncState = WorkoutDetailsSyncState.SYNCING
            postDataUpdate(moduleParams.workoutDetailsDataUpdateCallback)
        }
    }

    override fun onPendingWorkoutProcessed(workout: Workout?, result: PendingWorkoutManager.Result?) {
        if (workout != null && workout.referenceKey == moduleParams.workout.referenceKey) {
            workoutDetailsMapAndPhotoModel = workoutDetailsMapAndPhotoModel.copy()
            workoutDetailsMapAndPhotoModel.syncState =
            if (result == PendingWorkoutManager.Result.FATAL_ERROR) {
                WorkoutDetailsSyncState.ERROR
            } else {
                WorkoutDetailsSyncState.SYNC_COMPLETE
            }

            postDataUpdate(moduleParams.workoutDetailsDataUpdateCallback)
        }
    }

    override fun onPendingWorkoutUpdated(workout: Workout?) {} //No-op

    /**
     * Forwards the workout change upward as it is, and the combined model is not changed.
     */
    override fun onWorkoutUpdated(workout: Workout) {
        moduleParams.workoutDetailsDataUpdateCallback.onWorkoutUpdated(workout)
    }

    /**
     * The position argument is ignored. A model that is neither a photo model nor a map model
     * leaves both parts unchanged, but a copy of the combined model is still forwarded.
     */
    override fun onDataUpdated(position: Int, model: WorkoutDetailsModel) {
        workoutDetailsMapAndPhotoModel = workoutDetailsMapAndPhotoModel.copy()
        if (model is WorkoutDetailsPhotoModel) {
            workoutDetailsMapAndPhotoModel.workoutDetailsPhotoModel = model
        }
        if (model is WorkoutDetailsMapModel) {
            workoutDetailsMapAndPhotoModel.workoutDetailsMapModel = model
        }
        moduleParams.workoutDetailsDataUpdateCallback.onDataUpdated(
                this.position.value,
                workoutDetailsMapAndPhotoModel
        )
    }

    companion object {
        /**
         * Same string as the header module's constant, so one sync-state interaction name reaches
         * both modules.
         */
        const val SYNC_STATE_UPDATE = "syncStateUpdate"
    }
}
