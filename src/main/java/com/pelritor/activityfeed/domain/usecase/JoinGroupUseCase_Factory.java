/*
 * Supplies JoinGroupUseCase objects whose only dependency is a FeedGateway.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.FeedGateway;
import unnamed.ao9;
import unnamed.z44;

/**
 * Builds JoinGroupUseCase around a feed gateway that is looked up on each get() call.
 */
public final class JoinGroupUseCase_Factory implements z44<JoinGroupUseCase> {
    private final ao9<FeedGateway> gatewayProvider;

    private JoinGroupUseCase_Factory(ao9<FeedGateway> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static JoinGroupUseCase_Factory create(ao9<FeedGateway> gatewayProvider) {
        return new JoinGroupUseCase_Factory(gatewayProvider);
    }

    /**
     * Builds a use case from a gateway the caller already has, bypassing gatewayProvider; get()
     * delegates here.
     */
    public static JoinGroupUseCase newInstance(FeedGateway gateway) {
        return new JoinGroupUseCase(gateway);
    }

    @Override
    public JoinGroupUseCase get() {
        // Each call returns a new JoinGroupUseCase instance.
        return newInstance(this.gatewayProvider.get());
    }
}
