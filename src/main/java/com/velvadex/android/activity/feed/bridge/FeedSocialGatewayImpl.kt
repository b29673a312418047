/*
 * Runs feed social actions through the repository and returns them as Result values: cancellation
 * is rethrown, and any other error, including a failed cast, becomes a failure. Like and unlike
 * pass the repository reply to applyLike, which builds the story handed back to the caller. Delete
 * and report only return success or failure.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.user.h

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.FeedSocialGateway
import unnamed.UserManager

@Singleton
class FeedSocialGatewayImpl @Inject constructor(
    private val feedRepository: FeedRepository,
    private val userManager: UserManager,
) : FeedSocialGateway {

    override suspend fun like(story: ActivityStory): Result<ActivityStory> =
        try {
            Result.success(applyLike(story, feedRepository.likeStory(story), liked = true))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }

    override suspend fun removeLike(story: ActivityStory): Result<ActivityStory> =
        try {
            Result.success(applyLike(story, feedRepository.removeLikeFromStory(story), liked = false))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }

    override suspend fun delete(story: ActivityStory): Result<Unit> =
        try {
            feedRepository.deleteStory(story)
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }

    override suspend fun report(story: ActivityStory): Result<Unit> =
        try {
            feedRepository.reportStory(story)
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }

    private fun applyLike(
        original: ActivityStory,
        response: ActivityStory?,
        liked: Boolean,
    ): ActivityStory {
        // The reply is used when present, otherwise v() of the original; both are cast to
        // ActivityStoryImpl.
        val updated = (response ?: (original as ActivityStoryImpl).v()) as ActivityStoryImpl
        val delta = if (liked) 1 else -1
        // Based on the original, not the reply: an original E() of 5 sets 6 after a like and 4
        // after an unlike.
        updated.c0((original as ActivityStoryImpl).E() + delta)
        val summary = updated.H()
        // With no summary, only c0 is set.
        if (summary != null) {
            summary.k(liked)
            // At most one b() entry is removed: the first whose y() id matches the id from
            // userManager cast to h. No match leaves the summary unchanged.
            if (!liked) {
                // Drop the current user's own like from the reply summary
                summary.b()
                    .firstOrNull { (it as ActivityStoryImpl).y().getId() == (userManager as h).E().getId() }
                    ?.let { summary.i(it) }
            }
        }
        return updated
    }
}
