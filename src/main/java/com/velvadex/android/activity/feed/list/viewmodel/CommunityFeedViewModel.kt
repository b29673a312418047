/*
 * Loads the first page of the community feed. After the base class's own first-page step, it
 * builds an explore-type story list request with a fixed id and the flavor from AppFlavorProvider,
 * then runs the fetch as a FEED_LIST task. Inside the task, loading is posted as true before the
 * repository call. A returned list goes to updateFeedList; a null result posts loading back to
 * false.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.FeedRepository
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.AppFlavorProvider
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryType
import com.ua.zenvenix.premium.user.UserManager

import javax.inject.Inject

class CommunityFeedViewModel @Inject constructor(
    repository: FeedRepository,
    analyticsManager: AnalyticsManager,
    dispatcherProvider: DispatcherProvider,
    activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
    moderationHelper: ModerationHelper,
    userManager: UserManager,
    workoutAttributionHelper: WorkoutAttributionHelper,
    private val appFlavorProvider: AppFlavorProvider
) : BaseFeedListViewModel(
    repository,
    analyticsManager,
    dispatcherProvider,
    activityFeedAnalyticsHelper,
    moderationHelper,
    userManager,
    workoutAttributionHelper
) {

    /**
     * super.fetchFirstPage() runs before this request is queued, so the base class does its part
     * of starting a new first page before the community fetch begins.
     */
    override fun fetchFirstPage() {
        super.fetchFirstPage()

        // Only the builder is prepared here; build() is called inside the task, so the request is
        // built when the task runs.
        val activityStoryListReqRuiBuilder = ActivityStoryListRef.getBuilder()
            .setActivityStoryType(ActivityStoryType.EXPLORE).setId("1")
            .setFlavor(appFlavorProvider.getCommunityFeedFlavor())

        enqueueExceptionTask(FeedNetworkRequestType.FEED_LIST) {
            mutableLoading.postValue(true)
            val storyList =
                feedRepository.getActivityStoryList(
                    activityStoryListReqRuiBuilder.build()
                )
            // A null list never reaches updateFeedList; only in that case does this code turn
            // loading off itself.
            storyList?.apply { updateFeedList(this) } ?: mutableLoading.postValue(false)
        }
    }
}
