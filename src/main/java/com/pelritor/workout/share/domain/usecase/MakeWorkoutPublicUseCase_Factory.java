/*
 * Dagger factory for MakeWorkoutPublicUseCase: create keeps a WorkoutPrivacyGateway provider, and
 * get resolves a gateway from it and builds the use case via newInstance.
 */
package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.service.WorkoutPrivacyGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeWorkoutPublicUseCase_Factory implements Factory<MakeWorkoutPublicUseCase> {
  private final Provider<WorkoutPrivacyGateway> gatewayProvider;

  private MakeWorkoutPublicUseCase_Factory(Provider<WorkoutPrivacyGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public MakeWorkoutPublicUseCase get() {
    // Asks the provider on every call, so each get hands back a new use case instance.
    return newInstance(gatewayProvider.get());
  }

  public static MakeWorkoutPublicUseCase_Factory create(
      Provider<WorkoutPrivacyGateway> gatewayProvider) {
    return new MakeWorkoutPublicUseCase_Factory(gatewayProvider);
  }

  /**
   * Direct construction path for callers that already hold a privacy gateway.
   */
  public static MakeWorkoutPublicUseCase newInstance(WorkoutPrivacyGateway gateway) {
    return new MakeWorkoutPublicUseCase(gateway);
  }
}
