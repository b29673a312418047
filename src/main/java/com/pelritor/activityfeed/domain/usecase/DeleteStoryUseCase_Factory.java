/*
 * Builds DeleteStoryUseCase objects from a SocialGateway and an ActivityFeedRepository; get()
 * resolves both stored providers on every call and passes the results to newInstance, so each call
 * returns a new use case.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.SocialGateway;
import unnamed.ao9;
import unnamed.z44;

public final class DeleteStoryUseCase_Factory implements z44<DeleteStoryUseCase> {
    private final ao9<SocialGateway> socialProvider;

    private final ao9<ActivityFeedRepository> repositoryProvider;

    private DeleteStoryUseCase_Factory(ao9<SocialGateway> socialProvider, ao9<ActivityFeedRepository> repositoryProvider) {
        this.socialProvider = socialProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteStoryUseCase_Factory create(ao9<SocialGateway> socialProvider, ao9<ActivityFeedRepository> repositoryProvider) {
        return new DeleteStoryUseCase_Factory(socialProvider, repositoryProvider);
    }

    public static DeleteStoryUseCase newInstance(SocialGateway social, ActivityFeedRepository repository) {
        return new DeleteStoryUseCase(social, repository);
    }

    @Override
    public DeleteStoryUseCase get() {
        // Java evaluates arguments left to right, so the social provider is asked first; if its
        // get() throws, the repository provider is never called.
        return newInstance(this.socialProvider.get(), this.repositoryProvider.get());
    }
}
