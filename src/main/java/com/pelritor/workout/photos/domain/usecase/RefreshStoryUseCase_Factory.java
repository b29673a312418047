/*
 * Dagger factory for RefreshStoryUseCase: get resolves a StoryRefreshGateway from its provider on
 * each call and hands it to newInstance, which builds a new use case. The private constructor
 * leaves create as the only entry point.
 */
package com.pelritor.workout.photos.domain.usecase;

import com.pelritor.workout.photos.domain.service.StoryRefreshGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshStoryUseCase_Factory implements Factory<RefreshStoryUseCase> {
  private final Provider<StoryRefreshGateway> gatewayProvider;

  private RefreshStoryUseCase_Factory(Provider<StoryRefreshGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RefreshStoryUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static RefreshStoryUseCase_Factory create(
      Provider<StoryRefreshGateway> gatewayProvider) {
    return new RefreshStoryUseCase_Factory(gatewayProvider);
  }

  public static RefreshStoryUseCase newInstance(StoryRefreshGateway gateway) {
    return new RefreshStoryUseCase(gateway);
  }
}
