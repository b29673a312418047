/*
 * Loads the first page of the signed-in user's own feed, in the same sequence as the friends feed.
 * It runs the base first-page step, then a FEED_LIST task that posts loading, calls
 * fetchPendingWorkouts and fetches the story list. The list is passed to updateFeedList, or
 * loading is posted as false when the result is null.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryType
import com.ua.zenvenix.activitystory.ActivityStoryView
import com.ua.zenvenix.premium.user.UserManager

import javax.inject.Inject

class UserFeedViewModel @Inject constructor(
    feedRepository: FeedRepository,
    userManager: UserManager,
    dispatcherProvider: DispatcherProvider,
    analyticsManager: AnalyticsManager,
    activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
    moderationHelper: ModerationHelper,
    workoutAttributionHelper: WorkoutAttributionHelper
) : BaseFeedListViewModel(
    feedRepository,
    analyticsManager,
    dispatcherProvider,
    activityFeedAnalyticsHelper,
    moderationHelper,
    userManager,
    workoutAttributionHelper
) {

    override fun fetchFirstPage() {
        super.fetchFirstPage()

        // The request matches the friends feed's user-type query on the current user's id but adds
        // the USER_ME view, which is the only difference between the two request builders.
        val activityStoryListReqRuiBuilder = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.USER).setId(userManager.getCurrentUserRef().id)
            .setActivityStoryView(ActivityStoryView.USER_ME)

        enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
            mutableLoading.postValue(true)
            fetchPendingWorkouts()
            val storyList =
                feedRepository.getActivityStoryList(
                    activityStoryListReqRuiBuilder.build()
                )
            // apply returns the non-null list, so the elvis branch runs only when the repository
            // returns null.
            storyList?.apply { updateFeedList(this) } ?: mutableLoading.postValue(false)
        }
    }
}
