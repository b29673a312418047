/*
 * Builds a CurrentHeartRateMonitor for Dagger by passing two values to
 * StudioModule.providesCurrentHeartRateMonitor: a heart-rate data emitter and a system
 * coordinator, each taken from its own provider. Callers obtain the factory through create and
 * then call get, which runs the module method again on every call. The static proxy does the same
 * work with arguments the caller already holds. Both paths reject a null result from the module.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.device.heart.CurrentHeartRateMonitor;

public final class StudioModule_ProvidesCurrentHeartRateMonitorFactory implements Factory<CurrentHeartRateMonitor> {
  private final StudioModule module;

  /**
   * The providers are asked again on every get call, so their own scoping decides whether the
   * monitor receives shared instances or fresh ones.
   */
  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesCurrentHeartRateMonitorFactory(StudioModule module,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public CurrentHeartRateMonitor get() {
    // Java evaluates arguments left to right, so the emitter is fetched before the coordinator.
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.providesCurrentHeartRateMonitor(
            heartRateDataEmitterProvider.get(), studioSystemCoordinatorProvider.get()));
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the arguments are
   * stored as given.
   */
  public static StudioModule_ProvidesCurrentHeartRateMonitorFactory create(StudioModule module,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesCurrentHeartRateMonitorFactory(
      module, heartRateDataEmitterProvider, studioSystemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesCurrentHeartRateMonitor(HeartRateDataEmitter, StudioSystemCoordinator)}. */
  public static CurrentHeartRateMonitor providesCurrentHeartRateMonitor(StudioModule instance,
      HeartRateDataEmitter heartRateDataEmitter, StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesCurrentHeartRateMonitor(heartRateDataEmitter, studioSystemCoordinator));
  }
}
