/*
 * Builds HandleWorkoutsChangedUseCase objects from an ActivityFeedRepository and a RouteCache;
 * get() resolves both stored providers on every call and builds a new use case, the same pairing
 * RefreshActivityFeedUseCase_Factory uses.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.RouteCache;
import unnamed.ao9;
import unnamed.z44;

public final class HandleWorkoutsChangedUseCase_Factory
        implements z44<HandleWorkoutsChangedUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    private final ao9<RouteCache> routeCacheProvider;

    private HandleWorkoutsChangedUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<RouteCache> routeCacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.routeCacheProvider = routeCacheProvider;
    }

    public static HandleWorkoutsChangedUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<RouteCache> routeCacheProvider) {
        return new HandleWorkoutsChangedUseCase_Factory(repositoryProvider, routeCacheProvider);
    }

    /**
     * The RouteCache arrives under the parameter name routeThumbnailCache and goes to the
     * constructor second, after the repository.
     */
    public static HandleWorkoutsChangedUseCase newInstance(ActivityFeedRepository repository,
            RouteCache routeThumbnailCache) {
        return new HandleWorkoutsChangedUseCase(repository, routeThumbnailCache);
    }

    @Override
    public HandleWorkoutsChangedUseCase get() {
        // The repository provider is asked before the route cache provider.
        return newInstance(this.repositoryProvider.get(), this.routeCacheProvider.get());
    }
}
