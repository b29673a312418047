/*
 * Builds the header model for a workout details screen and sends fresh copies of it to an update
 * callback whenever privacy, sync state or photo data change. getModel rebuilds the model from the
 * module params on each call. For a pending workout, getModel also registers this module with the
 * pending workout manager, so the sync callbacks below can move syncState from SYNCING to
 * SYNC_COMPLETE or ERROR, and clear removes that registration. Before each field change,
 * headerModel is reassigned from copy().
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.WorkoutExtKt.isGarmin
import com.velvadex.android.workout.model.WorkoutDetailsHeaderModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout

class WorkoutDetailsHeaderModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule, PendingWorkoutManager.PendingWorkoutManagerCallback, WorkoutDetailsDataUpdateCallback {

    /**
     * Starting value only, because every getModel call replaces it with a model built from the
     * current params.
     */
    private var headerModel = WorkoutDetailsHeaderModel(position, workoutDetailsModuleParams.workout, workoutDetailsModuleParams.activityType)

    override fun getPosition(): WorkoutDetailsModulePosition {
        return WorkoutDetailsModulePosition.HEADER
    }

    override fun getModel(): WorkoutDetailsModel {
        headerModel = headerModel.copy()
        headerModel = WorkoutDetailsHeaderModel(position, workoutDetailsModuleParams.workout, workoutDetailsModuleParams.activityType)
        headerModel.isPendingWorkout = workoutDetailsModuleParams.isPendingWorkout
        headerModel.isUserWorkout = workoutDetailsModuleParams.isCurrentUser
        headerModel.activityStory = workoutDetailsModuleParams.activityStory
        headerModel.privacyLevel = workoutDetailsModuleParams.workout.privacy.level
        // Bundle.getBoolean returns false when the key is absent, so screens opened some other way
        // get false.
        headerModel.enteredFromWorkoutSave = workoutDetailsModuleParams.bundle.getBoolean("entered_from_workout_save")

        // Registration happens on every getModel call for a pending workout, and only clear undoes
        // it.
        if (headerModel.isPendingWorkout) {
            workoutDetailsModuleParams.workoutDetailsRepository.pendingWorkoutManager.registerCallback(this)
            headerModel.syncState = workoutDetailsModuleParams.pendingWorkoutSyncState
        }

        //Only need garmin if it is a garmin workout
        headerModel.garminRow = if (isGarmin(workoutDetailsModuleParams.workout)) workoutDetailsModuleParams.workout.sourceName else null
        // Workouts done with the gym workouts equipment show the header's gym dividers.
        headerModel.isGymWorkout = workoutDetailsModuleParams.workoutDetailsRepository.workoutAttributionHelper
            .isGymWorkoutsEquipped(workoutDetailsModuleParams.workout.workoutAttributionRefList)

        return headerModel
    }

    override fun clear() {
        workoutDetailsModuleParams.workoutDetailsRepository.pendingWorkoutManager.unregisterCallback(this)
    }

    /**
     * Reports the current headerModel under this module's own position value.
     */
    private fun postDataUpdate(callback: WorkoutDetailsDataUpdateCallback){
        callback.onDataUpdated(position.value, headerModel)
    }

    /**
     * Only "privacyCommand" with a Privacy.Level, or SYNC_STATE_UPDATE with a
     * WorkoutDetailsSyncState, changes the model. Any other name or argument type leaves it as it
     * is, but postDataUpdate still sends it to the given callback.
     */
    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        when(className) {
            "privacyCommand" -> {
                if (obj is Privacy.Level) {
                    headerModel = headerModel.copy()
                    headerModel.privacyLevel = obj
                }
            }
            SYNC_STATE_UPDATE -> {
                if (obj is WorkoutDetailsSyncState) {
                    headerModel = headerModel.copy()
                    headerModel.syncState = obj
                }
            }
        }
        postDataUpdate(callback)
    }

    /**
     * Events for other workouts, or a null workout, are ignored by comparing reference keys with
     * the workout shown on this screen.
     */
    override fun onPendingWorkoutProcessingBegun(workout: Workout?) {
        if (workout != null && workout.getReferenceKey() == workoutDetailsModuleParams.workout.referenceKey) {
            headerModel = headerModel.copy()
            headerModel.syncState = WorkoutDetailsSyncState.SYNCING
            postDataUpdate(workoutDetailsModuleParams.workoutDetailsDataUpdateCallback)
        }
    }

    override fun onPendingWorkoutProcessed(workout: Workout?, result: PendingWorkoutManager.Result?) {
        if(workout != null && workout.referenceKey == workoutDetailsModuleParams.workout.referenceKey){
            headerModel = headerModel.copy()
            // Only FATAL_ERROR maps to ERROR. Any other result, including null, is treated as a
            // finished sync.
            headerModel.syncState = if(result == PendingWorkoutManager.Result.FATAL_ERROR){
                WorkoutDetailsSyncState.ERROR
            } else{
                WorkoutDetailsSyncState.SYNC_COMPLETE
            }
            postDataUpdate(workoutDetailsModuleParams.workoutDetailsDataUpdateCallback)
        }
    }

    override fun onPendingWorkoutUpdated(workout: Workout?) {}//No-op

    /**
     * Passes the updated workout on to the screen-level callback without changing the header
     * model.
     */
    override fun onWorkoutUpdated(workout: Workout) {
        workoutDetailsModuleParams.workoutDetailsDataUpdateCallback.onWorkoutUpdated(workout)
    }

    /**
     * The position argument is ignored and this module's own position is reported. The model must
     * be a WorkoutDetailsPhotoModel, or the cast throws ClassCastException.
     */
    override fun onDataUpdated(position: Int, model: WorkoutDetailsModel) {
        headerModel = headerModel.copy()
        headerModel.photoModel = model as WorkoutDetailsPhotoModel
        workoutDetailsModuleParams.workoutDetailsDataUpdateCallback.onDataUpdated(this.position.value, headerModel)
    }

    companion object {
        /**
         * Interaction name for sync state changes. The map-and-photo module's constant holds the
         * same string, so one interaction name updates both.
         */
        const val SYNC_STATE_UPDATE = "syncStateUpdate"
    }
}
