package com.velvadex.android.record.popups.content

/**
 * How urgently a piece of post-workout content should show; declared from lowest to highest, so
 * the natural order compares them.
 */
enum class ContentPriority {
    LOW,
    HIGH
}
