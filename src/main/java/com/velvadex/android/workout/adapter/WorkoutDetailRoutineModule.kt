/*
 * Puts the routine model into the workout detail list as view type 19, at the model's position;
 * the class is open so it can be subclassed.
 */
package com.velvadex.android.workout.adapter

import javax.inject.Inject

open class WorkoutDetailRoutineModule @Inject constructor() :
    WorkoutDetailModule<WorkoutDetailRoutineModel>() {
    override fun getType(): Int {
        return 19
    }

    override fun getPosition(): Int {
        return model.position
    }
}
