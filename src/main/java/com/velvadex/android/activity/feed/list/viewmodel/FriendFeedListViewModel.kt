/*
 * Loads the first page of the friends feed. After the base class's first-page step, it builds a
 * user-type story list request keyed by the current user's id and queues the fetch as a FEED_LIST
 * task. The task posts loading, calls fetchPendingWorkouts, then asks the repository for the list.
 * A result goes to updateFeedList, and a null result posts loading as false.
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
import com.ua.zenvenix.premium.user.UserManager

import javax.inject.Inject

class FriendFeedListViewModel @Inject constructor(
    userManager: UserManager,
    feedRepository: FeedRepository,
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

        // The id is read from userManager each time fetchFirstPage runs, so every first-page load
        // uses whichever user is current at that moment.
        val activityStoryListReqRuiBuilder = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.USER).setId(userManager.getCurrentUserRef().id)

        enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
            mutableLoading.postValue(true)
            // The story request is only made after fetchPendingWorkouts returns, because both run
            // in order inside the same task.
            fetchPendingWorkouts()
            val storyList =
                feedRepository.getActivityStoryList(
                    activityStoryListReqRuiBuilder.build()
                )

            storyList?.apply { updateFeedList(this) } ?: mutableLoading.postValue(false)
        }
    }
}
