/*
 * Builds MovingAverageResetMonitor instances. get calls provideInstance, which creates a monitor
 * with the empty constructor and then sets its speed-processor field from the provider via the
 * members injector. create wraps a provider in a factory, and newMovingAverageResetMonitor returns
 * a monitor with no processor.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.studio.location.DistanceMovingAverageForSpeedProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovingAverageResetMonitor_Factory implements Factory<MovingAverageResetMonitor> {
  private final Provider<DistanceMovingAverageForSpeedProcessor> speedProcessorProvider;

  public MovingAverageResetMonitor_Factory(
      Provider<DistanceMovingAverageForSpeedProcessor> speedProcessorProvider) {
    this.speedProcessorProvider = speedProcessorProvider;
  }

  @Override
  public MovingAverageResetMonitor get() {
    // A fresh monitor per call; whether they share a processor depends on the provider.
    return provideInstance(speedProcessorProvider);
  }

  public static MovingAverageResetMonitor provideInstance(
      Provider<DistanceMovingAverageForSpeedProcessor> speedProcessorProvider) {
    MovingAverageResetMonitor instance = new MovingAverageResetMonitor();
    // The processor must be set before onMonitor runs, since onMonitor calls clearBucket on it
    // without a null check.
    MovingAverageResetMonitor_MembersInjector.injectSpeedProcessor(instance, speedProcessorProvider.get());
    return instance;
  }

  public static MovingAverageResetMonitor_Factory create(
      Provider<DistanceMovingAverageForSpeedProcessor> speedProcessorProvider) {
    return new MovingAverageResetMonitor_Factory(speedProcessorProvider);
  }

  public static MovingAverageResetMonitor newMovingAverageResetMonitor() {
    // Without injection, speedProcessor is null, so a pause or resume event would throw in
    // onMonitor.
    return new MovingAverageResetMonitor();
  }
}
