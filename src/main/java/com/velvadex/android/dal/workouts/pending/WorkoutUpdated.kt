/*
 * Wraps one Workout in a data class with a reassignable property.
 */
package com.velvadex.android.dal.workouts.pending

import com.ua.zenvenix.workout.Workout

data class WorkoutUpdated(var workout : Workout)
