package com.pelritor.activityfeed.domain.usecase

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.FeedTab

/**
 * Scroll-load hook: asks the repository for the next page of [tab].
 */
public class LoadMoreActivityFeedUseCase @Inject constructor(
    private val repository: ActivityFeedRepository,
) {
    /**
     * Uses prefetchPage, not fetchPage. The cast throws unless the repository is
     * ActivityFeedRepositoryImpl.
     */
    public suspend fun loadMoreActivityFeed(tab: FeedTab): Result<Unit> =
        (repository as ActivityFeedRepositoryImpl).prefetchPage(tab)
}
