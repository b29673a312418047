/*
 * Position can change, but the flag that shows a divider there is fixed at construction.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

data class WorkoutDetailsUaDividerModel(override var position: WorkoutDetailsModulePosition,
                                        val showDivider: Boolean) : WorkoutDetailsModel()
