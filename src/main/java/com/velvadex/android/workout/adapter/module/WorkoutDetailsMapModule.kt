package com.velvadex.android.workout.adapter.module

import android.location.Location
import android.location.LocationManager
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsMapModel
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * The workout's route on a map. The recorded positions of the workout's time series come first;
 * without them, the points of its route; a workout of an activity that does not track location,
 * or with neither, shows no map. The Kotlin form of the map part of WorkoutDetailController.
 */
class WorkoutDetailsMapModule(
    val moduleParams: WorkoutDetailsModuleParams,
    var workoutAttributionHelper: WorkoutAttributionHelper,
) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.MAP

    override fun getModel(): WorkoutDetailsModel {
        val workout = moduleParams.workout
        val route = moduleParams.route
        val mapModel = WorkoutDetailsMapModel(
            position = position,
            workoutRef = workout.ref as? WorkoutRef ?: WorkoutRef(null, null),
            routeRef = route?.ref as? RouteRef,
        )
        val fromTimeSeries = hasLocationDataFromTimeSeries(workout)
        mapModel.hasLocationDataFromTimeSeries = fromTimeSeries
        when {
            !moduleParams.activityType.isLocationAware -> mapModel.shouldShowMap = false
            fromTimeSeries -> mapModel.locations = workout.timeSeriesData.positionTimeSeries.map { position ->
                Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = position.latitude
                    longitude = position.longitude
                }
            }
            route != null && hasLocationFromRoute(workout) -> {
                // A route of one point draws no line, so it leaves the list empty.
                if (route.totalPoints > 1) {
                    mapModel.locations = routeLocations(route)
                }
            }
            else -> mapModel.shouldShowMap = false
        }
        return mapModel
    }

    /**
     * At least two positions are needed to draw a line.
     */
    private fun hasLocationDataFromTimeSeries(workout: Workout): Boolean =
        workout.hasTimeSeries() &&
            workout.timeSeriesData != null &&
            workout.timeSeriesData.positionTimeSeries != null &&
            workout.timeSeriesData.positionTimeSeries.size > 1

    /**
     * The route is used when the workout has no time series, or has one whose data is not loaded.
     */
    private fun hasLocationFromRoute(workout: Workout): Boolean =
        !workout.hasTimeSeries() || workout.timeSeriesData == null

    /**
     * Missing coordinates stay at the Location defaults.
     */
    private fun routeLocations(route: Route): List<Location> = (0 until route.totalPoints).map { index ->
        val point = route.getPointAt(index)
        Location(LocationManager.GPS_PROVIDER).apply {
            point.longitude?.let { longitude = it }
            point.latitude?.let { latitude = it }
            point.elevation?.let { altitude = it }
        }
    }
}
