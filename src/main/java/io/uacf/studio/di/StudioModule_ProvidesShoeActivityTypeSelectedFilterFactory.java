/*
 * Supplies ShoeActivityTypeSelectedFilter instances from
 * StudioModule.providesShoeActivityTypeSelectedFilter, handing it a StudioSystemCoordinator. The
 * create method stores the module and the coordinator provider. get() resolves the coordinator on
 * each call and forwards both to the static helper, which null-checks what the module returns.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ShoeActivityTypeSelectedFilter;

public final class StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory implements Factory<ShoeActivityTypeSelectedFilter> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ShoeActivityTypeSelectedFilter get() {
    // The coordinator is fetched anew per call, so whether it is shared with other filters depends
    // on its provider.
    return providesShoeActivityTypeSelectedFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory create(
      StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static ShoeActivityTypeSelectedFilter providesShoeActivityTypeSelectedFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesShoeActivityTypeSelectedFilter(studioSystemCoordinator));
  }
}
