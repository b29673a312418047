/*
 * Clears the route cache, then syncs pending workouts, then refreshes the feed through
 * ActivityFeedRepositoryImpl, one step after another.
 */
package com.pelritor.activityfeed.domain.usecase

import com.pelritor.activityfeed.data.ActivityFeedRepositoryImpl
import javax.inject.Inject
import unnamed.ActivityFeedRepository
import unnamed.RouteCache

public class HandleWorkoutsChangedUseCase @Inject constructor(
    private val repository: ActivityFeedRepository,
    private val routeCache: RouteCache,
) {
    /**
     * The repository is cast to ActivityFeedRepositoryImpl, so any other implementation throws
     * ClassCastException after the cache is cleared.
     */
    public suspend fun handleWorkoutsChanged() {
        routeCache.invalidate()
        (repository as ActivityFeedRepositoryImpl).syncPendingWorkouts()
        (repository as ActivityFeedRepositoryImpl).refreshFeed()
    }
}
