/*
 * Builds UpdateFeedStoryUseCase objects around an ActivityFeedRepository; each get() resolves the
 * stored repository provider afresh and hands the result to newInstance.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.ao9;
import unnamed.z44;

public final class UpdateFeedStoryUseCase_Factory implements z44<UpdateFeedStoryUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    private UpdateFeedStoryUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateFeedStoryUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider) {
        return new UpdateFeedStoryUseCase_Factory(repositoryProvider);
    }

    /**
     * Constructs a use case from a repository the caller already holds; get() routes through here,
     * so both paths build it the same way.
     */
    public static UpdateFeedStoryUseCase newInstance(ActivityFeedRepository repository) {
        return new UpdateFeedStoryUseCase(repository);
    }

    @Override
    public UpdateFeedStoryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
