package com.velvadex.android.workout.model

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * The splits graphs of a workout, one entry of splitsGraphData a chart. Hidden unless
 * shouldDisplayCharts is set; isRun picks the run form of the chart titles.
 */
data class WorkoutDetailsSplitsModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS,
    var shouldDisplayCharts: Boolean = false,
    var splitInterval: SplitInterval = SplitInterval.AUTOMATIC,
    var splitsGraphData: List<SplitsGraphData> = emptyList(),
    var isRun: Boolean = false,
) : WorkoutDetailsModel()
