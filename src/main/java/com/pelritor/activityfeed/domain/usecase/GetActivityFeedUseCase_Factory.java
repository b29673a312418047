/*
 * Assembles GetActivityFeedUseCase from an ActivityFeedRepository, a LoadFeedTabIfNeededUseCase
 * and the two filtering use cases for moderated stories and pending duplicates. create() stores
 * one provider per part, and each get() resolves all four and passes them to newInstance, which
 * constructs a new use case. The load-if-needed part is itself constructed from a repository and a
 * FeedFreshness, and FeedFreshness from an AppClock, as their factories show.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.ao9;
import unnamed.z44;

public final class GetActivityFeedUseCase_Factory implements z44<GetActivityFeedUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    private final ao9<LoadFeedTabIfNeededUseCase> loadIfNeededProvider;

    private final ao9<FilterModeratedStoriesUseCase> filterModeratedProvider;

    private final ao9<FilterPendingDuplicatesUseCase> filterPendingDuplicatesProvider;

    /**
     * Fields are final and set once here; the constructor is private, so create() is the only way
     * to build the factory.
     */
    private GetActivityFeedUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<LoadFeedTabIfNeededUseCase> loadIfNeededProvider,
            ao9<FilterModeratedStoriesUseCase> filterModeratedProvider,
            ao9<FilterPendingDuplicatesUseCase> filterPendingDuplicatesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loadIfNeededProvider = loadIfNeededProvider;
        this.filterModeratedProvider = filterModeratedProvider;
        this.filterPendingDuplicatesProvider = filterPendingDuplicatesProvider;
    }

    public static GetActivityFeedUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider,
            ao9<LoadFeedTabIfNeededUseCase> loadIfNeededProvider,
            ao9<FilterModeratedStoriesUseCase> filterModeratedProvider,
            ao9<FilterPendingDuplicatesUseCase> filterPendingDuplicatesProvider) {
        return new GetActivityFeedUseCase_Factory(repositoryProvider, loadIfNeededProvider,
                filterModeratedProvider, filterPendingDuplicatesProvider);
    }

    public static GetActivityFeedUseCase newInstance(ActivityFeedRepository repository,
            LoadFeedTabIfNeededUseCase loadFeedTabIfNeeded,
            FilterModeratedStoriesUseCase filterModeratedStories,
            FilterPendingDuplicatesUseCase filterPendingDuplicates) {
        return new GetActivityFeedUseCase(repository, loadFeedTabIfNeeded, filterModeratedStories,
                filterPendingDuplicates);
    }

    @Override
    public GetActivityFeedUseCase get() {
        // Providers are queried in argument order, repository first and the duplicate filter last;
        // an exception from any get() stops the chain and no use case is built.
        return newInstance(this.repositoryProvider.get(), this.loadIfNeededProvider.get(),
                this.filterModeratedProvider.get(), this.filterPendingDuplicatesProvider.get());
    }
}
