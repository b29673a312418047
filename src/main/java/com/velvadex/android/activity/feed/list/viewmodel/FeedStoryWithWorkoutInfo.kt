package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl

/**
 * Load the additional workout info of the story and return the resulting FeedStory.
 */
internal suspend fun BaseFeedListViewModel.feedStoryWithWorkoutInfo(story: ActivityStory): FeedStory =
    feedRepository.loadAdditionalWorkoutInfo(story as ActivityStoryImpl)
