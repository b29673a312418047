package com.velvadex.android.studio.location;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for a processor whose only dependency is its studio id, asked of the provider for each
 * instance.
 */
public final class DistanceMovingAverageForAutoPauseSpeedProcessor_Factory implements Factory<DistanceMovingAverageForAutoPauseSpeedProcessor> {
  private final Provider<String> studioIdProvider;

  public DistanceMovingAverageForAutoPauseSpeedProcessor_Factory(Provider<String> studioIdProvider) {
    this.studioIdProvider = studioIdProvider;
  }

  /**
   * Builds a new processor on every call; only the factory itself is shared.
   */
  @Override
  public DistanceMovingAverageForAutoPauseSpeedProcessor get() {
    return provideInstance(studioIdProvider);
  }

  public static DistanceMovingAverageForAutoPauseSpeedProcessor provideInstance(
      Provider<String> studioIdProvider) {
    return new DistanceMovingAverageForAutoPauseSpeedProcessor(studioIdProvider.get());
  }

  public static DistanceMovingAverageForAutoPauseSpeedProcessor_Factory create(
      Provider<String> studioIdProvider) {
    return new DistanceMovingAverageForAutoPauseSpeedProcessor_Factory(studioIdProvider);
  }

  /**
   * Builds a bare instance the same way provideInstance does, since nothing else needs injecting.
   */
  public static DistanceMovingAverageForAutoPauseSpeedProcessor newDistanceMovingAverageForAutoPauseSpeedProcessor(
      String studioId) {
    return new DistanceMovingAverageForAutoPauseSpeedProcessor(studioId);
  }
}
