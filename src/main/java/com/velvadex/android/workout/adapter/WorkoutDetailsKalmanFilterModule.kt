/*
 * Detail-list module for the Kalman filter model, with a fixed position of 5 and a view type of 5.
 */
package com.velvadex.android.workout.adapter

import javax.inject.Inject

class WorkoutDetailsKalmanFilterModule @Inject constructor() :
    WorkoutDetailModule<WorkoutDetailKalmanFilterModel>() {

    override fun getPosition() = 5

    override fun getType(): Int = 5
}
