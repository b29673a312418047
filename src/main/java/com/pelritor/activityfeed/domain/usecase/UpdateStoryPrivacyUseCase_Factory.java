/*
 * Builds UpdateStoryPrivacyUseCase objects from a PrivacyGateway and an ActivityFeedRepository;
 * create() stores a provider for each, and every get() resolves both and constructs a new use
 * case.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.ActivityFeedRepository;
import unnamed.PrivacyGateway;
import unnamed.ao9;
import unnamed.z44;

public final class UpdateStoryPrivacyUseCase_Factory
        implements z44<UpdateStoryPrivacyUseCase> {
    private final ao9<PrivacyGateway> gatewayProvider;

    private final ao9<ActivityFeedRepository> repositoryProvider;

    /**
     * Private, so create() is the only entry; neither provider is null-checked, so a null one
     * fails only when get() reaches it.
     */
    private UpdateStoryPrivacyUseCase_Factory(ao9<PrivacyGateway> gatewayProvider,
            ao9<ActivityFeedRepository> repositoryProvider) {
        this.gatewayProvider = gatewayProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateStoryPrivacyUseCase_Factory create(ao9<PrivacyGateway> gatewayProvider,
            ao9<ActivityFeedRepository> repositoryProvider) {
        return new UpdateStoryPrivacyUseCase_Factory(gatewayProvider, repositoryProvider);
    }

    public static UpdateStoryPrivacyUseCase newInstance(PrivacyGateway gateway, ActivityFeedRepository repository) {
        return new UpdateStoryPrivacyUseCase(gateway, repository);
    }

    @Override
    public UpdateStoryPrivacyUseCase get() {
        // Gateway first, then repository, matching the parameter order of newInstance.
        return newInstance(this.gatewayProvider.get(), this.repositoryProvider.get());
    }
}
