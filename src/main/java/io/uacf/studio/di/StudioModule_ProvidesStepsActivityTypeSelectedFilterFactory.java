/*
 * Supplies a ShoeActivityTypeSelectedFilter by resolving a StudioSystemCoordinator from its
 * Provider and passing it to StudioModule.providesStepsActivityTypeSelectedFilter. The factory
 * stores the module and that one provider, resolves the provider on every get, and caches no
 * result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;

public final class StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory implements Factory<ShoeActivityTypeSelectedFilter> {
  private final StudioModule module;

  /**
   * Held as a Provider rather than an instance, so the coordinator is looked up at each get and
   * not when the factory is built.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ShoeActivityTypeSelectedFilter get() {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.providesStepsActivityTypeSelectedFilter(studioSystemCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesStepsActivityTypeSelectedFilter(StudioSystemCoordinator)}. */
  public static ShoeActivityTypeSelectedFilter providesStepsActivityTypeSelectedFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesStepsActivityTypeSelectedFilter(studioSystemCoordinator));
  }
}
