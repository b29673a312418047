/*
 * Turns repository privacy updates for statuses and workouts into Result values. Each call runs
 * the update and returns success with Unit, or a failure holding any error thrown, except
 * cancellation, which is rethrown.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.privacy.Privacy

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.FeedPrivacyGateway
import unnamed.FeedStory2

@Singleton
class FeedPrivacyGatewayImpl @Inject constructor(
    private val feedRepository: FeedRepository,
    private val mapper: FeedStoryMapper,
) : FeedPrivacyGateway {

    override suspend fun updateStatusPrivacy(story: ActivityStory, level: Privacy.a): Result<Unit> =
        try {
            feedRepository.updateStatusPrivacy(story, level)
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            // Rethrown rather than wrapped, so a cancelled coroutine stops instead of reporting a
            // failed update.
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }

    override suspend fun updateWorkoutPrivacy(story: FeedStory2, level: Privacy.a): Result<Unit> =
        try {
            // Workout stories come in as FeedStory2 and go through the mapper before the
            // repository call, so a mapper error also becomes a failure.
            feedRepository.updateWorkoutPrivacy(mapper.toLegacy(story), level)
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }
}
