/*
 * Builds an EnergyMonitor by passing a CoreStudioDataEmitter, drawn from its provider, into
 * StudioModule.providesEnergyMonitor. get resolves the emitter and calls the module on each
 * invocation. The static proxy takes the emitter directly.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.energy.EnergyMonitor;

public final class StudioModule_ProvidesEnergyMonitorFactory implements Factory<EnergyMonitor> {
  private final StudioModule module;

  /**
   * The emitter is fetched only when get runs, not when the factory is created.
   */
  private final Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  private StudioModule_ProvidesEnergyMonitorFactory(StudioModule module,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider) {
    this.module = module;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
  }

  @Override
  public EnergyMonitor get() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null monitor.
    return Preconditions.checkNotNullFromProvides(
        module.providesEnergyMonitor(coreStudioDataEmitterProvider.get()));
  }

  public static StudioModule_ProvidesEnergyMonitorFactory create(StudioModule module,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider) {
    return new StudioModule_ProvidesEnergyMonitorFactory(module, coreStudioDataEmitterProvider);
  }

  /** Proxies {@link StudioModule#providesEnergyMonitor(CoreStudioDataEmitter)}. */
  public static EnergyMonitor providesEnergyMonitor(StudioModule instance,
      CoreStudioDataEmitter coreStudioDataEmitter) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnergyMonitor(coreStudioDataEmitter));
  }
}
