/*
 * Holds the data for a workout's notes module, placed at the NOTES position by default.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * hasNotes is stored separately from notes rather than derived from it.
 */
data class WorkoutDetailsNotesModel(override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.NOTES,
                                    var hasNotes: Boolean = false,
                                    var notes: String = "") : WorkoutDetailsModel()
