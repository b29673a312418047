/*
 * Builds ResolveShareOptionsUseCase for Dagger by asking the stored ShareAppAvailability provider
 * for a value on each get. Each use case therefore receives whatever instance that provider's
 * scope yields.
 */
package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.service.ShareAppAvailability;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveShareOptionsUseCase_Factory implements Factory<ResolveShareOptionsUseCase> {
  private final Provider<ShareAppAvailability> availabilityProvider;

  private ResolveShareOptionsUseCase_Factory(Provider<ShareAppAvailability> availabilityProvider) {
    this.availabilityProvider = availabilityProvider;
  }

  @Override
  public ResolveShareOptionsUseCase get() {
    return newInstance(availabilityProvider.get());
  }

  public static ResolveShareOptionsUseCase_Factory create(
      Provider<ShareAppAvailability> availabilityProvider) {
    return new ResolveShareOptionsUseCase_Factory(availabilityProvider);
  }

  /**
   * Lets callers build the use case directly with an availability they already hold, bypassing the
   * provider.
   */
  public static ResolveShareOptionsUseCase newInstance(ShareAppAvailability availability) {
    return new ResolveShareOptionsUseCase(availability);
  }
}
