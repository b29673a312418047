package com.velvadex.android.activity.feed.list.model

import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper

/**
 * The feed's tabs: [position] is the tab's page in the feed pager (ActivityFeedFragment's
 * COMMUNITY_FEED, FRIENDS_FEED and ME_FEED), [feedName] the name analytics reports it under.
 */
enum class FeedType(val position: Int, val feedName: String) {
    COMMUNITY(0, ActivityFeedAnalyticsHelper.COMMUNITY),
    FRIENDS(1, ActivityFeedAnalyticsHelper.FRIENDS),
    ME(2, ActivityFeedAnalyticsHelper.ME)
}
