/*
 * Builds LoadMoreActivityFeedUseCase objects whose only dependency is an ActivityFeedRepository;
 * create() stores the repository provider and each get() resolves it afresh and constructs a new
 * use case.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.ao9;
import unnamed.z44;

public final class LoadMoreActivityFeedUseCase_Factory
        implements z44<LoadMoreActivityFeedUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    private LoadMoreActivityFeedUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LoadMoreActivityFeedUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider) {
        return new LoadMoreActivityFeedUseCase_Factory(repositoryProvider);
    }

    /**
     * Lets a caller supply a repository directly instead of going through the provider.
     */
    public static LoadMoreActivityFeedUseCase newInstance(ActivityFeedRepository repository) {
        return new LoadMoreActivityFeedUseCase(repository);
    }

    @Override
    public LoadMoreActivityFeedUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
