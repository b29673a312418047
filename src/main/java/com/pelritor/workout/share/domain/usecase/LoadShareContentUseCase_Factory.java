/*
 * Dagger factory for LoadShareContentUseCase: create stores a ShareContentGateway provider, and
 * get resolves a gateway and passes it to newInstance.
 */
package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.service.ShareContentGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadShareContentUseCase_Factory implements Factory<LoadShareContentUseCase> {
  private final Provider<ShareContentGateway> gatewayProvider;

  private LoadShareContentUseCase_Factory(Provider<ShareContentGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public LoadShareContentUseCase get() {
    // The gateway is fetched from the provider on each call, so every get returns a new use case.
    return newInstance(gatewayProvider.get());
  }

  public static LoadShareContentUseCase_Factory create(
      Provider<ShareContentGateway> gatewayProvider) {
    return new LoadShareContentUseCase_Factory(gatewayProvider);
  }

  /**
   * Direct construction path for callers that already hold a gateway.
   */
  public static LoadShareContentUseCase newInstance(ShareContentGateway gateway) {
    return new LoadShareContentUseCase(gateway);
  }
}
