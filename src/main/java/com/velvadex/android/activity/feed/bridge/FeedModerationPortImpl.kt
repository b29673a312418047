/*
 * Adapts ModerationHelper to the feed's moderation port. Hiding a comment or story records its id
 * in the helper, and the is-hidden checks ask the helper whether that id was recorded.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.ModerationHelper
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedModerationPort

@Singleton
class FeedModerationPortImpl @Inject constructor(
    private val moderationHelper: ModerationHelper
) : FeedModerationPort {
    override fun isCommentHidden(commentId: String): Boolean =moderationHelper.containsComment(commentId)

    override fun isStoryHidden(storyId: String): Boolean =moderationHelper.containsStory(storyId)

    override fun hideComment(commentId: String) {
        moderationHelper.addComment(commentId)
    }

    override fun hideStory(storyId: String) {
        moderationHelper.addStory(storyId)
    }
}
