/*
 * Turns a typed Input into an Intent that opens WorkoutPhotoViewerActivity, and turns that
 * activity's result back into a typed Output. Callers register the contract from createContract.
 * createIntent writes extras under the key constants declared here, and parseResult reads the
 * result keys back with defaults.
 */
package com.pelritor.workout.photos.presentation

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.workout.WorkoutRef

object WorkoutPhotoViewerLauncher {

    // ── Input ────────────────────────────────────────────────────────────────

    data class Input(
        val activityStory: ActivityStory?,
        val workoutRef: WorkoutRef?,
        val photoAttachments: List<PhotoAttachment>,
        val pendingUris: List<String>,
        val prebuiltUrls: List<String>,
        val editable: Boolean,
        val feedPosition: Int?,
        val header: WorkoutPhotoViewerHeader?,
    )

    // ── Output ───────────────────────────────────────────────────────────────

    data class Output(
        val resultCode: Int,
        val updatedActivityStory: ActivityStory?,
        val feedPosition: Int?,
        val privacyUpdated: Boolean,
        val allPhotosRemoved: Boolean,
    )

    // ── ActivityResultContract ───────────────────────────────────────────────

    const val RESULT_EMPTY_PHOTOS: Int = 100

    /**
     * Each call builds a new contract instance.
     */
    fun createContract(): ActivityResultContract<Input, Output?> = WorkoutPhotoViewerContract()

    // ── Intent extras ────────────────────────────────────────────────────────

    const val EXTRA_ACTIVITY_STORY = "EXTRA_ACTIVITY_STORY"
    const val EXTRA_WORKOUT_REF = "EXTRA_WORKOUT_REF"
    const val EXTRA_REMOTE_ATTACHMENTS = "EXTRA_REMOTE_ATTACHMENTS"
    const val EXTRA_PENDING_URIS = "EXTRA_PENDING_URIS"
    const val EXTRA_PREBUILT_URLS = "EXTRA_PREBUILT_URLS"
    const val EXTRA_EDITABLE = "EXTRA_EDITABLE"
    /**
     * This is the inbound feed-position key, kept separate from EXTRA_FEED_POSITION, which
     * parseResult reads from the result.
     */
    const val EXTRA_FEED_POSITION_IN = "EXTRA_FEED_POSITION_IN"
    const val EXTRA_HEADER_NAME = "EXTRA_HEADER_NAME"
    const val EXTRA_HEADER_DATE = "EXTRA_HEADER_DATE"
    const val EXTRA_HEADER_ICON_RES = "EXTRA_HEADER_ICON_RES"
    const val EXTRA_HAS_HEADER = "EXTRA_HAS_HEADER"
    const val EXTRA_UPDATED_STORY = "EXTRA_UPDATED_STORY"
    const val EXTRA_FEED_POSITION = "EXTRA_FEED_POSITION"
    const val EXTRA_PRIVACY_UPDATED = "EXTRA_PRIVACY_UPDATED"
    const val EXTRA_ALL_REMOVED = "EXTRA_ALL_REMOVED"

    // ── ActivityResultContract implementation ─────────────────────────────────

    class WorkoutPhotoViewerContract : ActivityResultContract<Input, Output?>() {

        /**
         * Nullable story, ref, feed position and header are left out entirely when null. The three
         * lists are always written, even when empty, and are copied into ArrayList because the
         * Intent list-extra methods take ArrayList.
         */
        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, WorkoutPhotoViewerActivity::class.java).apply {
                input.activityStory?.let { putExtra(EXTRA_ACTIVITY_STORY, it) }
                input.workoutRef?.let { putExtra(EXTRA_WORKOUT_REF, it) }
                putParcelableArrayListExtra(
                    EXTRA_REMOTE_ATTACHMENTS,
                    ArrayList(input.photoAttachments),
                )
                putStringArrayListExtra(EXTRA_PENDING_URIS, ArrayList(input.pendingUris))
                putStringArrayListExtra(EXTRA_PREBUILT_URLS, ArrayList(input.prebuiltUrls))
                putExtra(EXTRA_EDITABLE, input.editable)
                input.feedPosition?.let { putExtra(EXTRA_FEED_POSITION_IN, it) }
                // The header is split into three separate extras. EXTRA_HAS_HEADER is set to true
                // only here, so a reader can tell a missing header from one with default values.
                input.header?.let { header ->
                    putExtra(EXTRA_HAS_HEADER, true)
                    putExtra(EXTRA_HEADER_NAME, header.displayName)
                    putExtra(EXTRA_HEADER_DATE, header.displayDate)
                    putExtra(EXTRA_HEADER_ICON_RES, header.activityTypeIconRes)
                }
            }

        /**
         * This always returns a non-null Output, even though the contract type allows null. A
         * missing intent or extra gives -1, which becomes a null feedPosition, so position 0 is
         * kept and -1 becomes null. allPhotosRemoved is true when the result code is
         * RESULT_EMPTY_PHOTOS (100), even if no intent is returned, or when the EXTRA_ALL_REMOVED
         * flag is set.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output = Output(
            resultCode = resultCode,
            updatedActivityStory = intent
                ?.getParcelableExtra<ActivityStory>(EXTRA_UPDATED_STORY),
            feedPosition = intent?.getIntExtra(EXTRA_FEED_POSITION, -1)
                ?.takeIf { it >= 0 },
            privacyUpdated = intent?.getBooleanExtra(EXTRA_PRIVACY_UPDATED, false) ?: false,
            allPhotosRemoved = (resultCode == RESULT_EMPTY_PHOTOS) ||
                (intent?.getBooleanExtra(EXTRA_ALL_REMOVED, false) ?: false),
        )
    }
}
