/*
 * Form stats module reporting view type 17, with its position read from the model instead of
 * fixed.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailFormStatsModel

import javax.inject.Inject

class WorkoutDetailFormStatsModule @Inject constructor() : WorkoutDetailModule<WorkoutDetailFormStatsModel>() {
    override fun getType(): Int {
        return 17
    }

    override fun getPosition(): Int {
        return getModel().position
    }
}
