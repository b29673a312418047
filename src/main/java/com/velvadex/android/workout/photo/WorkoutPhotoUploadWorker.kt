/*
 * Runs one upload stage of the chain: it reads the workout id, URI, attachment index and optional
 * reference key from input data, uploads the photo through mediaUploadManager, and reports the
 * outcome as a WorkoutPhotoUploadEvent on mediaEmitter. On failure the throwable goes through
 * failureClassifier, an analytics event records the failure type, and that type picks the
 * WorkManager result: transient network errors show a retry notification and return retry, while
 * every other type returns failure. Because the scheduler chains stages with then(), a failure
 * here stops the later stages of that chain, and a retry holds them until this stage finishes.
 */
package com.velvadex.android.workout.photo

import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.media.MediaEmitter
import com.velvadex.android.media.MediaUploadManager
import com.ua.zenvenix.UaException
import com.ua.zenvenix.workout.WorkoutRef
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Uploads a single workout photo and emits an upload event with the result.
 * Designed to run sequentially when invoked by [WorkoutPhotoUploadScheduler].
 */
@HiltWorker
class WorkoutPhotoUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val mediaUploadManager: MediaUploadManager,
    private val mediaEmitter: MediaEmitter,
    private val failureClassifier: WorkoutPhotoUploadFailureClassifier,
    private val retryNotificationHelper: WorkoutPhotoUploadRetryNotificationHelper,
    private val analyticsManager: AnalyticsManager,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        val workoutId = inputData.getString(WORKOUT_ID)
        val uriString = inputData.getString(URI)
        // A missing index defaults to 0, the same default enqueueSingle uses.
        val attachmentIndex = inputData.getInt(ATTACHMENT_INDEX, 0)
        val workoutReferenceKey = inputData.getString(WORKOUT_REFERENCE_KEY)

        // Without a workout id or URI the stage fails at once, emitting no event and recording no
        // analytics.
        if (workoutId.isNullOrEmpty() || uriString.isNullOrEmpty()) {
            return Result.failure()
        }

        val uri = Uri.parse(uriString)
        // Only the id is set on the reference passed to the upload.
        val workoutRef = WorkoutRef.getBuilder().setId(workoutId).build()

        return try {
            // The success event is emitted only after uploadWorkoutMedia returns without throwing;
            // anything it throws goes to the catch block.
            mediaUploadManager.uploadWorkoutMedia(uri, workoutRef, attachmentIndex)
            mediaEmitter.emitWorkoutPhotoUploadEvent(
                WorkoutPhotoUploadEvent(
                    workoutId = workoutId,
                    referenceKey = workoutReferenceKey,
                    uri = uriString,
                    result = WorkoutPhotoUploadResult.Success,
                )
            )
            MmfLogger.info(
                this::class.java,
                "Workout photo upload success workoutId=$workoutId attachmentIndex=$attachmentIndex"
            )
            Result.success()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a stopped worker ends as cancelled instead of being
            // classified and reported as an upload failure.
            if (throwable is CancellationException) throw throwable
            // Every other throwable is classified, including one thrown by the success-path event
            // emission or logging, and the classified failure itself becomes the emitted event's
            // result.
            val failure = failureClassifier.classify(throwable)
            mediaEmitter.emitWorkoutPhotoUploadEvent(
                WorkoutPhotoUploadEvent(
                    workoutId = workoutId,
                    referenceKey = workoutReferenceKey,
                    uri = uri.toString(),
                    result = failure,
                )
            )

            // Failure analytics carry only the enum name of the failure type, for example
            // TRANSIENT_NETWORK.
            analyticsManager.trackEventForFirebase(
                "workout_photo_upload_failed",
                mapOf("reason" to failure.type.name)
            )

            when (failure.type) {
                // Limit and payload failures return failure, so WorkManager does not rerun this
                // stage and the rest of the chain does not run.
                WorkoutPhotoUploadFailureType.LIMIT_REACHED -> {
                    MmfLogger.warn(
                        this::class.java,
                        "Workout photo upload rejected due to photo limit." +
                            " workoutId=$workoutId attachmentIndex=$attachmentIndex" +
                            " throwable=${throwable::class.java.simpleName}",
                        throwable
                    )
                    Result.failure()
                }

                WorkoutPhotoUploadFailureType.MISSING_IMAGE,
                WorkoutPhotoUploadFailureType.MULTIPLE_IMAGES_PROVIDED,
                WorkoutPhotoUploadFailureType.MISSING_MULTIPART_DATA,
                WorkoutPhotoUploadFailureType.INVALID_MEDIA -> {
                    MmfLogger.warn(
                        this::class.java,
                        "Workout photo upload failed due to invalid payload or media." +
                            " workoutId=$workoutId attachmentIndex=$attachmentIndex" +
                            " failureType=${failure.type}" +
                            " throwable=${throwable::class.java.simpleName}",
                        throwable
                    )
                    Result.failure()
                }

                WorkoutPhotoUploadFailureType.TRANSIENT_NETWORK -> {
                    // Notify user that a retry is pending.
                    retryNotificationHelper.showRetryNotification(
                        workoutId,
                        workoutReferenceKey,
                        uri,
                        attachmentIndex,
                    )
                    MmfLogger.warn(
                        this::class.java,
                        "Workout photo upload transient failure." +
                            " workoutId=$workoutId attachmentIndex=$attachmentIndex" +
                            " throwable=${throwable::class.java.simpleName}",
                        throwable
                    )
                    // Retry reruns this stage after the scheduler's exponential backoff, starting
                    // at 10 seconds, while later stages keep waiting; a notification is shown on
                    // each transient failure.
                    Result.retry()
                }

                WorkoutPhotoUploadFailureType.UNKNOWN -> {
                    // The logger takes an Exception, so a non-Exception throwable such as an Error
                    // is replaced by a new UaException and its own stack trace is not passed
                    // along.
                    MmfLogger.error(
                        this::class.java,
                        "Workout photo upload failed with unknown reason." +
                            " workoutId=$workoutId attachmentIndex=$attachmentIndex" +
                            " throwable=${throwable::class.java.simpleName}",
                        (throwable as? Exception) ?: UaException()
                    )
                    Result.failure()
                }
            }
        }
    }

    /**
     * The scheduler writes its inputs under these keys; WORKOUT_ID and WORKOUT_REFERENCE_KEY also
     * supply the composition stage's input.
     */
    companion object {
        const val TAG = "workout_photo_upload_worker"
        const val WORKOUT_ID = "workout_id"
        const val URI = "uri"
        const val ATTACHMENT_INDEX = "attachment_index"
        /**
         * Optional key passed through to upload events and retry notifications.
         * Not interpreted by the worker.
         */
        const val WORKOUT_REFERENCE_KEY = "workout_reference_key"
    }
}
