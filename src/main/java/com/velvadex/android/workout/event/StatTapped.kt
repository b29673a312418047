package com.velvadex.android.workout.event

/**
 * Workout detail stat tapped event
 */
data class StatTapped(
    val statName: String,
    val category: String,
    val screenName : String = "workout_details",
    val chartType : Int = 6
)
