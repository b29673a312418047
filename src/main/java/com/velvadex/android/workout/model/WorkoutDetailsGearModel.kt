/*
 * Describes the gear module of workout details, which sits at GEAR unless another position is
 * passed.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.gear.user.UserGear

/**
 * Text fields default to empty strings rather than null, yet still accept null.
 */
data class WorkoutDetailsGearModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.GEAR,
    var showGear: Boolean = false,
    var isEnteredFromShoeHome: Boolean = false,
    var photoUrl: String? = "",
    var brand: String? = "",
    var model: String? = "",
    var userGear: UserGear? = null
) : WorkoutDetailsModel()
