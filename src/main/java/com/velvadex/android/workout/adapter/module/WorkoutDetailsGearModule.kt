package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsGearModel
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * The shoe or other gear the workout was done in, with its picture, brand and model. Hidden when
 * the workout names no gear of the user's.
 */
class WorkoutDetailsGearModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.GEAR

    override fun getModel(): WorkoutDetailsModel {
        val userGear = moduleParams.userGear
        val gear = userGear?.gear
        return WorkoutDetailsGearModel(
            position = position,
            showGear = userGear != null,
            isEnteredFromShoeHome = moduleParams.bundle.getBoolean(WorkoutDetailsBundleBuilder.ENTERED_FROM_SHOE_HOME),
            photoUrl = gear?.tiltedPhotoUrl,
            brand = gear?.brand,
            model = gear?.model ?: userGear?.model,
            userGear = userGear,
        )
    }
}
