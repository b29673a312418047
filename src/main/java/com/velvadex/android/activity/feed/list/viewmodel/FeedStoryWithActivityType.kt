package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem

/**
 * Called to fetch the Activity Type of the workout and return a new FeedStory
 *
 * @param storyActor The group actor whose criteria hold the activity type id.
 * @param story The story to wrap.
 */
internal suspend fun BaseFeedListViewModel.feedStoryWithActivityType(
    storyActor: ActivityStoryGroupActor,
    story: ActivityStory
) = FeedStory(
    activityStory = story as ActivityStoryImpl,
    activityType = feedRepository.fetchActivityType(
        ActivityTypeRef
            .getBuilder()
            .setActivityTypeId((storyActor.criteria.getCriteriaItem("activity_type_id") as ActivityTypeCriteriaItem).value.toString())
            .build()
    )
)
