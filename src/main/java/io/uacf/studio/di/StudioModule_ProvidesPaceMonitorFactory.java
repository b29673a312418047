/*
 * Supplies PaceMonitor instances by calling StudioModule.providesPaceMonitor with a
 * SpeedDataEmitter and a StudioSystemCoordinator. The create method stores the module and both
 * providers. On each call, get() resolves both providers and hands the results to the static
 * helper, which null-checks what the module returns. Code that already holds both dependencies can
 * call the static helper directly.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.location.PaceMonitor;

public final class StudioModule_ProvidesPaceMonitorFactory implements Factory<PaceMonitor> {
  private final StudioModule module;

  private final Provider<SpeedDataEmitter> speedDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesPaceMonitorFactory(StudioModule module,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.speedDataEmitterProvider = speedDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public PaceMonitor get() {
    // Both providers are queried on every call. Whether the monitor shares an emitter or
    // coordinator with other objects therefore depends on how those providers behave, not on this
    // factory.
    return providesPaceMonitor(module, speedDataEmitterProvider.get(), studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesPaceMonitorFactory create(StudioModule module,
      Provider<SpeedDataEmitter> speedDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesPaceMonitorFactory(module, speedDataEmitterProvider, studioSystemCoordinatorProvider);
  }

  public static PaceMonitor providesPaceMonitor(StudioModule instance,
      SpeedDataEmitter speedDataEmitter, StudioSystemCoordinator studioSystemCoordinator) {
    // A null from the module method raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPaceMonitor(speedDataEmitter, studioSystemCoordinator));
  }
}
