/*
 * Builds RequestFriendUseCase objects around a FriendGateway; each get() asks gatewayProvider for
 * a gateway and constructs a new use case with it.
 */
package com.pelritor.activityfeed.domain.usecase;

import unnamed.FriendGateway;
import unnamed.ao9;
import unnamed.z44;

public final class RequestFriendUseCase_Factory implements z44<RequestFriendUseCase> {
    private final ao9<FriendGateway> gatewayProvider;

    private RequestFriendUseCase_Factory(ao9<FriendGateway> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static RequestFriendUseCase_Factory create(ao9<FriendGateway> gatewayProvider) {
        return new RequestFriendUseCase_Factory(gatewayProvider);
    }

    /**
     * Usable without the factory when a FriendGateway is already at hand; get() delegates here.
     */
    public static RequestFriendUseCase newInstance(FriendGateway gateway) {
        return new RequestFriendUseCase(gateway);
    }

    @Override
    public RequestFriendUseCase get() {
        return newInstance(this.gatewayProvider.get());
    }
}
