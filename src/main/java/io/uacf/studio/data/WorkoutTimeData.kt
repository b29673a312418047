/*
 * Groups a workout's four Long time values, each defaulting to zero.
 */
package io.uacf.studio.data

data class WorkoutTimeData(
    val startTime: Long = 0L,
    val workoutTime: Long = 0L,
    val pausedTime: Long = 0L,
    val activeTime: Long = 0L
)
