package com.velvadex.android.workout.model

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * Workout details Splits Settings module.
 */
data class WorkoutDetailsSplitsSettingsModel(override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS_SETTINGS,
                                             /**
                                              * Shows the splits settings row.
                                              */
                                             var shouldDisplay : Boolean = false ,
                                             /**
                                              * Determines if the user is premium.
                                              */
                                             var isPremium: Boolean = false,
                                             var splitsInterval: SplitInterval = SplitInterval.AUTOMATIC) : WorkoutDetailsModel()
