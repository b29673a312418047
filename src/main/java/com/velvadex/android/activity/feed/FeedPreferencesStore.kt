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
