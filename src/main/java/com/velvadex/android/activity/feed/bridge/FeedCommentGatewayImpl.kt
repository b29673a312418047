/*
 * Exposes the feed repository's comment operations and story fetch as Result values.
 * runCatchingCancellable turns each thrown error into a failure but rethrows CancellationException
 * so coroutine cancellation still propagates. createComment also fills in the current user's
 * profile image when the returned comment's user actor has no avatar.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl
import com.ua.zenvenix.internal.LinkEntityRef
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedCommentGatewayImpl @Inject constructor(
    private val feedRepository: FeedRepository,
    private val userManager: UserManager,
) : FeedCommentGateway {

    override suspend fun createComment(story: ActivityStory, text: String): Result<ActivityStory?> =
        runCatchingCancellable {
            // A story without a ref yields a successful null, not a failure.
            val ref = story.ref ?: return@runCatchingCancellable null
            (feedRepository.createComment(text, ref) as? ActivityStoryImpl)?.apply {
                // Fill in a missing avatar with the current user's one
                val actor = this.actor
                if (actor is ActivityStoryUserActor && actor.avatarRef == null) {
                    (actor as ActivityStoryUserActorImpl).setAvatarRef(userManager.currentUser?.profileImageUrl)
                    // Sets the actor back on the story after its avatar has been changed.
                    setActor(actor)
                }
            }
        }

    override suspend fun deleteComment(comment: ActivityStory): Result<Unit> =
        runCatchingCancellable {
            feedRepository.deleteComment(comment)
        }

    override suspend fun fetchComments(story: ActivityStory): Result<List<ActivityStory>> =
        runCatchingCancellable {
            // If the ref is null or not a LinkEntityRef, the cast throws and the caller receives a
            // failure.
            feedRepository.fetchComments(
                ActivityStoryListRef.getBuilder()
                    .setActivityStoryId((story.ref as LinkEntityRef).id)
                    .setType(ActivityStoryListType.COMMENTS)
                    .build()
            )
        }

    override suspend fun fetchStory(ref: EntityRef<ActivityStory>): Result<ActivityStory> =
        runCatchingCancellable {
            feedRepository.fetchActivityStory(ref)
        }
}

// Like runCatching, but lets coroutine cancellation propagate.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Catching this like other errors would stop a cancelled coroutine from ending.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
