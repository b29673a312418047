package com.velvadex.android.activity.feed

// region Constants

const val PREF_NAME = "feed_prefs"
/**
 * Key flagging whether the community feed has been shown before.
 */
const val FIRST_TIME_COMMUNITY = "first_time_feed_community"
/**
 * Key for the stored privacy level.
 */
const val PRIVACY_LEVEL = "privacy"

// endregion

/**
 * The feed's own preferences: whether the community feed has been shown, and the feed privacy
 * level carried over from the old feedSettings table.
 */
class FeedPreferencesStore @javax.inject.Inject constructor(context: android.content.Context) {
    private val preferences: android.content.SharedPreferences =
        context.getSharedPreferences(PREF_NAME, android.content.Context.MODE_PRIVATE)

    fun hasSeenCommunityFeed(): Boolean = preferences.getBoolean(FIRST_TIME_COMMUNITY, false)

    fun setHasSeenCommunityFeed() {
        preferences.edit().putBoolean(FIRST_TIME_COMMUNITY, true).apply()
    }

    /** The stored privacy level id; absent reads as the public level. */
    var privacyLevel: Long
        get() = preferences.getLong(PRIVACY_LEVEL, com.ua.zenvenix.privacy.Privacy.Level.PUBLIC.id.toLong())
        set(value) {
            preferences.edit().putLong(PRIVACY_LEVEL, value).apply()
        }
}
