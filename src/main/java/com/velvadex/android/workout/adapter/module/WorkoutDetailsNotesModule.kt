package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsNotesModel

/**
 * The notes the user wrote on the workout.
 */
class WorkoutDetailsNotesModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.NOTES

    override fun getModel(): WorkoutDetailsModel {
        val notes = moduleParams.workout.notes.orEmpty()
        return WorkoutDetailsNotesModel(position = position, hasNotes = notes.isNotBlank(), notes = notes)
    }
}
