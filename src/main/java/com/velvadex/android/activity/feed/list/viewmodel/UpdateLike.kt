/*
 * Applies a like or unlike tapped in the feed. It starts the repository call, works out the new
 * count and liked flag from the story as shown, then posts the updated story with its list
 * position so that item can be replaced.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.list.model.FeedReplacePair
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryReplySummaryImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun updateLike(scope: CoroutineScope, action: FeedItemAction, feedStory: ActivityStoryImpl, model: BaseFeedListViewModel, position: Int) {
    val job = when (action) {
        FeedItemAction.LIKE_CLICKED -> scope.async {
            addLikeJob(model, feedStory)
        }
        FeedItemAction.DISLIKE_CLICKED -> scope.async {
            removeLikeJob(model, feedStory)
        }
        else -> null
    }

    // Counts come from the shown story, not the repository's reply. A story with 5 likes becomes 6
    // on LIKE_CLICKED and 4 on DISLIKE_CLICKED, and any other action keeps 5 and only logs.
    var newLikesCount = feedStory.likeCount
    var isLikedByCurrentUser = feedStory.isLikedByCurrentUser

    when(action) {
        FeedItemAction.LIKE_CLICKED -> {
            newLikesCount = feedStory.likeCount + 1
            isLikedByCurrentUser = true
        }
        FeedItemAction.DISLIKE_CLICKED -> {
            newLikesCount = feedStory.likeCount - 1
            isLikedByCurrentUser = false
        }
        else -> {
            MmfLogger.error(BaseFeedListViewModel::class.java, "Unsupported feed action: ${action.name}")
        }
    }

    // When no call was started or the call returned null, a deep copy of the original story is
    // updated instead.
    val newFeedStory = job?.await() ?: feedStory.deepCopy()
    newFeedStory.setLikesCount(newLikesCount)

    val likes = newFeedStory.likesSummary as? ActivityStoryReplySummaryImpl
    likes?.let {
        likes.setReplied(isLikedByCurrentUser)

        // On unlike, the current user's entry is removed from the likes summary items.
        if (!isLikedByCurrentUser) {
            val usersStory = likes.items.firstOrNull { it.actor.id == model.userManager.currentUserRef.id }

            if (usersStory != null) {
                likes.removeStory(usersStory)
            }
        }
    }

    model.mutableReplace.postValue(FeedReplacePair(newFeedStory as ActivityStoryImpl, position))
}
