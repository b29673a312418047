/*
 * Reads a workout ID, optional reference key, URI and attachment index from the broadcast extras
 * and passes them to the injected retry helper. If the intent, workout ID or URI is missing,
 * handling stops without retrying.
 */
package com.velvadex.android.workout.photo

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WorkoutPhotoUploadRetryReceiver : Hilt_WorkoutPhotoUploadRetryReceiver() {

    @Inject
    lateinit var retryNotificationHelper: WorkoutPhotoUploadRetryNotificationHelper

    override fun onReceiveSafe(context: Context, intent: Intent?) {
        if (intent == null) return

        val workoutId = intent.getStringExtra(WORKOUT_ID) ?: return
        val referenceKey = intent.getStringExtra(WORKOUT_REFERENCE_KEY)
        val uriString = intent.getStringExtra(URI) ?: return
        val uri = Uri.parse(uriString) ?: return
        // If the extra is absent, the attachment index defaults to 0.
        val attachmentIndex = intent.getIntExtra(ATTACHMENT_INDEX, 0)

        retryNotificationHelper.retry(workoutId, referenceKey, uri, attachmentIndex)
    }

    /**
     * These are the extra keys that onReceiveSafe reads. The sender of the retry intent must use
     * the same strings, or the workout ID and URI lookups return null and the retry is skipped.
     */
    companion object {
        const val WORKOUT_ID = "workout_id"
        const val WORKOUT_REFERENCE_KEY = "workout_reference_key"
        const val URI = "uri"
        const val ATTACHMENT_INDEX = "attachment_index"
    }
}
