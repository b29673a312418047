package com.velvadex.android.activity.workout.edit

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the most recently logged activity type into the model and updates the workout info with it.
 *
 * @param model The workout edit model.
 * @param old The outer view model instance.
 */
internal class WorkoutEditViewModelOldLoadRecentActivityTypeTask(
    private val model: WorkoutEditModel,
    private val old: WorkoutEditViewModelOld
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The activity type is set before the id and name are derived from it, so both read the
        // freshly fetched value.
        model.activityType = (old.repository.fetchRecentLogActivity())
        model.workoutInfo?.activityTypeId = model.activityType?.ref?.id
        // The localized name depends on the activity type just assigned, so this step must follow
        // the two above.
        model.workoutInfo?.name = old.workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType)
        // postValue is used because this suspend block is not guaranteed to run on the main
        // thread.
        old.mutableActivityType.postValue(model.activityType)
    }
}
