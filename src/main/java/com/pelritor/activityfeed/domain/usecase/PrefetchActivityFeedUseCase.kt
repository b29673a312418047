package com.pelritor.activityfeed.domain.usecase

import javax.inject.Inject
import unnamed.FeedTab

/**
 * Loads the given tab if needed, then every other tab in declaration order, stopping at the
 * first failure.
 */
public class PrefetchActivityFeedUseCase @Inject constructor(
    private val loadIfNeeded: LoadFeedTabIfNeededUseCase,
) {
    public suspend fun prefetchActivityFeed(tab: FeedTab) {
        // hasUaDeviceId is false here, so an empty but fresh tab counts as loaded. Failure on the
        // requested tab skips all the others.
        val visible = loadIfNeeded.loadFeedTabIfNeeded(tab, hasUaDeviceId = false)
        if (visible.isFailure) return

        // Tabs are visited one at a time in FeedTab.entries order, and the first failure leaves
        // the later tabs unloaded.
        for (id in FeedTab.entries) {
            if (id == tab) continue
            val other = loadIfNeeded.loadFeedTabIfNeeded(id, hasUaDeviceId = false)
            if (other.isFailure) return
        }
    }
}
