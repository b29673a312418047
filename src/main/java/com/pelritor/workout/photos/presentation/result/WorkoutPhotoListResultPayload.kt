/*
 * Holds the list screen's outcome and packs it into a result Intent under fixed extra keys.
 */
package com.pelritor.workout.photos.presentation.result

import android.content.Intent
import com.ua.zenvenix.activitystory.ActivityStory

data class WorkoutPhotoListResultPayload(
    val updatedActivityStory: ActivityStory?,
    val allPhotosRemoved: Boolean,
) {
    fun toIntent(): Intent {
        val resultIntent = Intent()

        // When the story is null, its extra is left out, so a reader has to treat a missing key as
        // no update.
        updatedActivityStory?.let { story ->
            resultIntent.putExtra("EXTRA_UPDATED_STORY", story)
        }

        resultIntent.putExtra("EXTRA_ALL_REMOVED", allPhotosRemoved)

        return resultIntent
    }
}
