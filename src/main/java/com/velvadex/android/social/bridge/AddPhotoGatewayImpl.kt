/*
 * Turns a workout id, an optional activity story and a photo URI string into one AddPhotoResult.
 * The workout is fetched and updated through WorkoutManager, gated by the eligibility checker, and
 * only then handed to the upload scheduler. Upload outcomes come back separately through
 * MediaEmitter's event stream, keyed by workout id. Callers therefore match the id in Enqueued
 * against later PhotoUploadEvents.
 */
package com.velvadex.android.social.bridge

import android.net.Uri
import com.velvadex.android.media.MediaEmitter
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker
import com.velvadex.android.workout.photo.WorkoutPhotoUploadResult
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.share.domain.model.AddPhotoResult
import com.pelritor.workout.share.domain.service.AddPhotoGateway
import com.pelritor.workout.share.domain.service.PhotoUploadEvent
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adds a photo to a workout:
 *  1. Re-fetch the workout.
 *  2. Gate through `WorkoutPhotoUploadEligibilityChecker.evaluate(workout, story)`.
 *  3. Stamp `PHOTO` attachment and update the workout.
 *  4. Enqueue a photo upload job for the updated workout.
 *
 * Each arm maps directly to an [AddPhotoResult] variant. Unexpected
 * throwables collapse to [AddPhotoResult.Error] (and the eligibility gate
 * to [AddPhotoResult.NotEligible]) so the caller has a single
 * discriminator.
 *
 * Upload progress from [MediaEmitter.workoutPhotoUploadEvents] is exposed
 * as [PhotoUploadEvent]s through [uploadEvents].
 */
@Singleton
class AddPhotoGatewayImpl @Inject constructor(
    private val workoutManager: WorkoutManager,
    private val eligibilityChecker: WorkoutPhotoUploadEligibilityChecker,
    private val uploadScheduler: WorkoutPhotoUploadScheduler,
    private val mediaEmitter: MediaEmitter,
    private val dispatcherProvider: DispatcherProvider,
) : AddPhotoGateway {

    /**
     * Keeps each event's workoutId; success is true only for WorkoutPhotoUploadResult.Success, and
     * every other result maps to false.
     */
    override fun getUploadEvents(): Flow<PhotoUploadEvent> =
        mediaEmitter
            .workoutPhotoUploadEvents
            .map { event ->
                PhotoUploadEvent(
                    workoutId = event.workoutId,
                    success = event.result is WorkoutPhotoUploadResult.Success,
                )
            }

    override suspend fun addPhoto(
        workoutId: String,
        story: ActivityStory?,
        uriString: String,
    ): AddPhotoResult {
        // Every exit below, including the early return@withContext results, leaves this block with
        // its value after running on the io dispatcher.
        return withContext(dispatcherProvider.io()) {
            try {
                // A ref from the story wins only when the story's object is an
                // ActivityStoryWorkoutObject; a null story or any other object type falls back to
                // a ref built from workoutId.
                val storyRef = (story?.`object` as? ActivityStoryWorkoutObject)?.workoutRef
                val workoutRef = storyRef ?: WorkoutRef.getBuilder()
                    .setId(workoutId)
                    .build()
                // A null fetch result gives Error before eligibility is checked, so nothing is
                // updated or enqueued.
                val workout = workoutManager.fetchWorkout(workoutRef, false)
                    ?: return@withContext AddPhotoResult.Error

                val decision = eligibilityChecker.evaluate(workout, story)
                if (!decision.isEligible) {
                    return@withContext AddPhotoResult.NotEligible
                }

                // The attachment is added to a builder derived from the fetched workout, so the
                // update carries that workout's current fields.
                val workoutBuilder = workoutManager.getWorkoutBuilderUpdate(workout, false)
                workoutBuilder.addAttachment(Attachment.Type.PHOTO)
                val updated = workoutManager.updateWorkout(workoutBuilder.build())
                // The scheduled id comes from the updated workout rather than the workoutId
                // argument; a null workout, null ref or empty id all give Error without
                // enqueueing.
                val scheduledWorkoutId = updated?.getRef()?.getId()
                if (scheduledWorkoutId.isNullOrEmpty()) {
                    return@withContext AddPhotoResult.Error
                }

                uploadScheduler.enqueueSingle(
                    workoutId = scheduledWorkoutId,
                    workoutReferenceKey = updated.getReferenceKey(),
                    uri = parseAsUri(uriString),
                )
                AddPhotoResult.Enqueued(scheduledWorkoutId)
            } catch (e: Throwable) {
                AddPhotoResult.Error
            }
        }
    }

    /**
     * Uri.parse does not validate its input, so a malformed string still yields a Uri here.
     */
    private fun parseAsUri(uriString: String): Uri = Uri.parse(uriString)
}
