package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl

/**
 * Fetch the recommended friends and return a new FeedStory holding them.
 */
internal suspend fun BaseFeedListViewModel.feedStoryWithRecommendedFriends(impl: ActivityStoryImpl) =
    FeedStory(
        activityStory = impl,
        recommendedFriends = feedRepository.fetchRecommendedFriends()?.all
    )
