package com.velvadex.android.workout.adapter.module

import com.velvadex.android.activity.feed.fitnesssessiontasks.SaveFitnessSessionTemplateTask
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsRoutineViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel

/**
 * The gym routine a workout followed, when the details loaded one. A workout opened without its
 * routine's template id is one whose routine was deleted.
 */
class WorkoutDetailsRoutineModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.WORKOUT_ROUTINE

    override fun getModel(): WorkoutDetailsModel = WorkoutDetailsRoutineModel(
        position = position,
        userId = moduleParams.currentUserId,
        isRoutineDeleted = moduleParams.bundle.getString(WorkoutDetailsBundleBuilder.FITNESS_TEMPLATE_ID) == null,
        isCurrentUser = moduleParams.isCurrentUser,
        uacfFitnessSession = moduleParams.fitnessSession,
    )

    /**
     * Save routine (another member's workout): the session is made a routine of the current
     * member's; the row then shows that it was saved, or the error.
     */
    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        if (className != WorkoutDetailsRoutineViewHolder.SAVE_ROUTINE_COMMAND) return
        val fitnessSession = moduleParams.fitnessSession ?: return
        SaveFitnessSessionTemplateTask(fitnessSession.id, moduleParams.currentUserId,
            moduleParams.workoutDetailsRepository.fitnessSessionServiceSdk,
            { postModel(callback) { showRoutineSaved = true } },
            { postModel(callback) { showErrorSavingRoutine = true } }).execute()
    }

    private fun postModel(callback: WorkoutDetailsDataUpdateCallback, change: WorkoutDetailsRoutineModel.() -> Unit) {
        val model = (getModel() as WorkoutDetailsRoutineModel).apply(change)
        callback.onDataUpdated(position.value, model)
    }
}
