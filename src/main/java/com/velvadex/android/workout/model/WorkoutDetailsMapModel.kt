/*
 * Holds the data for a workout's map module: a required workout reference, a location list, an
 * optional route reference and two flags, placed at the MAP position by default.
 */
package com.velvadex.android.workout.model

import android.location.Location
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.WorkoutRef

/**
 * Only workoutRef lacks a default; every property is a var, so equals and hashCode change when any
 * of them is reassigned.
 */
data class WorkoutDetailsMapModel(override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.MAP,
                                  var workoutRef: WorkoutRef,
                                  var locations: List<Location> = arrayListOf(),
                                  var shouldShowMap: Boolean = true,
                                  var routeRef: RouteRef? = null,
                                  var hasLocationDataFromTimeSeries: Boolean = false) : WorkoutDetailsModel()
