/*
 * Declares how a caller finds where each workout detail module sits in the list: one method per
 * module, with no parameters and an Int result.
 */
package com.velvadex.android.workout.adapter

/**
 * Use this interface to get modules positions.
 */
interface WorkoutDetailModulePositions {

    fun getHeaderPosition(): Int
    fun getStickyHeaderPosition(): Int
    fun getSplitsSettingPosition(): Int
    fun getMapPosition(): Int
    fun getStatsPosition(): Int
    fun getUaDividerPosition(): Int
    fun getSplitsPosition(): Int
    fun getShowAllDataButtonPosition(): Int
    fun getFormStatsPosition(): Int
    fun getKalmanPosition(): Int
    fun getGaitCoachingPosition(): Int
    fun getRunCoachPosition(): Int
    fun getHovrConversionPosition(): Int
    fun getWeatherPosition(): Int
    fun getCoursesPosition(): Int
    fun getGearPosition(): Int
    fun getSocialPosition(): Int
    fun getLearnMorePosition(): Int
    fun getWorkoutRoutinePosition(): Int
}
