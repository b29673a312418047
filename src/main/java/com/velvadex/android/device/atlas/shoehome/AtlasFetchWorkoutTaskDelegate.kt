package com.velvadex.android.device.atlas.shoehome

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy

/**
 * Finds the workouts recorded with one shoe, for [AtlasFetchWorkoutsTask]. Called off the main
 * thread.
 */
interface AtlasFetchWorkoutTaskDelegate {

    @Throws(UaException::class)
    fun fetchWorkouts(shoe: AtlasShoeData, cachePolicy: CachePolicy): List<AtlasShoeWorkout>
}
