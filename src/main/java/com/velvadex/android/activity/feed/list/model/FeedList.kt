package com.velvadex.android.activity.feed.list.model

import com.velvadex.android.activity.feed.model.FeedStory

/**
 * Defaults are an empty story list and empty ids; feedStories is var, so it can be reassigned,
 * and mutable, so a page's stories can be added as they are made.
 */
data class FeedList(
    var feedStories: MutableList<FeedStory> = mutableListOf(),
    val feedVariantId: String = "",
    val feedTrackingId: String = ""
)
