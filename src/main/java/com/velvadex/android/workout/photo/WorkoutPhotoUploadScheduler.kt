/*
 * Turns a workout's photo URIs into a WorkManager chain: each URI becomes one upload request
 * carrying its attachment index, optionally followed by a reorder request and then a composition
 * request, and every stage needs a connected network and retries with exponential backoff starting
 * at 10 seconds. Both public batch entry points call enqueueBatchWithIndex, which sorts entries by
 * index, builds the requests through buildChainRequests and links them with then(), so each stage
 * starts only after the previous one succeeds. Every chain, including composition-only work, goes
 * into a unique queue named from the workoutId with APPEND_OR_REPLACE, so later calls for the same
 * workout line up behind earlier ones instead of running alongside them.
 */
package com.velvadex.android.workout.photo

import android.content.Context
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Schedules sequential workers to upload locally attached workout photos, batching attachments
 * into a single unique chain keyed by workoutId.
 *
 * Required constraints:
 * - Requires any network connectivity before work can start.
 * - Uploads run sequentially to preserve attachment selection order when invoked with more than one photo.
 */
@Singleton
class WorkoutPhotoUploadScheduler @Inject constructor(
    @param:ApplicationContext private val appContext: Context
) {

    /** Pairs each URI with its index in the batch, shifted by [offset]. */
    internal fun buildUrisWithIndex(uris: List<Uri>, offset: Int): List<Pair<Uri, Int>> {
        // The offset lets appended photos continue numbering after ones already uploaded: uris [a,
        // b, c] with offset 2 give (a,2), (b,3), (c,4).
        return uris.mapIndexed { index, uri -> uri to (index + offset) }
    }

    /** @param attachmentOffset start index when appending more photos after some are already uploaded. */
    @JvmOverloads
    fun enqueueBatch(
        workoutId: String,
        workoutReferenceKey: String?,
        uris: List<Uri>,
        attachmentOffset: Int = 0,
        appendComposition: Boolean = false,
        appendReorder: ReorderRequest? = null,
    ) {
        // Turns list position plus offset into explicit indices, then takes the same enqueue path
        // as enqueueSingle.
        enqueueBatchWithIndex(
            workoutId = workoutId,
            workoutReferenceKey = workoutReferenceKey,
            entries = buildUrisWithIndex(uris, attachmentOffset),
            appendComposition = appendComposition,
            appendReorder = appendReorder,
        )
    }

    /**
     * Queues one photo at a caller-chosen index and never adds reorder or composition stages, so
     * those need a batch call or enqueueCompositionOnly.
     */
    fun enqueueSingle(
        workoutId: String,
        workoutReferenceKey: String?,
        uri: Uri,
        attachmentIndex: Int = 0,
    ) {
        enqueueBatchWithIndex(
            workoutId = workoutId,
            workoutReferenceKey = workoutReferenceKey,
            entries = listOf(uri to attachmentIndex),
            appendComposition = false,
            appendReorder = null,
        )
    }

    /** @param appendReorder reorder worker inserted before composition (reorder → compose). */
    private fun enqueueBatchWithIndex(
        workoutId: String,
        workoutReferenceKey: String?,
        entries: List<Pair<Uri, Int>>,
        appendComposition: Boolean,
        appendReorder: ReorderRequest? = null,
    ) {
        // An empty list enqueues and logs nothing, even when appendReorder or appendComposition is
        // set; this also guarantees requests.first() below has an element.
        if (entries.isEmpty()) return
        // Chain order follows the attachment index, not the caller's list order, and sortedBy is
        // stable, so duplicate indices keep their input order; for example indices [5, 3, 4] run
        // as uploads 3, 4, 5.
        val sortedEntries = entries.sortedBy { it.second }

        val requests = buildChainRequests(
            entries = sortedEntries,
            workoutId = workoutId,
            workoutReferenceKey = workoutReferenceKey,
            appendComposition = appendComposition,
            appendReorder = appendReorder,
        )

        val uniqueQueueName = queueNameFor(workoutId)
        val workManager = WorkManager.getInstance(appContext)

        // APPEND_OR_REPLACE appends this chain after any unfinished work already in the workout's
        // queue; if that earlier work failed or was cancelled, WorkManager drops it and this chain
        // starts a new sequence instead of hanging off a dead one.
        var continuation = workManager.beginUniqueWork(
            uniqueQueueName,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            requests.first()
        )
        // Each stage depends on the one before it, so uploads run one at a time in index order,
        // and a stage ending in failure keeps every later stage, including reorder and
        // composition, from running.
        requests.drop(1).forEach { stage ->
            continuation = continuation.then(stage)
        }
        // Nothing is scheduled until enqueue() is called on the finished continuation.
        continuation.enqueue()

        MmfLogger.info(
            this::class.java,
            "Enqueued photo upload chain workoutId=$workoutId queueName=$uniqueQueueName " +
                "count=${sortedEntries.size} indices=${sortedEntries.map { it.second }} " +
                "appendComposition=$appendComposition appendReorder=${appendReorder != null}"
        )
    }

    /** @see [enqueueBatchWithIndex] for appendReorder / appendComposition. */
    internal fun buildChainRequests(
        entries: List<Pair<Uri, Int>>,
        workoutId: String,
        workoutReferenceKey: String?,
        appendComposition: Boolean,
        appendReorder: ReorderRequest?,
    ): List<OneTimeWorkRequest> {
        // Upload requests come first, one per entry, each taking the workout id, optional
        // reference key, URI string and index as input.
        val requests = mutableListOf<OneTimeWorkRequest>()
        entries.forEach { (uri, index) ->
            requests.add(
                OneTimeWorkRequest.Builder(WorkoutPhotoUploadWorker::class.java)
                    .setInputData(
                        workDataOf(
                            WorkoutPhotoUploadWorker.WORKOUT_ID to workoutId,
                            WorkoutPhotoUploadWorker.WORKOUT_REFERENCE_KEY to workoutReferenceKey,
                            WorkoutPhotoUploadWorker.URI to uri.toString(),
                            WorkoutPhotoUploadWorker.ATTACHMENT_INDEX to index,
                        )
                    )
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                    .addTag(WorkoutPhotoUploadWorker.TAG)
                    .addTag(TAG_UPLOAD)
                    .build()
            )
        }
        // Reorder goes after every upload and before composition; two photos with both options
        // give [upload, upload, reorder, composition].
        appendReorder?.let {
            requests.add(buildReorderWorkRequest(workoutId, it))
        }
        if (appendComposition) {
            requests.add(
                buildCompositionWorkRequest(
                    workoutId = workoutId,
                    workoutReferenceKey = workoutReferenceKey,
                )
            )
        }
        return requests
    }

    /**
     * Builds the reorder stage with the same network constraint and backoff as the upload stages.
     */
    private fun buildReorderWorkRequest(
        workoutId: String,
        request: ReorderRequest,
    ): OneTimeWorkRequest {
        // The three order lists are converted to arrays because WorkManager Data stores arrays,
        // not List values.
        val input = workDataOf(
            "workout_id" to workoutId,
            "desired_order" to request.desiredOrder.toTypedArray(),
            "new_local_order" to request.newLocalOrder.toTypedArray(),
            "baseline_remote_urls" to request.baselineRemoteUrls.toTypedArray()
        )
        return OneTimeWorkRequest.Builder(WorkoutPhotoReorderWorker::class.java)
            .setInputData(input)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .addTag("workout_photo_reorder_worker")
            .addTag(TAG_REORDER)
            .build()
    }

    /** @see [enqueueBatchWithIndex] for appendReorder / appendComposition. */
    internal fun buildCompositionWorkRequest(
        workoutId: String,
        workoutReferenceKey: String?,
    ): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(WorkoutPhotoCompositionWorker::class.java)
            .setInputData(
                workDataOf(
                    WorkoutPhotoUploadWorker.WORKOUT_ID to workoutId,
                    WorkoutPhotoUploadWorker.WORKOUT_REFERENCE_KEY to workoutReferenceKey,
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .addTag("workout_photo_composition_worker")
            .addTag(TAG_COMPOSITION)
            .build()

    /** Enqueues a composition worker alone on the workout's queue. */
    fun enqueueCompositionOnly(
        workoutId: String,
        workoutReferenceKey: String?,
    ) {
        // Uses the same queue name as the batch path, so this composition stage waits behind any
        // unfinished uploads for the workout.
        val uniqueQueueName = queueNameFor(workoutId)
        WorkManager.getInstance(appContext)
            .beginUniqueWork(
                uniqueQueueName,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                buildCompositionWorkRequest(workoutId, workoutReferenceKey),
            )
            .enqueue()
        MmfLogger.info(
            this::class.java,
            "Enqueued composition-only work workoutId=$workoutId queueName=$uniqueQueueName",
        )
    }

    /**
     * The single source of queue names for both enqueue paths; changing the format would stop new
     * work from lining up behind work already queued under the old name.
     */
    internal fun queueNameFor(workoutId: String): String = buildQueueName(workoutId)

    /**
     * A stage-type tag is added next to each worker's own tag, so all uploads, reorders or
     * compositions can be queried by tag across workouts.
     */
    companion object {
        private const val TAG_UPLOAD = "workout_photo_upload_worker_tag"
        private const val TAG_REORDER = "workout_photo_reorder_worker_tag"
        private const val TAG_COMPOSITION = "workout_photo_composition_worker_tag"

        internal fun buildQueueName(workoutId: String): String =
            "workout_photo_upload_queue_$workoutId"
    }
}
