package com.velvadex.android.cache

import com.ua.zenvenix.workout.Workout
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Workouts kept in memory for the app's run, keyed by server id or by local reference key, so a
 * screen opened right after a save or edit shows that workout without waiting for the server.
 */
@Singleton
class WorkoutMemoryCache @Inject constructor() {
    private val workouts = ConcurrentHashMap<String, Workout>()

    /**
     * A null key or workout stores nothing.
     */
    fun put(key: String?, workout: Workout?) {
        if (key != null && workout != null) {
            workouts[key] = workout
        }
    }

    fun get(key: String?): Workout? = key?.let { workouts[it] }

    fun remove(key: String?): Workout? = key?.let { workouts.remove(it) }
}
