/*
 * Creates a KalmanMaximumSpeedProcessor by feeding a StudioLocationCoordinator into the module's
 * providesKalmanMaximumSpeedProcessor. The coordinator is fetched from its provider on each get().
 * create() stores both references without resolving anything, and the static helper serves callers
 * that already have a coordinator.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.kalman.KalmanMaximumSpeedProcessor;

public final class StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory
    implements Factory<KalmanMaximumSpeedProcessor> {
  private final StudioModule module;

  /**
   * Kept as a Provider so the coordinator is resolved per get() call rather than when the factory
   * is wired.
   */
  private final Provider<StudioLocationCoordinator> studioLocationCoordinatorProvider;

  private StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory(StudioModule module,
      Provider<StudioLocationCoordinator> studioLocationCoordinatorProvider) {
    this.module = module;
    this.studioLocationCoordinatorProvider = studioLocationCoordinatorProvider;
  }

  @Override
  public KalmanMaximumSpeedProcessor get() {
    return providesKalmanMaximumSpeedProcessor(module, studioLocationCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory create(
      StudioModule module,
      Provider<StudioLocationCoordinator> studioLocationCoordinatorProvider) {
    return new StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory(module, studioLocationCoordinatorProvider);
  }

  public static KalmanMaximumSpeedProcessor providesKalmanMaximumSpeedProcessor(
      StudioModule instance, StudioLocationCoordinator studioLocationCoordinator) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so consumers never see a null processor.
    return Preconditions.checkNotNullFromProvides(instance.providesKalmanMaximumSpeedProcessor(studioLocationCoordinator));
  }
}
