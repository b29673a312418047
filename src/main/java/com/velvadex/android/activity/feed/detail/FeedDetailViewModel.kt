/*
 * Holds the state of one feed story's detail screen and runs its network actions: fetching the
 * story with its comments, adding and deleting comments, refreshing the comments and changing
 * likes. Each action is queued through enqueueExceptionTask from the base view model under a
 * request type. On success the result goes into a FeedStory that is posted to mutableStory, and
 * observers read it through story. Comment actions change the passed FeedStory in place, both its
 * comments list and the inner story's comments summary, and then post that same object again.
 */
package com.velvadex.android.activity.feed.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.activity.feed.BaseFeedViewModel
import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

class FeedDetailViewModel @Inject constructor(
        feedRepository: FeedRepository,
        analyticsManager: AnalyticsManager,
        dispatcherProvider: DispatcherProvider,
        analyticsHelper: ActivityFeedAnalyticsHelper,
        moderationHelper: ModerationHelper,
        val userManager: UserManager
) : BaseFeedViewModel(feedRepository, analyticsManager, dispatcherProvider, analyticsHelper, moderationHelper) {

    var mutableStory = MutableLiveData<FeedStory?>()
    val story: LiveData<FeedStory?> = mutableStory

    fun createComment(story: FeedStory, comment: String?) {
        // No request is made when the text is null or empty, or when the story has no ref.
        if (comment.isNullOrEmpty()) {
            return
        }
        story.story?.ref?.let { ref ->
            enqueueExceptionTask(FeedNetworkRequestType.CREATE_COMMENT) {
                val newComment = feedRepository.createComment(comment, ref)
                // Only an ActivityStoryImpl result updates the state; a result of any other type
                // is dropped without posting.
                if (newComment is ActivityStoryImpl) {
                    val actor = newComment.actor
                    // A returned user actor with no photo gets the current user's profile photo,
                    // which may itself be null.
                    if (actor is ActivityStoryUserActor && actor.profilePhoto == null) {
                        actor.profilePhoto = userManager.currentUser?.userProfilePhoto
                        newComment.actor = actor
                    }

                    // update comments summary
                    story.story?.commentsSummary?.apply {
                        // The summary is adjusted locally instead of refetched, so a count of 4
                        // becomes 5.
                        totalCount += 1
                        addStory(newComment)
                    }
                    // update comments list
                    story.comments.add(newComment)
                    // postValue can be called from any thread, and the same FeedStory instance is
                    // posted again.
                    mutableStory.postValue(story)
                }
            }
        }
    }

    fun deleteComment(story: FeedStory) {
        story.commentStory?.let { commentStory ->
            enqueueExceptionTask(FeedNetworkRequestType.DELETE_COMMENT) {
                // perform task
                feedRepository.deleteComment(commentStory)

                // update comments summary
                story.story?.commentsSummary?.apply {
                    totalCount -= 1
                    removeStory(commentStory)
                }

                // The list is rebuilt without every entry whose id matches the deleted comment.
                story.comments = story.comments.filterNot { it.id == commentStory.id }.toMutableList()
                mutableStory.postValue(story)
            }
        }
    }

    fun fetchActivityStory(entityRef: EntityRef<ActivityStory>?, trackingId: String?, variantId: String?) {
        entityRef?.let { ref ->
            enqueueExceptionTask(FeedNetworkRequestType.FETCH_STORY) {
                // The comments are fetched after the story in the same task, so if either call
                // throws, nothing is posted.
                val result = feedRepository.fetchActivityStory(ref)
                if (result !is ActivityStoryImpl) return@enqueueExceptionTask
                val feedStory = FeedStory(
                        story = result,
                        trackingId = trackingId ?: "",
                        feedVariantId = variantId ?: "",
                        comments = feedRepository.fetchComments(result.commmentsRef)
                )
                mutableStory.postValue(feedStory)
            }
        }
    }

    fun refreshComments(story: FeedStory) {
        // This uses the FETCH_STORY request type; a story with no comments ref posts nothing.
        enqueueExceptionTask(FeedNetworkRequestType.FETCH_STORY) {
            story.story?.commmentsRef?.let { commmentsRef ->
                val result = feedRepository.fetchComments(commmentsRef)
                story.comments = result
                mutableStory.postValue(story)
            }
        }
    }

    fun updateLike(story: FeedStory, action: FeedItemAction) {
        // A FeedStory with no inner story is ignored and no task is queued.
        val activityStory = story.story ?: return
        enqueueExceptionTask(
                FeedNetworkRequestType.LIKE_DISLIKE_POST,
                FeedDetailViewModelUpdateLikeTask(action, this, activityStory, story)
        )
    }
}
