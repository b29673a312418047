package com.velvadex.android.activity.challenge.analytics

import androidx.recyclerview.widget.RecyclerView
import java.util.Date

/**
 * Tracks how long a user scrolls a challenge list: from the start of a drag until the list
 * comes to rest.
 */
class ChallengeScrollListener(
    private val challengeAnalytics: ChallengeAnalytics
) : RecyclerView.OnScrollListener() {
    /**
     * Null while the list is at rest, so a settle without a drag is not reported.
     */
    private var scrollStartTimeStamp: Date? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // a drag has started; a fling that follows belongs to the same scroll
                if (scrollStartTimeStamp == null) scrollStartTimeStamp = Date()
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                scrollStartTimeStamp?.let { challengeAnalytics.trackScrollForScreen(it, Date()) }
                scrollStartTimeStamp = null
            }
            else -> return
        }
    }
}
