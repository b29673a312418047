package com.velvadex.android.activity.feed.detail

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import kotlinx.coroutines.CoroutineScope

// Removes the like from the given story through the view model's repository.
internal class FeedDetailViewModelRemoveLikeTask(
        private val viewModel: FeedDetailViewModel,
        private val activityStory: ActivityStoryImpl
) : suspend (CoroutineScope) -> ActivityStory {

    /**
     * Runs in the caller's coroutine and returns the story after the like is removed; scope is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope): ActivityStory {
        return viewModel.feedRepository.removeLikeFromStory(activityStory)
    }
}
