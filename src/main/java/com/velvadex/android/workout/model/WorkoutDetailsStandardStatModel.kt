/*
 * A stats model with an optional analysis callback and a private list of StatItem.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.stats.StatItem
import com.velvadex.android.workout.adapter.WorkoutDetailAnalysisCallback

class WorkoutDetailsStandardStatModel : WorkoutDetailStatsModel() {

    private val formStatItemList: MutableList<StatItem> = mutableListOf()
    
    var analysisCallback: WorkoutDetailAnalysisCallback? = null

    /**
     * Clears the list, then copies in the given items, so the caller's list is not kept.
     */
    fun setFormStatItemList(formStatItemList: List<StatItem>) {
        this.formStatItemList.clear()
        this.formStatItemList.addAll(formStatItemList)
    }
}
