package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryUserObject

/**
 * Lookup the ProfilePhoto of the user's story and return a new FeedStory.
 */
internal suspend fun BaseFeedListViewModel.feedStoryWithProfilePhoto(impl: ActivityStoryImpl) =
    FeedStory(
        activityStory = impl,
        userProfileImageUrl = feedRepository.fetchUserProfilePhoto((impl.`object` as? ActivityStoryUserObject)?.userRef?.id)?.largeImageURL
    )
