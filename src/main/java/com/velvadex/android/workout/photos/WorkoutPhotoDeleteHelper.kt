package com.velvadex.android.workout.photos

import com.ua.zenvenix.workout.Workout
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers, for the app's run, the workouts whose photos the user deleted, so screens that show
 * a cached story (the feed, the details header) leave out the photos the server has not yet
 * dropped. Adding a photo again takes the workout off the list.
 */
@Singleton
class WorkoutPhotoDeleteHelper @Inject constructor() {
    private val workoutIdsWithDeletedPhotos: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun addWorkoutWithDeletedPhotos(workout: Workout?) {
        workout?.ref?.id?.let { workoutIdsWithDeletedPhotos.add(it) }
    }

    fun removeWorkoutWithDeletedPhotos(workout: Workout?) {
        workout?.ref?.id?.let { workoutIdsWithDeletedPhotos.remove(it) }
    }

    /**
     * A null id is never on the list.
     */
    fun isWorkoutWithPhotosDeleted(workoutId: String?): Boolean =
        workoutId != null && workoutIdsWithDeletedPhotos.contains(workoutId)
}
