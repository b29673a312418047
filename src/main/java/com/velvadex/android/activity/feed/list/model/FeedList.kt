package com.velvadex.android.activity.feed.list.model

import com.velvadex.android.activity.feed.model.FeedStory

/**
 * Defaults are an empty story list and empty ids; feedStories is var, so it can be reassigned.
 */
data class FeedList(
    var feedStories: List<FeedStory> = listOf(),
    val feedVariantId: String = "",
    val feedTrackingId: String = ""
)
