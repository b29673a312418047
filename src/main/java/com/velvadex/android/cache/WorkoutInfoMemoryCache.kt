package com.velvadex.android.cache

import com.velvadex.android.dal.workouts.WorkoutInfo
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands a WorkoutInfo from one screen to the next by id, so the arguments of the next screen carry
 * only the id. Each put gets a new id; remove takes the info out again, so it is read once.
 */
@Singleton
class WorkoutInfoMemoryCache @Inject constructor() {
    private val workoutInfos = ConcurrentHashMap<String, WorkoutInfo>()

    fun put(workoutInfo: WorkoutInfo): String {
        val id = UUID.randomUUID().toString()
        workoutInfos[id] = workoutInfo
        return id
    }

    fun get(id: String?): WorkoutInfo? = id?.let { workoutInfos[it] }

    fun remove(id: String?): WorkoutInfo? = id?.let { workoutInfos.remove(it) }
}
