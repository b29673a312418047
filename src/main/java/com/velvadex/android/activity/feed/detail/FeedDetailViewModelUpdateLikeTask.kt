package com.velvadex.android.activity.feed.detail

import com.velvadex.android.activity.feed.list.item.FeedItemAction
import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Sends the like or unlike for [action] to the backend and, when an updated story
 * comes back, stores it in [feedStory] and posts it to the model's story.
 */
class FeedDetailViewModelUpdateLikeTask(
    private val action: FeedItemAction,
    private val model: FeedDetailViewModel,
    private val activityStory: ActivityStoryImpl,
    private val feedStory: FeedStory
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updatedStoryDeferred = when (action) {
            FeedItemAction.LIKE_CLICKED -> scope.async(
                block = FeedDetailViewModelLikeStoryTask(model, activityStory)
            )
            FeedItemAction.DISLIKE_CLICKED -> scope.async(
                block = FeedDetailViewModelRemoveLikeTask(model, activityStory)
            )
            else -> null
        }
        // Any action other than like or dislike leaves the deferred null, so nothing is awaited
        // and the method returns without touching the story.
        val updatedStory: ActivityStory? = updatedStoryDeferred?.await()
        // Only a full story implementation replaces the displayed one
        val updatedStoryImpl = updatedStory as? ActivityStoryImpl ?: return
        val mutableStory = model.mutableStory
        // The story is set on feedStory before posting, so observers of mutableStory receive the
        // updated story.
        feedStory.story = updatedStoryImpl
        // postValue is used rather than setValue because this may run off the main thread.
        mutableStory.postValue(feedStory)
    }
}
