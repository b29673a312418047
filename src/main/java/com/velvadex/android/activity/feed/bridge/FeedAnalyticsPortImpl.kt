/*
 * Translates feed events into analytics calls. Tab, story, report and delete events go through
 * ActivityFeedAnalyticsHelper, while simple taps go straight to AnalyticsManager as generic
 * events. Two private mappers turn tabs into feed-type strings and actions into event keys.
 * Several methods return silently when the story lacks the object they need.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryGroupObjectImpl
import com.ua.zenvenix.datapoint.DataFieldImpl
import com.ua.zenvenix.privacy.Privacy
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedAction
import unnamed.FeedAnalyticsPort
import unnamed.FeedStoryItem
import unnamed.FeedTab

@Singleton
class FeedAnalyticsPortImpl @Inject constructor(
    private val helper: ActivityFeedAnalyticsHelper,
    private val analytics: AnalyticsManager,
) : FeedAnalyticsPort {

    override fun trackFeedRefreshed(tab: FeedTab, trackingId: String, feedVariantId: String) {
        helper.trackFeedRefreshed(tab.feedType(), trackingId, feedVariantId)
    }

    override fun trackTabShown(tab: FeedTab, trackingId: String, feedVariantId: String) {
        // The helper takes the feed type last here, unlike in trackFeedRefreshed.
        helper.trackFeedTapped(trackingId, feedVariantId, tab.feedType())
    }

    override fun trackStoryAction(story: FeedStoryItem, action: FeedAction, tab: FeedTab?, position: Int) {
        // A story with no activityStory sends no event.
        val activityStory = story.activityStory ?: return
        // Builds one event: for example, LIKED at position 3 on the FRIENDS tab sends key
        // feed_story_liked with feed type friends, position 3, the story id and this class name.
        helper.getBuilder()
            .setTrackingId(story.trackingId)
            .setFeedVariantId(story.feedVariantId)
            .setActivityStory(activityStory)
            .setFeedProperties(tab.feedType(), position)
            .setEventProperties(
                AnalyticsManager.EventCategory.ACTIVITY_FEED,
                actionKey(action),
                activityStory.id,
                FeedAnalyticsPortImpl::class.java.name,
            )
            .build()
            .send()
    }

    override fun trackStoryReported(story: FeedStoryItem, isComment: Boolean, tab: FeedTab?, position: Int) {
        // Prefers reportStory over activityStory; if both are null, nothing is tracked.
        val reported = story.reportStory ?: story.activityStory ?: return
        helper.trackReportStory(reported, isComment, story.trackingId, story.feedVariantId, position, tab.feedType())
    }

    override fun trackStoryDeleted(story: ActivityStory, tab: FeedTab?) {
        // Expects an ActivityStoryImpl, and any other ActivityStory type throws
        // ClassCastException; a null story object sends a null type.
        helper.trackDeletedStory((story as ActivityStoryImpl).getStoryObject()?.type, tab.feedType())
    }

    override fun trackHeroImageTapped(story: FeedStoryItem, tab: FeedTab) {
        analytics.sendSocialAnalytics(story.activityStory, "hero_image_tapped", tab.feedType())
    }

    override fun trackRoutineSaveTapped(tab: FeedTab) {
        analytics.trackGenericEvent(
            "feed_story_routine_save_tapped",
            AnalyticsManager.mapOf("screen_name", tab.feedType()),
        )
    }

    override fun trackChallengeJoined(story: FeedStoryItem) {
        // Returns early unless the story's object is a group object; the data field's type, which
        // may be null, becomes the event's third argument.
        val groupObject = story.activityStory?.getStoryObject() as? ActivityStoryGroupObject ?: return
        val field = (groupObject as ActivityStoryGroupObjectImpl).getDataField()
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.ACTIVITY_FEED,
            "challenge_invite_join",
            (field as DataFieldImpl?)?.type,
        )
    }

    override fun trackWorkoutOptionsOpened() {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "workout_post_options", null)
    }

    override fun trackFriendRequested(friendId: String) {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "view_story", friendId)
    }

    override fun trackPrivacySelected(level: Privacy.Level) {
        // Sends the Privacy.Level constant's name as the value.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "status_post_select_privacy", level.name)
    }

    /**
     * This when has no else, so adding a FeedAction fails to compile until it gets a key; no
     * branch returns null.
     */
    private fun actionKey(action: FeedAction): String? = when (action) {
        FeedAction.LIKED -> "feed_story_liked"
        FeedAction.UNLIKED -> "feed_story_unliked"
        FeedAction.COMMENTED -> "feed_story_commented"
        FeedAction.DETAIL_TAPPED -> "feed_story_detail_tapped"
    }

    /**
     * A null tab maps to deep_link; for example, trackStoryDeleted with a null tab reports feed
     * type deep_link.
     */
    private fun FeedTab?.feedType(): String? = when (this) {
        null -> "deep_link"
        FeedTab.ME -> "me"
        FeedTab.FRIENDS -> "friends"
        FeedTab.COMMUNITY -> "community"
    }
}
