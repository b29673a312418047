/*
 * Runs as a WorkManager coroutine job that turns a desired photo order, which mixes local entries
 * and remote URLs, into remote URLs only, and commits that order to the workout's activity story.
 * It fetches the story and treats ready photo URIs that are not in the baseline list as this
 * batch's uploads. It pairs them by position with the new local entries. A missing story, a count
 * mismatch or a failed commit goes through retryOrGiveUp. A successful commit or giving up both
 * emit a reorder-completed event.
 */
package com.velvadex.android.workout.photo

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.media.MediaEmitter
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class WorkoutPhotoReorderWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val workoutPhotosRepository: WorkoutPhotosRepository,
    private val mediaEmitter: MediaEmitter
) : CoroutineWorker(context, parameters) {

    companion object {
        const val TAG = "workout_photo_reorder_worker"
        /**
         * WORKOUT_ID, DESIRED_ORDER and NEW_LOCAL_ORDER must be present and non-empty;
         * BASELINE_REMOTE_URLS may be absent and then reads as an empty list.
         */
        const val WORKOUT_ID = "workout_id"
        const val DESIRED_ORDER = "desired_order"
        const val NEW_LOCAL_ORDER = "new_local_order"
        const val BASELINE_REMOTE_URLS = "baseline_remote_urls"
        private const val MAX_ATTEMPTS = 5
    }

    override suspend fun doWork(): Result {
        val workoutId = inputData.getString(WORKOUT_ID)
        val desiredOrder = inputData.getStringArray(DESIRED_ORDER)?.toList().orEmpty()
        val newLocalOrder = inputData.getStringArray(NEW_LOCAL_ORDER)?.toList().orEmpty()
        val baselineRemoteUrls = inputData.getStringArray(BASELINE_REMOTE_URLS)?.toList().orEmpty()

        // Bad input ends the job with failure(), with no retry and no completion event.
        if (workoutId.isNullOrEmpty() || desiredOrder.isEmpty() || newLocalOrder.isEmpty()) {
            MmfLogger.warn(
                WorkoutPhotoReorderWorker::class.java,
                "Reorder worker missing input data. workoutId=$workoutId desiredCount=${desiredOrder.size} " +
                    "newLocalCount=${newLocalOrder.size}"
            )
            return Result.failure()
        }

        val storyResult = workoutPhotosRepository.fetchActivityStoryListByWorkoutId(workoutId)
        val story = storyResult.getOrNull() ?: run {
            MmfLogger.warn(
                WorkoutPhotoReorderWorker::class.java,
                "Reorder worker could not resolve story workoutId=$workoutId (attempt ${runAttemptCount + 1}/$MAX_ATTEMPTS)"
            )
            return retryOrGiveUp(workoutId)
        }

        // Baseline URLs are the photos the story already had, so filtering them out leaves only
        // new uploads: baseline [a, b] with ready URIs [a, b, c, d] gives [c, d]. An empty
        // baseline keeps every ready URI.
        val baselineSet = baselineRemoteUrls.toSet()
        val remotePhotoUris = story.getReadyPhotoAttachments()
            .mapNotNull { it.uri }
            .filter { it !in baselineSet }

        // A mismatch in either direction defers the job: with 3 local entries and only 2 new URIs
        // it retries.
        if (remotePhotoUris.size != newLocalOrder.size) {
            MmfLogger.info(
                WorkoutPhotoReorderWorker::class.java,
                "Reorder worker deferring workoutId=$workoutId newRemote=${remotePhotoUris.size} " +
                    "expected=${newLocalOrder.size} (attempt ${runAttemptCount + 1}/$MAX_ATTEMPTS)"
            )
            return retryOrGiveUp(workoutId)
        }

        // The mapping is purely positional: local [L1, L2] and new URIs [c, d] give L1→c and L2→d,
        // so the story must list new photos in newLocalOrder's order. A repeated local key keeps
        // its last pairing.
        val localToRemote = newLocalOrder.zip(remotePhotoUris).toMap()

        // A local entry in desiredOrder without a mapping to a remote URL means we cannot
        // safely resolve the full order — committing now would silently drop those photos.
        val unresolvedLocals = desiredOrder.filter { it.isLocalPhotoUri() && localToRemote[it] == null }
        if (unresolvedLocals.isNotEmpty()) {
            MmfLogger.warn(
                WorkoutPhotoReorderWorker::class.java,
                "Reorder worker has unresolved locals workoutId=$workoutId; skipping commit to avoid data loss"
            )
            // This returns success, so the job ends for good without a commit and without the
            // completion event.
            return Result.success()
        }

        // Every local entry has a mapping by now, so getValue finds it. distinct keeps the first
        // occurrence: desired [r1, L1, r2] with L1→c gives [r1, c, r2].
        val desiredRemoteOrder = desiredOrder.map { entry ->
            if (entry.isLocalPhotoUri()) {
                // entry is local → use its mapped remote URL
                localToRemote.getValue(entry)
            } else {
                // entry is already a remote URL → keep verbatim
                entry
            }
        }.distinct()

        if (desiredRemoteOrder.isEmpty()) {
            MmfLogger.warn(
                WorkoutPhotoReorderWorker::class.java,
                "Reorder worker resolved to an empty order workoutId=$workoutId; skipping commit"
            )
            return Result.success()
        }

        // A failed commit is routed through the same attempt limit as a missing story.
        return workoutPhotosRepository.commitPhotoAttachments(story, desiredRemoteOrder)
            .fold(
                onSuccess = { committedStory ->
                    MmfLogger.info(
                        WorkoutPhotoReorderWorker::class.java,
                        "Reorder worker committed order workoutId=$workoutId count=${desiredRemoteOrder.size}"
                    )
                    mediaEmitter.emitWorkoutPhotoReorderCompleted(workoutId)
                    Result.success()
                },
                onFailure = { throwable ->
                    MmfLogger.warn(
                        WorkoutPhotoReorderWorker::class.java,
                        "Reorder worker commit failed workoutId=$workoutId (attempt ${runAttemptCount + 1}/$MAX_ATTEMPTS) " +
                            "throwable=${throwable::class.java.simpleName}",
                        throwable
                    )
                    retryOrGiveUp(workoutId)
                }
            )
    }

    /**
     * runAttemptCount is 0 on the first run, so attempts 1 to 4 retry. Attempt 5 (4 + 1 < 5 is
     * false) gives up, returns success rather than failure and still emits the completion event.
     */
    private fun retryOrGiveUp(workoutId: String): Result {
        return if (runAttemptCount + 1 < MAX_ATTEMPTS) {
            Result.retry()
        } else {
            MmfLogger.warn(
                WorkoutPhotoReorderWorker::class.java,
                "Reorder worker giving up after $MAX_ATTEMPTS attempts workoutId=$workoutId; " +
                    "leaving new photos appended"
            )
            mediaEmitter.emitWorkoutPhotoReorderCompleted(workoutId)
            Result.success()
        }
    }
}
