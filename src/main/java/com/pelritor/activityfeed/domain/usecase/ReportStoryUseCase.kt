package com.pelritor.activityfeed.domain.usecase

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.AnalyticsTracker
import unnamed.FeedStory2
import unnamed.FeedTab
import unnamed.ModerationGateway
import unnamed.SocialGateway

/**
 * Use case for reporting a feed story or a comment. The comment is reported
 * when the item has one, otherwise the story.
 *
 * Before the report the item is hidden through [ModerationGateway]; for
 * stories the id is also removed from the repository.
 *
 * The result of the report call is returned to the caller.
 */
class ReportStoryUseCase @Inject constructor(
    private val social: SocialGateway,
    private val moderation: ModerationGateway,
    private val analytics: AnalyticsTracker,
    private val repository: ActivityFeedRepository,
) {
    /**
     * Reports the comment when present, else the story; an item with neither returns success
     * without hiding, tracking or reporting anything.
     */
    suspend fun reportStory(
        story: FeedStory2,
        tab: FeedTab?,
        position: Int,
    ): Result<Unit> {
        val isComment = story.comment != null
        // The comment wins over the story, so isComment and ref always agree.
        val ref: ActivityStory = story.comment ?: story.story ?: return Result.success(Unit)
        if (isComment) {
            val id = (ref as ActivityStoryImpl).getId()
            moderation.hideComment(id)
        } else {
            val typed = ref as ActivityStoryImpl
            moderation.hideStory(typed.getId())
            // A null id skips the repository removal but still hides and reports.
            typed.getId()?.let { repository.deleteStory(it) }
        }
        analytics.trackStoryReported(story, isComment, tab, position)
        return social.report(ref)
    }
}
