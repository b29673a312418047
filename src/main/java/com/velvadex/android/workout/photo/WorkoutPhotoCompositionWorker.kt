/*
 * Runs as a WorkManager coroutine worker that reads a workout id and reference key from its input
 * data and asks AttachmentCompositionManager to save the composition. The outcome becomes a
 * WorkManager Result. A UaException goes through the failure classifier to pick retry or failure.
 * Any other throwable fails at once. Whoever enqueues the work must set both keys from the
 * companion object.
 */
package com.velvadex.android.workout.photo

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Performs the "Save" POST for a workout's photo composition.
 *
 * Retry policy:
 *   - [WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK] -> [Result.retry].
 *   - All other failures -> [Result.failure].
 */
internal class WorkoutPhotoCompositionWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted parameters: WorkerParameters,
    private val attachmentCompositionManager: AttachmentCompositionManager,
    private val failureClassifier: WorkoutPhotoUploadFailureClassifier,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val workoutId = inputData.getString(WORKOUT_ID)
        val workoutReferenceKey = inputData.getString(WORKOUT_REFERENCE_KEY)
        // A missing or empty value fails without retry, since a retry would read the same input
        // data again.
        if (workoutId.isNullOrEmpty() || workoutReferenceKey.isNullOrEmpty()) {
            MmfLogger.warn(
                WorkoutPhotoCompositionWorker::class.java,
                "Composition worker missing input data. workoutId=$workoutId referenceKey=$workoutReferenceKey",
            )
            return Result.failure()
        }

        return try {
            // The reference key is passed before the workout id, matching the manager's parameter
            // order.
            attachmentCompositionManager.saveComposition(
                context,
                workoutReferenceKey,
                workoutId,
            )
            MmfLogger.info(
                WorkoutPhotoCompositionWorker::class.java,
                "Workout photo composition POST success workoutId=$workoutId",
            )
            Result.success()
        } catch (throwable: UaException) {
            handleFailure(workoutId, throwable)
        } catch (throwable: Throwable) {
            // This path skips classification, so it is never retried. The logger takes an
            // Exception, so a non-Exception throwable such as an Error is logged with a new
            // UaException in its place.
            MmfLogger.error(
                WorkoutPhotoCompositionWorker::class.java,
                "Workout photo composition POST failed unexpectedly. workoutId=$workoutId throwable=${throwable.javaClass.simpleName}",
                throwable as? Exception ?: UaException(),
            )
            Result.failure()
        }
    }

    private fun handleFailure(workoutId: String?, throwable: Throwable): Result {
        // Only TRANSIENT_NETWORK leads to a retry. Every other classification type falls to the
        // else branch and fails.
        val classification = failureClassifier.classify(throwable)
        return when (classification.type) {
            WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK -> {
                MmfLogger.warn(
                    WorkoutPhotoCompositionWorker::class.java,
                    "Workout photo composition POST transient failure. workoutId=$workoutId throwable=${throwable.javaClass.simpleName}",
                    throwable,
                )
                Result.retry()
            }
            else -> {
                MmfLogger.warn(
                    WorkoutPhotoCompositionWorker::class.java,
                    "Workout photo composition POST permanent failure. workoutId=$workoutId failureType=${classification.type} throwable=${throwable.javaClass.simpleName}",
                    throwable,
                )
                Result.failure()
            }
        }
    }

    companion object {
        @JvmField
        val TAG = "workout_photo_composition_worker"

        /**
         * These input data keys must match the ones the caller uses when building the work
         * request.
         */
        const val WORKOUT_ID = "workout_id"
        const val WORKOUT_REFERENCE_KEY = "workout_reference_key"
    }
}
