package com.velvadex.android.record.popups.content

/**
 * The kinds of content that the post-workout bottom sheet renders. Stored by ordinal as the last
 * shown type (BottomSheetContent.updatePrefs), so new entries go at the end.
 */
enum class BottomSheetContentType {
    CHALLENGE_INTERSTITIAL
}
