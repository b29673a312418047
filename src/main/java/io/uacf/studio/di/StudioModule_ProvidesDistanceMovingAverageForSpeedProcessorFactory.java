/*
 * Builds a DistanceMovingAverageForSpeedProcessor by resolving a StudioLocationCoordinator from
 * its provider and handing it to StudioModule.providesDistanceMovingAverageForSpeedProcessor.
 * create stores the module and the provider. get performs the lookup and the module call on each
 * invocation. The static proxy accepts a coordinator directly, for callers that already hold one.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.location.DistanceMovingAverageForSpeedProcessor;

public final class StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory implements Factory<DistanceMovingAverageForSpeedProcessor> {
  private final StudioModule module;

  /**
   * The coordinator comes from this provider on each get call, so each processor is built with
   * whatever instance the provider returns at that moment.
   */
  private final Provider<StudioLocationCoordinator> coordinatorProvider;

  private StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory(StudioModule module,
      Provider<StudioLocationCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public DistanceMovingAverageForSpeedProcessor get() {
    // checkNotNullFromProvides turns a null processor from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesDistanceMovingAverageForSpeedProcessor(coordinatorProvider.get()));
  }

  public static StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory create(StudioModule module,
      Provider<StudioLocationCoordinator> coordinatorProvider) {
    return new StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory(module, coordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesDistanceMovingAverageForSpeedProcessor(StudioLocationCoordinator)}. */
  public static DistanceMovingAverageForSpeedProcessor providesDistanceMovingAverageForSpeedProcessor(
      StudioModule instance, StudioLocationCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesDistanceMovingAverageForSpeedProcessor(coordinator));
  }
}
