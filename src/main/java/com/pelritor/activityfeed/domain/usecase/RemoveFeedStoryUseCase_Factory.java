/*
 * Builds RemoveFeedStoryUseCase objects around an ActivityFeedRepository; create() keeps the
 * repository provider and each get() pulls a repository from it and passes it to newInstance.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.ao9;
import unnamed.z44;

public final class RemoveFeedStoryUseCase_Factory implements z44<RemoveFeedStoryUseCase> {
    private final ao9<ActivityFeedRepository> repositoryProvider;

    /**
     * Private, so create() is the only way to get a factory; the provider reference is stored
     * without a null check.
     */
    private RemoveFeedStoryUseCase_Factory(ao9<ActivityFeedRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RemoveFeedStoryUseCase_Factory create(ao9<ActivityFeedRepository> repositoryProvider) {
        return new RemoveFeedStoryUseCase_Factory(repositoryProvider);
    }

    public static RemoveFeedStoryUseCase newInstance(ActivityFeedRepository repository) {
        return new RemoveFeedStoryUseCase(repository);
    }

    @Override
    public RemoveFeedStoryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
