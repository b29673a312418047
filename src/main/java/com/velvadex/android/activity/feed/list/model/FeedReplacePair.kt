/*
 * Bundles an activity story with an integer index as one immutable value.
 */
package com.velvadex.android.activity.feed.list.model

import com.ua.zenvenix.activitystory.ActivityStoryImpl

data class FeedReplacePair(
    val activityStoryImpl: ActivityStoryImpl,
    val index: Int
)
