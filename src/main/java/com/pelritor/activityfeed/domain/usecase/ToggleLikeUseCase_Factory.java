/*
 * Builds ToggleLikeUseCase objects from a SocialGateway and an ActivityFeedRepository, the same
 * pair DeleteStoryUseCase_Factory wires; each get() resolves both providers and constructs a new
 * use case.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.SocialGateway;
import unnamed.ao9;
import unnamed.z44;

public final class ToggleLikeUseCase_Factory implements z44<ToggleLikeUseCase> {
    private final ao9<SocialGateway> socialProvider;

    private final ao9<ActivityFeedRepository> repositoryProvider;

    private ToggleLikeUseCase_Factory(ao9<SocialGateway> socialProvider, ao9<ActivityFeedRepository> repositoryProvider) {
        this.socialProvider = socialProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ToggleLikeUseCase_Factory create(ao9<SocialGateway> socialProvider,
            ao9<ActivityFeedRepository> repositoryProvider) {
        return new ToggleLikeUseCase_Factory(socialProvider, repositoryProvider);
    }

    /**
     * Dependencies are positional: the SocialGateway comes first, the repository second.
     */
    public static ToggleLikeUseCase newInstance(SocialGateway social, ActivityFeedRepository repository) {
        return new ToggleLikeUseCase(social, repository);
    }

    @Override
    public ToggleLikeUseCase get() {
        // The social provider is asked before the repository provider, and each call returns a new
        // instance.
        return newInstance(this.socialProvider.get(), this.repositoryProvider.get());
    }
}
