/*
 * Dagger factory for RefreshShareContentUseCase: create keeps a ShareContentGateway provider, and
 * get resolves a gateway from it and builds the use case via newInstance.
 */
package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.service.ShareContentGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshShareContentUseCase_Factory implements Factory<RefreshShareContentUseCase> {
  private final Provider<ShareContentGateway> gatewayProvider;

  private RefreshShareContentUseCase_Factory(Provider<ShareContentGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RefreshShareContentUseCase get() {
    // Provider is consulted on every call, so each get creates a new use case around the gateway
    // it returns.
    return newInstance(gatewayProvider.get());
  }

  public static RefreshShareContentUseCase_Factory create(
      Provider<ShareContentGateway> gatewayProvider) {
    return new RefreshShareContentUseCase_Factory(gatewayProvider);
  }

  /**
   * Direct construction path for callers that already hold a content gateway.
   */
  public static RefreshShareContentUseCase newInstance(ShareContentGateway gateway) {
    return new RefreshShareContentUseCase(gateway);
  }
}
