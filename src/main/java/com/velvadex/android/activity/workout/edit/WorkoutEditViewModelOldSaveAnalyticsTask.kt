/*
 * Reports a workout save to analytics, picking the event by whether the model describes a new
 * workout or an edit of an existing one.
 */
package com.velvadex.android.activity.workout.edit

import com.velvadex.android.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope

internal class WorkoutEditViewModelOldSaveAnalyticsTask(
        private val model: WorkoutEditModel,
        private val old: WorkoutEditViewModelOld
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (model.isCreateNew) {
            old.analyticsManager.trackLogWorkout(old.buildTrackLogWorkoutDimensions(model) )
        } else {
            // Edits go through the generic event call, and the label is null when no activity type
            // is set.
            old.analyticsManager.trackGenericEvent(
                AnalyticsManager.EventCategory.LOG_WORKOUT,
                "save_existing_workout",
                model.activityType?.name
            )
        }
    }
}
