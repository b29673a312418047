/*
 * Sets the speed-processor field on a MovingAverageResetMonitor. injectMembers fetches the
 * processor from the provider kept since construction, and the static method assigns one passed
 * in, which the factory also uses.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.studio.location.DistanceMovingAverageForSpeedProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovingAverageResetMonitor_MembersInjector implements MembersInjector<MovingAverageResetMonitor> {
  private final Provider<DistanceMovingAverageForSpeedProcessor> speedProcessorProvider;

  public MovingAverageResetMonitor_MembersInjector(
      Provider<DistanceMovingAverageForSpeedProcessor> speedProcessorProvider) {
    this.speedProcessorProvider = speedProcessorProvider;
  }

  public static MembersInjector<MovingAverageResetMonitor> create(
      Provider<DistanceMovingAverageForSpeedProcessor> speedProcessorProvider) {
    return new MovingAverageResetMonitor_MembersInjector(speedProcessorProvider);
  }

  @Override
  public void injectMembers(MovingAverageResetMonitor instance) {
    // The provider is asked on every call, not once per injector.
    injectSpeedProcessor(instance, speedProcessorProvider.get());
  }

  public static void injectSpeedProcessor(MovingAverageResetMonitor instance,
      DistanceMovingAverageForSpeedProcessor speedProcessor) {
    // Direct write into a package-visible field; this is the reference that onMonitor uses to
    // clear the bucket.
    instance.speedProcessor = speedProcessor;
  }
}
