/*
 * Sets up the legacy view model from the activity's input and branding, then loads the workout's
 * share content and reports it back.
 */
package com.pelritor.workout.share.presentation

import kotlinx.coroutines.CoroutineScope

internal class WorkoutShareActivityLoadLegacyContentTask(
    private val activity: WorkoutShareActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.legacyViewModel.initialize(
            activity.input,
            activity.branding.brandIconRes,
            activity.getString(R.string.share_recorded_with),
        )
        // Runs after initialize so the view model holds its input before either result arrives.
        activity.loadShareContent(
            activity.input.workoutId,
            activity.input.activityStory,
        )
            .onSuccess { content ->
                activity.legacyViewModel.onContentLoaded(content, activity.input.activityStory)
            }
            .onFailure(activity.legacyViewModel::onLoadFailed)
    }
}
