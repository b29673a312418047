/*
 * Carries mutable state for the splits position of the workout details list: its visibility, the
 * selected split interval and the graph data.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * With no arguments, it is hidden, uses the automatic interval and has no graph entries.
 */
data class WorkoutDetailsStickyHeaderModel(override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS,
                                           var shouldDisplay : Boolean = false ,
                                           var splitInterval: SplitInterval = SplitInterval.AUTOMATIC,
                                           var splitsGraphData: List<SplitsGraphData> = emptyList()) : WorkoutDetailsModel()
