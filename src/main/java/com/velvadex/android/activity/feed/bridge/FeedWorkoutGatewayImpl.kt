package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedStory2
import unnamed.FeedWorkoutGateway
import unnamed.WorkoutEditTarget

/**
 * Concrete [FeedWorkoutGateway]. Failures are returned as [Result.failure] instead of being
 * thrown; cancellation is rethrown.
 *
 *  - [deleteWorkout]: extracts the workout ref from the story and delegates to
 *    [FeedRepository.deleteWorkout].
 *
 *  - [prepareEdit]: runs [FeedRepository.generateWorkoutInfoWithRoute], then maps the result
 *    down to [WorkoutEditTarget]. Returns `success(null)` when the result has no workout info id
 *    or no activity type.
 */
@Singleton
class FeedWorkoutGatewayImpl @Inject constructor(
    private val feedRepository: FeedRepository,
    private val mapper: FeedStoryMapper,
) : FeedWorkoutGateway {

    override suspend fun deleteWorkout(story: FeedStory2): Result<Unit> = try {
        val activityStory = story.activityStory
        // A story whose object is not a workout yields null here and falls through to the error
        // below, which becomes a failure result rather than a throw.
        val ref = (activityStory?.getObject() as? ActivityStoryWorkoutObject)?.let { obj ->
            (obj as ActivityStoryWorkoutObjectImpl).getWorkoutRef()
        }
        ?: error("story ${story.describe()} has no workout to delete")

        feedRepository.deleteWorkout(ref)
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels; the Throwable branch below
        // would otherwise swallow it.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun prepareEdit(story: FeedStory2): Result<WorkoutEditTarget?> = try {
        val legacy = mapper.toLegacy(story)
        val enriched = feedRepository.generateWorkoutInfoWithRoute(legacy)
        // A null result from the repository and a result missing either field both end as
        // success(null), not as a failure.
        val workoutInfoId = enriched?.workoutInfoId
        val activityType = enriched?.activityType
        Result.success(
            if (workoutInfoId == null || activityType == null) null
            else WorkoutEditTarget(activityType = activityType, workoutInfoId = workoutInfoId)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
