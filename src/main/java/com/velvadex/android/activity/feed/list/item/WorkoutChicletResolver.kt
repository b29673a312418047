package com.velvadex.android.activity.feed.list.item

import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.ChicletRowView.Builder
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl
import javax.inject.Inject

/**
 * Resolves which workout-attribution chiclet icons (shoe, watch, coaching, gym)
 * should be displayed for a given [ActivityStoryWorkoutObject].
 */
class WorkoutChicletResolver @Inject constructor(
    private val workoutAttributionHelper: WorkoutAttributionHelper,
    private val rolloutManager: RolloutManager,
) {

    /**
     * Returns the ordered list of chiclet icon ids for a workout.
     *
     * Order: shoe → watch (Apple/Samsung/Samsung UA) → coaching → gym.
     *
     * @param workoutObject the SDK workout object; null returns an empty list.
     * @param isUserWorkout whether this workout is owned by the current user. Coaching icon is
     *   only added for the user's own workouts.
     */
    fun resolve(workoutObject: ActivityStoryWorkoutObject?, isUserWorkout: Boolean): List<Int> {
        if (workoutObject == null) return emptyList()

        val builder = Builder()
        // The cast assumes the SDK implementation type; any other implementation throws
        // ClassCastException.
        val equipment = (workoutObject as ActivityStoryWorkoutObjectImpl).getAttributions()

        val isAtlasEquipped = workoutAttributionHelper.isAtlasEquipped(equipment)
        val isSamsungEquipped = workoutAttributionHelper.isSamsungWatchEquipped(equipment)
        val isSamsungUaEquipped = workoutAttributionHelper.isSamsungWatchUaEditionEquipped(equipment)
        val isAppleEquipped = workoutAttributionHelper.isAppleWatchEquipped(equipment)

        if (isAtlasEquipped) builder.includeShoeIcon()

        // Only one watch icon is shown; Apple takes precedence over Samsung, and Samsung over the
        // Samsung UA edition.
        when {
            isAppleEquipped -> builder.includeAppleWatchIcon()
            isSamsungEquipped -> builder.includeSamsungWatchIcon()
            isSamsungUaEquipped -> builder.includeSamsungWatchUaEditionIcon()
        }

        // Coaching needs the user's own workout with gait coaching. With a shoe it always shows;
        // without one, it is hidden for Apple watches, and for Samsung watches unless the rollout
        // enables all Samsung. For example, a Samsung watch without a shoe shows coaching only
        // when shouldShowGaitCoachingForAllSamsung returns true.
        if (isUserWorkout
            && workoutAttributionHelper.hasGaitCoaching(equipment)
            && (isAtlasEquipped
                || (!isAppleEquipped
                    && (!isSamsungEquipped || rolloutManager.shouldShowGaitCoachingForAllSamsung()))
            )
        ) {
            builder.includeCoachingIcon()
        }

        // The gym icon does not depend on ownership or other equipment, so it can appear alone.
        if (workoutAttributionHelper.isGymWorkoutsEquipped(equipment)) {
            builder.includeGymWorkoutIcon()
        }

        return builder.iconList
    }
}
