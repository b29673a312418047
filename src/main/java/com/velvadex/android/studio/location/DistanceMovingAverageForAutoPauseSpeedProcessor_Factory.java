package com.velvadex.android.studio.location;

import dagger.internal.Factory;

/**
 * Factory for a processor with no injected members, so one shared stateless instance serves every
 * binding.
 */
public final class DistanceMovingAverageForAutoPauseSpeedProcessor_Factory implements Factory<DistanceMovingAverageForAutoPauseSpeedProcessor> {
  private static final DistanceMovingAverageForAutoPauseSpeedProcessor_Factory INSTANCE = new DistanceMovingAverageForAutoPauseSpeedProcessor_Factory();

  /**
   * Builds a new processor on every call; only the factory itself is shared.
   */
  @Override
  public DistanceMovingAverageForAutoPauseSpeedProcessor get() {
    return provideInstance();
  }

  public static DistanceMovingAverageForAutoPauseSpeedProcessor provideInstance() {
    return new DistanceMovingAverageForAutoPauseSpeedProcessor();
  }

  /**
   * Returns the single static factory rather than allocating one per binding.
   */
  public static DistanceMovingAverageForAutoPauseSpeedProcessor_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a bare instance the same way provideInstance does, since nothing needs injecting.
   */
  public static DistanceMovingAverageForAutoPauseSpeedProcessor newDistanceMovingAverageForAutoPauseSpeedProcessor() {
    return new DistanceMovingAverageForAutoPauseSpeedProcessor();
  }
}
