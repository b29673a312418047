/*
 * Holds an optional analysis callback and a list of StatItem for a workout detail stats model. The
 * list is private and mutable but exposed read-only, and setFormStatItemList replaces its whole
 * contents.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.stats.StatItem
import com.velvadex.android.workout.adapter.WorkoutDetailAnalysisCallback

class WorkoutDetailFormStatsModel : WorkoutDetailStatsModel() {

    var analysisCallback: WorkoutDetailAnalysisCallback? = null

    private val mutableFormStatItemList: MutableList<StatItem> = mutableListOf()
    /**
     * Returns the same backing list each time, so a later set call changes what earlier readers
     * hold.
     */
    val formStatItemList: List<StatItem>
        get() = mutableFormStatItemList

    fun setFormStatItemList(formStatItemList: List<StatItem>) {
        mutableFormStatItemList.clear()
        mutableFormStatItemList.addAll(formStatItemList)
    }
}
