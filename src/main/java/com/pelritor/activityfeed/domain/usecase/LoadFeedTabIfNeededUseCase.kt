package com.pelritor.activityfeed.domain.usecase

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import com.pelritor.activityfeed.domain.policy.FeedFreshness
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.ActivityFeedRepository
import unnamed.FeedTab
import unnamed.asSet

/**
 * Tab-activation policy. Decides whether [tab] needs its fetch fired, and — if so — fires it.
 *
 * The fetch is skipped when the tab's state has a load time less than five minutes old, is not
 * invalidated and, when [hasUaDeviceId] is set, holds stories. For tabs other than
 * [FeedTab.COMMUNITY] every story id must also be in the pending id set.
 */
public class LoadFeedTabIfNeededUseCase @Inject constructor(
    private val repository: ActivityFeedRepository,
    private val freshness: FeedFreshness,
) {
    public suspend fun loadFeedTabIfNeeded(tab: FeedTab, hasUaDeviceId: Boolean): Result<Unit> {
        val impl = repository as ActivityFeedRepositoryImpl
        val state = impl.observeFeed(tab).first()

        // No pending snapshot yet: sync once, then wait for the first non-null one.
        val pendingIds = impl.pendingWorkoutsView.first() ?: run {
            impl.syncPendingWorkouts()
            impl.pendingWorkoutsView.filterNotNull().first()
        }
        val currentIds = pendingIds.asSet()

        // Every condition must hold to skip the fetch. With hasUaDeviceId set, an empty but fresh
        // tab is still refetched.
        if (state.loadedAt != null &&
            !state.invalidated &&
            (!hasUaDeviceId || state.stories.isNotEmpty()) &&
            freshness.isFresh(state.loadedAt)
        ) {
            // For non-community tabs, one story id missing from the pending set forces a refetch
            // even when the cache is fresh.
            if (tab != FeedTab.COMMUNITY) {
                if (state.storyIds.all { it in currentIds }) return Result.success(Unit)
            } else {
                return Result.success(Unit)
            }
        }

        return impl.fetchPage(tab)
    }
}
