package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsWeatherModel

/**
 * The weather at the workout's place and time, shown when the server had it.
 */
class WorkoutDetailsWeatherModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.WEATHER

    override fun getModel(): WorkoutDetailsModel = WorkoutDetailsWeatherModel(position = position, weather = moduleParams.weather)
}
