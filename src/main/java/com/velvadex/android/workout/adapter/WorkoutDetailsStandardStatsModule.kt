/*
 * Detail-list module for standard stats whose position comes from its bound model and whose view
 * type is always 4.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailsStandardStatModel

import javax.inject.Inject

class WorkoutDetailsStandardStatsModule @Inject constructor() :
    WorkoutDetailModule<WorkoutDetailsStandardStatModel>() {

    override fun getPosition() = model.position

    override fun getType() = 4

}
