package com.velvadex.android.workout

import android.net.Uri
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.photo.ReorderRequest
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler
import com.velvadex.android.workout.photo.isLocalPhotoUri
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import kotlinx.coroutines.CoroutineScope

/**
 * Applies photo edits ([orderedUris]) to a remote story.
 *
 * - When the remote photos on [story] are not in the order given by [orderedUris],
 *   the new order is committed through the workout photos repository.
 * - Local photos in [orderedUris] that are not in [alreadyPendingUris] get attachment
 *   slots reserved on the workout and are uploaded through [WorkoutPhotoUploadScheduler].
 * - `alreadyPendingUris` guards against enqueueing the same URI twice.
 *
 * Returns the story to carry forward — the commit result, or [story] unchanged if no
 * commit was needed or it failed.
 */
internal class WorkoutDetailsRepositoryApplyPhotoEditsTask(
    private val story: ActivityStory?,
    private val orderedUris: List<String>?,
    private val repository: WorkoutDetailsRepository,
    private val workout: Workout?,
    private val alreadyPendingUris: List<String>?,
) : suspend (CoroutineScope) -> ActivityStory? {

    override suspend fun invoke(scope: CoroutineScope): ActivityStory? {
        story ?: return null
        workout ?: return null
        // Duplicates are dropped first, so a URI listed twice counts once in the order comparisons
        // and is enqueued at most once.
        val targetUris = orderedUris.orEmpty().distinct()
        val attachments = (0 until story.attachmentCount).map { story.getAttachment(it) }
        val remotePhotoUris = attachments.filter { it.type == Attachment.Type.PHOTO }.map { it.uri }
        // This keeps the target order but only the URIs already attached remotely; remote photos
        // missing from orderedUris drop out of it.
        val remoteOrder = targetUris.filter { it in remotePhotoUris }
        val newLocalUris = targetUris.filter { it.isLocalPhotoUri() && it !in alreadyPendingUris.orEmpty() }

        var updatedStory: ActivityStory? = story
        // Commit the new order of the remote photos; keep the current story if the commit fails.
        if (remoteOrder != remotePhotoUris) {
            updatedStory = repository.workoutPhotosRepository
                .commitPhotoAttachments(story, remoteOrder)
                .getOrNull() ?: story
        }

        if (newLocalUris.isNotEmpty()) {
            val workoutId = (workout.ref as? WorkoutRef)?.id
            if (workoutId != null) {
                var remoteIndexOffset = workout.attachmentCount
                val referenceKey = try {
                    val updateBuilder = repository.workoutManager.getWorkoutBuilderUpdate(workout, false)
                    repeat(newLocalUris.size) {
                        updateBuilder.addAttachment(Attachment.Type.PHOTO)
                    }
                    val updatedWorkout = repository.workoutManager.updateWorkout(updateBuilder.build())
                    // New slots are appended at the end, so the first one sits at the updated
                    // count minus the number added. For example, 5 attachments after adding 2
                    // gives offset 3.
                    remoteIndexOffset = (updatedWorkout.attachmentCount - newLocalUris.size).coerceAtLeast(0)
                    updatedWorkout.referenceKey
                } catch (e: UaException) {
                    MmfLogger.error(
                        WorkoutDetailsRepository::class.java,
                        "applyPhotoEdits failed to reserve attachment slots workoutId=$workoutId",
                        e,
                    )
                    workout.referenceKey
                }

                // A reorder request rides the upload batch only when the batch holds all local
                // photos of the target order and that order differs from existing-then-added.
                val addedUrisSet = newLocalUris.toSet()
                val canRideBatch = targetUris.filter { it.isLocalPhotoUri() }.toSet() == addedUrisSet &&
                    targetUris != remoteOrder + newLocalUris
                val reorderBatch = if (canRideBatch) {
                    ReorderRequest(
                        desiredOrder = targetUris,
                        newLocalOrder = newLocalUris,
                        baselineRemoteUrls = remotePhotoUris,
                    )
                } else {
                    null
                }
                // The URIs are passed as Uri objects; no composition stage is appended, because
                // these photos were not uploaded earlier.
                val urisToUpload = newLocalUris.map(Uri::parse)
                repository.workoutPhotoUploadScheduler.enqueueBatch(
                    workoutId = workoutId,
                    workoutReferenceKey = referenceKey,
                    uris = urisToUpload,
                    attachmentOffset = remoteIndexOffset,
                    appendComposition = false,
                    appendReorder = reorderBatch,
                )
            }
        }

        return updatedStory
    }
}
