/*
 * Puts the recovery coaching model into the workout detail list as view type 18, at the place
 * given by the model's position.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailRecoverCoachModel
import javax.inject.Inject

class WorkoutDetailRecoverCoachModule @Inject constructor() : WorkoutDetailModule<WorkoutDetailRecoverCoachModel>() {
    override fun getType(): Int {
        return 18
    }

    override fun getPosition(): Int {
        return model.position
    }

}
