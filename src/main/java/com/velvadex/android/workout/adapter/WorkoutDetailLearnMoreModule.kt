/*
 * Puts the learn-more model into the workout detail list as view type 15, at the place given by
 * the model's position.
 */
package com.velvadex.android.workout.adapter

import com.velvadex.android.workout.model.WorkoutDetailLearnMoreModel
import javax.inject.Inject

class WorkoutDetailLearnMoreModule @Inject constructor() : WorkoutDetailModule<WorkoutDetailLearnMoreModel>() {
    override fun getType(): Int {
        return 15
    }

    override fun getPosition(): Int {
        return model.position
    }
}
