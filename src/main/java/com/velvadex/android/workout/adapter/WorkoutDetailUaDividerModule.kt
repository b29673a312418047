/*
 * Detail-list module whose position comes from its bound model and whose view type is always 16.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailUaDividerModel

import javax.inject.Inject

class WorkoutDetailUaDividerModule @Inject constructor() :
    WorkoutDetailModule<WorkoutDetailUaDividerModel>() {

    override fun getPosition(): Int = model.position

    override fun getType(): Int = 16
}
