/*
 * Builds ClearActivityFeedUseCase objects around an ActivityFeedRepository: create() stores the
 * repository provider, and each get() pulls a repository from it and hands it to newInstance,
 * which constructs a new use case.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.ao9;
import unnamed.z44;

public final class ClearActivityFeedUseCase_Factory implements z44<ClearActivityFeedUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    private ClearActivityFeedUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ClearActivityFeedUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider) {
        return new ClearActivityFeedUseCase_Factory(repositoryProvider);
    }

    public static ClearActivityFeedUseCase newInstance(ActivityFeedRepository repository) {
        return new ClearActivityFeedUseCase(repository);
    }

    @Override
    public ClearActivityFeedUseCase get() {
        // A null provider given to create() only surfaces here, as a NullPointerException when
        // get() is called on it.
        return newInstance(this.repositoryProvider.get());
    }
}
