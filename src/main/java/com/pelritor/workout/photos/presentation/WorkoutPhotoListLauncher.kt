/*
 * Launches the workout photo list screen through an ActivityResultContract and returns its result
 * as a typed Output. The caller gets the contract from createContract and launches it with an
 * Input. createIntent copies each Input field into an Intent extra under the key constants.
 * parseResult reads back the result code, an updated story and an all-removed flag.
 */
package com.pelritor.workout.photos.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment

object WorkoutPhotoListLauncher {

    const val EXTRA_ACTIVITY_STORY = "EXTRA_ACTIVITY_STORY"
    const val EXTRA_PHOTO_ATTACHMENTS = "EXTRA_PHOTO_ATTACHMENTS"
    const val EXTRA_PENDING_URIS = "EXTRA_PENDING_URIS"
    const val EXTRA_WORKOUT_NAME = "EXTRA_WORKOUT_NAME"
    const val EXTRA_WORKOUT_DATE = "EXTRA_WORKOUT_DATE"
    const val EXTRA_ACTIVITY_TYPE_ICON_RES = "EXTRA_ACTIVITY_TYPE_ICON_RES"
    const val EXTRA_IS_USERS_WORKOUT = "EXTRA_IS_USERS_WORKOUT"
    /**
     * These two keys are only read in parseResult, never written by createIntent.
     */
    const val EXTRA_UPDATED_STORY = "EXTRA_UPDATED_STORY"
    const val EXTRA_ALL_REMOVED = "EXTRA_ALL_REMOVED"

    data class Input(
        val activityStory: ActivityStory?,
        val photoAttachments: List<PhotoAttachment>,
        val pendingUris: List<String>,
        val workoutName: String,
        val workoutDate: String,
        val activityTypeIconRes: Int,
        val isCurrentUsersWorkout: Boolean
    )

    data class Output(
        val resultCode: Int,
        val updatedActivityStory: ActivityStory?,
        val allPhotosRemoved: Boolean
    )

    fun createContract(): ActivityResultContract<Input, Output> = WorkoutPhotoListContract()

    class WorkoutPhotoListContract : ActivityResultContract<Input, Output>() {
        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(context, WorkoutPhotoListActivity::class.java).apply {
                // A null story is left out of the Intent entirely, so its extra is absent rather
                // than set to null.
                input.activityStory?.let { putExtra(EXTRA_ACTIVITY_STORY, it) }
                // The list is copied into an ArrayList because the Intent list-extra methods take
                // ArrayList. An empty list is still written.
                putParcelableArrayListExtra(EXTRA_PHOTO_ATTACHMENTS, ArrayList(input.photoAttachments))
                putStringArrayListExtra(EXTRA_PENDING_URIS, ArrayList(input.pendingUris))
                putExtra(EXTRA_WORKOUT_NAME, input.workoutName)
                putExtra(EXTRA_WORKOUT_DATE, input.workoutDate)
                putExtra(EXTRA_ACTIVITY_TYPE_ICON_RES, input.activityTypeIconRes)
                putExtra(EXTRA_IS_USERS_WORKOUT, input.isCurrentUsersWorkout)
            }
        }

        /**
         * The intent can be null, as when no result data is returned. The story is then null and
         * the flag is false, while resultCode passes through unchanged.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output {
            return Output(
                resultCode = resultCode,
                updatedActivityStory = intent?.getParcelableExtra(EXTRA_UPDATED_STORY),
                allPhotosRemoved = intent?.getBooleanExtra(EXTRA_ALL_REMOVED, false) ?: false
            )
        }
    }
}
