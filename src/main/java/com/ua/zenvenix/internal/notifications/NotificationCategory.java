/*
 * Maps notification category strings to enum constants. Lookup compares whole strings without
 * regard to case and falls back to UNKNOWN, so parse never returns null.
 */
package com.ua.zenvenix.internal.notifications;

public enum NotificationCategory {
    FRIEND_REQUEST_RECEIVED("friend_request_received"),
    FRIEND_REQUEST_ACCEPTED("friend_request_accepted"),
    /**
     * Several constant names differ from their strings, such as FRIEND_LIVE for
     * "friend_is_live_tracking" and BRAND_CHALLENGE_STARTED for "brand_challenges_started". Wire
     * strings must therefore be resolved through parse, not valueOf.
     */
    FRIEND_LIVE("friend_is_live_tracking"),
    FRIEND_WORKOUT("friend_did_workout"),
    FRIEND_STATUS_PUBLISHED("friend_status_published"),
    FRIEND_REPOST_PUBLISHED("friend_repost_published"),
    FRIEND_MEDIA_STATUS_PUBLISHED("friend_media_status_published"),
    ACTIVITY_STORY_PUBLISHED("activity_story_published"),
    ACTIVITY_STORY_THREAD_REPLIED("activity_story_thread_replied"),
    ACTIVITY_STORY_COMMENTED_ON("activity_story_commented_on"),
    ACTIVITY_STORY_LIKED("activity_story_liked"),
    FACEBOOK_FRIEND_JOINED("facebook_friend_joined"),
    FOLLOWED_PAGE_PUBLISHED("followed_page_posted_content"),
    FRIEND_CHALLENGE_INVITE("friend_challenge_invite"),
    FRIEND_CHALLENGE_NEW_MEMBER("friend_challenge_new_member"),
    FRIEND_CHALLENGE_START("friend_challenge_start"),
    FRIEND_CHALLENGE_UPDATE("friend_challenge_update"),
    FRIEND_CHALLENGE_END("friend_challenge_end"),
    FRIEND_CHALLENGE_RESTARTING("friend_challenge_restarting"),
    BRAND_CHALLENGE_STARTED("brand_challenges_started"),
    BRAND_CHALLENGE_ENDED("brand_challenges_ended"),
    GAIT_COACHING_INSIGHT("gait_coaching_insight"),
    ACCOUNT_ACTIVITY("account_activity"),
    UNKNOWN("unknown");

    private String value;

    NotificationCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public static NotificationCategory parse(final String value) {
        for (NotificationCategory category : values()) {
            // The whole string must match, ignoring case. For example, "Friend_Did_Workout" gives
            // FRIEND_WORKOUT, while "friend_did" gives UNKNOWN.
            if (category.value.equalsIgnoreCase(value)) {
                return category;
            }
        }

        // Also the result for null input, since equalsIgnoreCase returns false for a null
        // argument, so no lookup ever throws or returns null.
        return UNKNOWN;
    }
}
