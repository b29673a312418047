package com.velvadex.android.device.atlas.shoehome

import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback
import com.ua.zenvenix.cache.CachePolicy

/**
 * Fetches the workouts of the shoe given to [execute] through its delegate and hands them, or the
 * error, to the callback set by [init]. The shoe home's workout card and the calibration screens
 * list what it reports.
 */
class AtlasFetchWorkoutsTask(
    private val delegate: AtlasFetchWorkoutTaskDelegate,
    provider: DispatcherProvider
) : CoroutineTask<AtlasShoeData, List<AtlasShoeWorkout>>(provider) {

    private var callback: AtlasShoeWorkoutCallback? = null
    private var cachePolicy: CachePolicy = CachePolicy.NETWORK_ELSE_CACHE
    private var shoe: AtlasShoeData? = null

    fun init(callback: AtlasShoeWorkoutCallback, cachePolicy: CachePolicy): AtlasFetchWorkoutsTask {
        this.callback = callback
        this.cachePolicy = cachePolicy
        return this
    }

    override suspend fun doWork(input: AtlasShoeData?): List<AtlasShoeWorkout> {
        shoe = input
        requireNotNull(input) { "no shoe to fetch workouts for" }
        return delegate.fetchWorkouts(input, cachePolicy)
    }

    override fun onSuccess(result: List<AtlasShoeWorkout>) {
        callback?.onShoeWorkoutsRetrieved(shoe, result, null)
        clear()
    }

    override fun onError(exception: Exception) {
        callback?.onShoeWorkoutsRetrieved(shoe, emptyList(), exception)
        clear()
    }
}
