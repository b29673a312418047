/*
 * Supplies the feed's current time from the system clock.
 */
package com.velvadex.android.activity.feed.bridge

import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedClock

/**
 * [FeedClock] backed by [System.currentTimeMillis].
 */
@Singleton
class SystemFeedClock @Inject constructor() : FeedClock {
    /**
     * Epoch milliseconds; jumps when the device clock is changed.
     */
    override fun nowMillis(): Long = System.currentTimeMillis()
}
