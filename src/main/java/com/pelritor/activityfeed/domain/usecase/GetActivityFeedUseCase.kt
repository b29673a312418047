/*
 * Bundles the feed repository, the tab-loading use case and both story filters as private injected
 * dependencies, with no class body.
 */
package com.pelritor.activityfeed.domain.usecase

import javax.inject.Inject
import unnamed.ActivityFeedRepository

public class GetActivityFeedUseCase @Inject constructor(
    private val repository: ActivityFeedRepository,
    private val loadIfNeeded: LoadFeedTabIfNeededUseCase,
    private val filterModerated: FilterModeratedStoriesUseCase,
    private val filterPendingDuplicates: FilterPendingDuplicatesUseCase,
)
