/*
 * Builds a StaleEventFilter for GPS data by passing a StudioSystemCoordinator from its provider to
 * StudioModule.providesGpsStaleFilter. get resolves the coordinator and calls the module each
 * time. The static proxy does the same with a coordinator the caller supplies.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.util.StaleEventFilter;

public final class StudioModule_ProvidesGpsStaleFilterFactory implements Factory<StaleEventFilter> {
  private final StudioModule module;

  /**
   * The coordinator is fetched only when get runs, once per call.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesGpsStaleFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public StaleEventFilter get() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // filter.
    return Preconditions.checkNotNullFromProvides(
        module.providesGpsStaleFilter(studioSystemCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesGpsStaleFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesGpsStaleFilterFactory(module, studioSystemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesGpsStaleFilter(StudioSystemCoordinator)}. */
  public static StaleEventFilter providesGpsStaleFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesGpsStaleFilter(studioSystemCoordinator));
  }
}
