package com.velvadex.android.activity.challenge.analytics

import androidx.viewpager2.widget.ViewPager2
import java.util.Date

/**
 * Tracks when a user gets to a new viewpager index because this means the user is no longer viewing the previous
 * page
 */
class ChallengePageChangeListener(
    private val challengeAnalytics: ChallengeAnalytics
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Starts at construction, so the first report covers time since the listener was created,
     * and restarts each time a new page is reached.
     */
    private var previousTimeStamp: Date = Date()
    /**
     * Assumes the pager opens on page 0.
     */
    private var previousIndex: Int = 0

    /**
     * ViewPager2 reports the leftmost visible page here, so a backward drag changes the position
     * as soon as scrolling starts. Forward swipes only report once the new page settles.
     */
    override fun onPageScrolled(positionNotDeduped: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only track once the position differs from the last tracked index
        if (positionNotDeduped == previousIndex) return
        // The user has left the previous page, so report the time spent on it
        val now = Date()
        challengeAnalytics.trackScrollForScreen(previousTimeStamp, now)
        previousTimeStamp = now
        previousIndex = positionNotDeduped
    }
}
