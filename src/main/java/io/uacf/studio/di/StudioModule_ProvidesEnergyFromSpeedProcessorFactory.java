/*
 * Builds an EnergyProcessor through StudioModule.providesEnergyFromSpeedProcessor, feeding it a
 * StudioSystemCoordinator from a provider. The factory is built only through create. get resolves
 * the coordinator and calls the module every time. The static proxy does the same with a
 * coordinator the caller supplies.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.energy.EnergyProcessor;

public final class StudioModule_ProvidesEnergyFromSpeedProcessorFactory implements Factory<EnergyProcessor> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> systemCoordinatorProvider;

  private StudioModule_ProvidesEnergyFromSpeedProcessorFactory(StudioModule module,
      Provider<StudioSystemCoordinator> systemCoordinatorProvider) {
    this.module = module;
    this.systemCoordinatorProvider = systemCoordinatorProvider;
  }

  @Override
  public EnergyProcessor get() {
    // The result is typed as EnergyProcessor, whatever implementation the module builds. A null
    // return is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesEnergyFromSpeedProcessor(systemCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesEnergyFromSpeedProcessorFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> systemCoordinatorProvider) {
    // The provider is stored unresolved; the coordinator is first requested when get runs.
    return new StudioModule_ProvidesEnergyFromSpeedProcessorFactory(module, systemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesEnergyFromSpeedProcessor(StudioSystemCoordinator)}. */
  public static EnergyProcessor providesEnergyFromSpeedProcessor(StudioModule instance,
      StudioSystemCoordinator systemCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnergyFromSpeedProcessor(systemCoordinator));
  }
}
