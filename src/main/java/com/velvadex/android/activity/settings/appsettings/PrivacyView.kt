package com.velvadex.android.activity.settings.appsettings

/**
 * One row of the privacy level dialog: the level's title (a string resource id, which also names
 * the level to the screen), its explanation, and whether the row carries the check mark.
 */
class PrivacyView(val privacyLevel: Int, val privacySubtext: Int, var isSelected: Boolean)
