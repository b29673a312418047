/*
 * Initializes the v2 view model with the activity input, a card style derived from branding, and
 * text formats, then loads the workout's share content.
 */
package com.pelritor.workout.share.presentation

import com.pelritor.workout.share.presentation.state.ShareCardStyle
import kotlinx.coroutines.CoroutineScope

internal class WorkoutShareActivityLoadV2ContentTask(
    private val activity: WorkoutShareActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.v2ViewModel.initialize(
            activity.input,
            ShareCardStyle.from(activity.branding),
            activity.textFormats(),
        )
        // Success passes the content and the same activity story to the view model; failure goes
        // to onLoadFailed.
        activity.loadShareContent(
            activity.input.workoutId,
            activity.input.activityStory,
        )
            .onSuccess { content ->
                activity.v2ViewModel.onContentLoaded(content, activity.input.activityStory)
            }
            .onFailure(activity.v2ViewModel::onLoadFailed)
    }
}
