package com.pelritor.activityfeed.domain.policy

import javax.inject.Inject
import unnamed.FeedClock

/**
 * Age-window policy for cached feed tabs, measured against [FeedClock].
 */
public class FeedFreshness @Inject constructor(
    private val clock: FeedClock,
) {
    /**
     * A tab is still fresh if [loadedAtMillis] is non-null, not in the future and less than
     * five minutes old.
     */
    public fun isFresh(loadedAtMillis: Long?): Boolean {
        if (loadedAtMillis == null) return false
        val age = clock.nowMillis() - loadedAtMillis
        // 300_000 ms is five minutes. A negative age, from a load time ahead of the clock, counts
        // as stale rather than fresh.
        return age >= 0 && age < 300_000L
    }
}
