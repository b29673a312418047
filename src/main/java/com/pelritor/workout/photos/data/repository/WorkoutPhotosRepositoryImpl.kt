/*
 * Adapts the callback-based ActivityStoryManager to suspending calls that each return
 * Result<ActivityStory?>, with each call suspended until its callback resumes the continuation.
 * Two fetch methods look a story up by ref or by workout id. Three attachment edits all go through
 * patchAttachmentsOnly, which runs a transform on the deepCopy of the story and patches that
 * object under the original story's ref. The commit and reorder edits take their URL order from
 * PhotoAttachmentOrdering and apply it with applyOrder.
 */
package com.pelritor.workout.photos.data.repository

import com.pelritor.workout.photos.domain.model.PhotoAttachmentOrdering
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryType
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

@Singleton
class WorkoutPhotosRepositoryImpl @Inject constructor(
    private val activityStoryManager: ActivityStoryManager,
) : WorkoutPhotosRepository {
    override suspend fun commitPhotoAttachments(
        story: ActivityStory,
        photoUrlOrderFromUi: List<String>,
    ): Result<ActivityStory?> = patchAttachmentsOnly(story) { mutable ->
        commitAttachmentOrder(mutable, photoUrlOrderFromUi)
    }

    override suspend fun fetchActivityStoryByRef(ref: EntityRef<ActivityStory>): Result<ActivityStory?> =
        suspendCancellableCoroutine { cont ->
            activityStoryManager.fetchActivityStory(ref, FetchActivityStoryByRefCallback(cont))
        }

    /**
     * The list ref asks for stories of type WORKOUT with the given id, and the callback keeps only
     * the first result, or null.
     */
    override suspend fun fetchActivityStoryListByWorkoutId(workoutId: String): Result<ActivityStory?> =
        suspendCancellableCoroutine { cont ->
            val ref = ActivityStoryListRef.getBuilder()
                .setActivityStoryType(ActivityStoryType.WORKOUT)
                .setId(workoutId)
                .build()
            activityStoryManager.fetchActivityStoryList(ref, FetchActivityStoryListCallback(cont))
        }

    override suspend fun removePhotoAttachment(
        story: ActivityStory,
        index: Int,
    ): Result<ActivityStory?> =
        patchAttachmentsOnly(story) { mutable ->
            removeAttachmentAt(mutable, index)
        }

    override suspend fun reorderPhotoAttachments(
        story: ActivityStory,
        photoUrlOrderFromUi: List<String>,
    ): Result<ActivityStory?> = patchAttachmentsOnly(story) { mutable ->
        applyReorderToStory(mutable, photoUrlOrderFromUi)
    }

    /**
     * Any Throwable thrown before the patch call returns becomes a Result.failure instead of
     * escaping the coroutine, including the ClassCastException from a story that is not an
     * ActivityStoryImpl and any error from transform. The isActive check skips a continuation that
     * is already finished or cancelled.
     */
    private suspend fun patchAttachmentsOnly(
        story: ActivityStory,
        transform: (ActivityStoryImpl) -> Unit,
    ): Result<ActivityStory?> = suspendCancellableCoroutine { cont ->
        try {
            // transform edits the object returned by deepCopy rather than the caller's story,
            // while story.ref still names the story being patched.
            val mutable = (story as ActivityStoryImpl).deepCopy()
            transform(mutable)
            mutable.setOnlySendAttachments(true)
            activityStoryManager.patchActivityStory(
                mutable,
                story.ref,
                PatchActivityStoryCallback(cont),
            )
        } catch (e: Throwable) {
            if (cont.isActive) {
                cont.resume(Result.failure(e))
            }
        }
    }

    /**
     * Apply photo order from the UI and remove any attachments that are not part of the committed order.
     */
    private fun commitAttachmentOrder(
        story: ActivityStoryImpl,
        photoUrlsFromUi: List<String>,
    ) {
        val committedOrder =
            PhotoAttachmentOrdering.INSTANCE.computeCommittedOrder(currentUrls(story), photoUrlsFromUi)
        // Removal runs first, so applyOrder only has committed URLs to place, and an attachment
        // whose URL is missing from committedOrder is dropped.
        removeAttachmentsNotIn(story, committedOrder.toSet())
        applyOrder(story, committedOrder)
    }

    private fun removeAttachmentAt(
        story: ActivityStoryImpl,
        index: Int,
    ) {
        // index reaches removeAttachment without a range check here, and anything it throws is
        // returned as a failure by patchAttachmentsOnly.
        story.removeAttachment(index)
    }

    private fun applyReorderToStory(
        story: ActivityStoryImpl,
        photoUrlOrderFromUi: List<String>,
    ) {
        // Unlike commitAttachmentOrder, nothing is removed here: attachments whose URL is not in
        // targetOrder stay on the story at positions from placed onward.
        val targetOrder = PhotoAttachmentOrdering.INSTANCE.computeTargetOrder(currentUrls(story), photoUrlOrderFromUi)
        applyOrder(story, targetOrder)
    }

    // Moves each target URL into the next unplaced position, searching only attachments not yet placed.
    private fun applyOrder(story: ActivityStoryImpl, targetOrder: List<String>) {
        // Positions below placed are already placed, so the search starts at placed; a target URL
        // that no longer exists is skipped and leaves its slot to the next match.
        var placed = 0
        // With attachments [a, b, c] and targetOrder [c, x, a], c is found at 2 and moved to 0,
        // and placed becomes 1. Then x is not found and is skipped. Then a is searched for from
        // index 1 onward, and placed ends at 2.
        for (i in targetOrder.indices) {
            val currentIdx =
                (placed until story.attachmentCount).firstOrNull { story.getAttachment(it).uri == targetOrder[i] }
                    ?: continue
            if (currentIdx != placed) {
                story.moveAttachment(currentIdx, placed)
            }
            placed++
        }
    }

    private fun currentUrls(story: ActivityStoryImpl): List<String> =
        (0 until story.attachmentCount).map { story.getAttachment(it).uri }

    private fun removeAttachmentsNotIn(story: ActivityStoryImpl, keepUrls: Set<String>) {
        // Walking from the last index down keeps earlier indices valid after a removal. For
        // example, with [a, b, c] and keep {a, c}, index 2 is kept, index 1 is removed, and index
        // 0 is still a.
        for (i in (story.attachmentCount - 1) downTo 0) {
            if (story.getAttachment(i).uri !in keepUrls) {
                story.removeAttachment(i)
            }
        }
    }
}
