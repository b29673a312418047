package com.pelritor.activityfeed.domain.usecase

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.FeedTab
import unnamed.RouteCache

/**
 * Refreshes [tab] through the repository fetch, dropping the route cache first when
 * [hasUaDeviceId] is set.
 */
public class RefreshActivityFeedUseCase @Inject constructor(
    private val repository: ActivityFeedRepository,
    private val routeCache: RouteCache,
) {
    /**
     * This always fetches and bypasses the freshness check used by LoadFeedTabIfNeededUseCase.
     */
    public suspend fun refreshActivityFeed(tab: FeedTab, hasUaDeviceId: Boolean): Result<Unit> {
        if (hasUaDeviceId) {
            routeCache.invalidate()
        }
        return (repository as ActivityFeedRepositoryImpl).fetchPage(tab)
    }
}
