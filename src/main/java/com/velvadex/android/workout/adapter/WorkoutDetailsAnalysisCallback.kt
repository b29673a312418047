package com.velvadex.android.workout.adapter

/**
 * Told when a stat or stat category of the details' stats is tapped; the value is the tap's
 * analytics event (StatTapped or StatCategoryTapped), which names the chart to open.
 */
interface WorkoutDetailsAnalysisCallback {
    fun onAnalysisClicked(value: Any)
}
