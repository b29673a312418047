/*
 * Builds RefreshActivityFeedUseCase objects from an ActivityFeedRepository and a RouteCache, the
 * same two dependencies HandleWorkoutsChangedUseCase_Factory wires; each get() resolves both
 * providers and constructs a new use case.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.RouteCache;
import unnamed.ao9;
import unnamed.z44;

public final class RefreshActivityFeedUseCase_Factory
        implements z44<RefreshActivityFeedUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    private final ao9<RouteCache> routeCacheProvider;

    private RefreshActivityFeedUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<RouteCache> routeCacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.routeCacheProvider = routeCacheProvider;
    }

    public static RefreshActivityFeedUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<RouteCache> routeCacheProvider) {
        return new RefreshActivityFeedUseCase_Factory(repositoryProvider, routeCacheProvider);
    }

    /**
     * The cache parameter is named routeThumbnailCache but is the RouteCache from
     * routeCacheProvider, passed second.
     */
    public static RefreshActivityFeedUseCase newInstance(ActivityFeedRepository repository,
            RouteCache routeThumbnailCache) {
        return new RefreshActivityFeedUseCase(repository, routeThumbnailCache);
    }

    @Override
    public RefreshActivityFeedUseCase get() {
        // Arguments are evaluated left to right, so the repository is fetched before the route
        // cache.
        return newInstance(this.repositoryProvider.get(), this.routeCacheProvider.get());
    }
}
