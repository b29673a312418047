/*
 * Asks the model's feed repository to remove the like from the given story and returns the
 * resulting story, which may be null.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl

suspend fun removeLikeJob(model: BaseFeedListViewModel, activityStoryImpl: ActivityStoryImpl) : ActivityStory? {
    return model.feedRepository.removeLikeFromStory(activityStoryImpl)
}
