package com.velvadex.android.workout

import android.location.Location
import android.location.LocationManager
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Loads what the full map of a workout shows: the positions recorded in the workout's time series
 * when it has them, else the points of the route it followed. A workout already held in memory
 * with its time series is not fetched again; a failed fetch gives no points.
 */
class MapDetailsController @Inject constructor() {

    @Inject
    lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var routeManager: RouteManager

    @Inject
    lateinit var workoutMemoryCache: WorkoutMemoryCache

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    suspend fun loadLocations(
        workoutRef: WorkoutRef?,
        routeRef: RouteRef?,
        hasLocationDataFromTimeSeries: Boolean,
    ): List<Location> = withContext(dispatcherProvider.io()) {
        try {
            if (hasLocationDataFromTimeSeries && workoutRef != null) {
                timeSeriesLocations(loadWorkout(workoutRef))
            } else if (routeRef != null) {
                routeLocations(routeRef)
            } else {
                emptyList()
            }
        } catch (e: UaException) {
            MmfLogger.error(MapDetailsController::class.java, "Error loading the workout's map", e)
            emptyList()
        }
    }

    private fun loadWorkout(workoutRef: WorkoutRef): Workout? {
        val cached = workoutMemoryCache.get(workoutRef.id)
        if (cached != null && cached.hasTimeSeries() && cached.timeSeriesData != null) {
            return cached
        }
        return workoutManager.fetchWorkout(workoutRef, true, CachePolicy.CACHE_ELSE_NETWORK)
    }

    private fun timeSeriesLocations(workout: Workout?): List<Location> {
        val positions = workout?.timeSeriesData?.positionTimeSeries ?: return emptyList()
        return positions.map { position ->
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = position.latitude
                longitude = position.longitude
            }
        }
    }

    private fun routeLocations(routeRef: RouteRef): List<Location> {
        val detailedRef = RouteRef.getBuilder().setId(routeRef.id).setFieldSet("detailed").build()
        val route = routeManager.fetchRoute(detailedRef) ?: return emptyList()
        return (0 until route.totalPoints).map { index ->
            val point = route.getPointAt(index)
            Location(LocationManager.GPS_PROVIDER).apply {
                point.latitude?.let { latitude = it }
                point.longitude?.let { longitude = it }
                point.elevation?.let { altitude = it }
            }
        }
    }
}
