package com.velvadex.android.activity.dashboard.tab.workouts

import com.velvadex.android.common.DateTime
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef

data class WorkoutListItem(
    var title: String? =  null,
    val speed: Double? = 0.0,
    val duration: Double? = 0.0,
    val distance: Double? = 0.0,
    val date: DateTime? = null,
    var activityType: ActivityType? = null,
    val isAtlasEquipped: Boolean = false,
    val isAppWatchEquipped: Boolean = false,
    val isSamsungWatchEquipped: Boolean = false,
    val isSamsungWatchUAEditionEquipped: Boolean = false,
    val hasGymWorkoutAttribution: Boolean = false,
    var isSelected: Boolean = false,
    val workoutId: String? = null,
    val workoutReferenceKey: String? = null,
    val hasCoachingInsight: Boolean = false,
    var routeRef: RouteRef? = null,
    var route: Route? = null,
    val garminSource: String? = null
) : WorkoutsTabListItem(WorkoutListType.WORKOUT) {

    /**
     * Pending means a reference key exists but no workout id has been assigned yet.
     */
    val isPendingWorkout: Boolean = workoutReferenceKey != null && workoutId == null

    // Pending workouts are matched by reference key, all others by workout id.
    override fun equals(other: Any?): Boolean {
        // Items whose key (reference key if pending, else workout id) is null equal only
        // themselves. hashCode uses the same key, so equal items hash alike.
        if (this === other) return true
        if (other is WorkoutListItem && isPendingWorkout == other.isPendingWorkout) {
            return if (isPendingWorkout) workoutReferenceKey?.let { it == other.workoutReferenceKey } ?: false
                else workoutId?.let { it == other.workoutId } ?: false
        }
        return false
    }

    override fun hashCode(): Int =
        (if (isPendingWorkout) workoutReferenceKey else workoutId)?.hashCode() ?: 0

}
