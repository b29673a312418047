/*
 * Dagger factory for AddPhotoToWorkoutUseCase: create wraps a gateway provider, and get draws a
 * gateway from it and builds the use case through newInstance.
 */
package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.service.AddPhotoGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPhotoToWorkoutUseCase_Factory implements Factory<AddPhotoToWorkoutUseCase> {
  private final Provider<AddPhotoGateway> gatewayProvider;

  private AddPhotoToWorkoutUseCase_Factory(Provider<AddPhotoGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public AddPhotoToWorkoutUseCase get() {
    // The provider is asked on every call, so each get yields a new use case instance.
    return newInstance(gatewayProvider.get());
  }

  public static AddPhotoToWorkoutUseCase_Factory create(
      Provider<AddPhotoGateway> gatewayProvider) {
    return new AddPhotoToWorkoutUseCase_Factory(gatewayProvider);
  }

  /**
   * Direct construction path for callers that already hold a gateway.
   */
  public static AddPhotoToWorkoutUseCase newInstance(AddPhotoGateway gateway) {
    return new AddPhotoToWorkoutUseCase(gateway);
  }
}
