/*
 * Builds LoadFeedTabIfNeededUseCase objects from an ActivityFeedRepository and a FeedFreshness;
 * both GetActivityFeedUseCase and PrefetchActivityFeedUseCase take such a use case in their
 * constructors. Each get() resolves the two stored providers and constructs a new use case.
 */
package com.pelritor.activityfeed.domain.usecase;

import com.pelritor.activityfeed.domain.policy.FeedFreshness;

import unnamed.ActivityFeedRepository;
import unnamed.ao9;
import unnamed.z44;

public final class LoadFeedTabIfNeededUseCase_Factory
        implements z44<LoadFeedTabIfNeededUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    /**
     * A FeedFreshness is constructed from an AppClock, as FeedFreshness_Factory shows.
     */
    private final ao9<FeedFreshness> freshnessProvider;

    private LoadFeedTabIfNeededUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<FeedFreshness> freshnessProvider) {
        this.repositoryProvider = repositoryProvider;
        this.freshnessProvider = freshnessProvider;
    }

    public static LoadFeedTabIfNeededUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<FeedFreshness> freshnessProvider) {
        return new LoadFeedTabIfNeededUseCase_Factory(repositoryProvider, freshnessProvider);
    }

    public static LoadFeedTabIfNeededUseCase newInstance(ActivityFeedRepository repository,
            FeedFreshness freshness) {
        return new LoadFeedTabIfNeededUseCase(repository, freshness);
    }

    @Override
    public LoadFeedTabIfNeededUseCase get() {
        // The repository provider is asked first, then the freshness provider.
        return newInstance(this.repositoryProvider.get(), this.freshnessProvider.get());
    }
}
