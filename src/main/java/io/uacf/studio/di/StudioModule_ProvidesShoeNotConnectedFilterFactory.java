/*
 * Supplies ShoeNotConnectedFilter instances from StudioModule.providesShoeNotConnectedFilter. The
 * create method captures the module and a StudioSystemCoordinator provider, and get() resolves the
 * coordinator each time. The static helper then calls the module and rejects a null result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ShoeNotConnectedFilter;

public final class StudioModule_ProvidesShoeNotConnectedFilterFactory implements Factory<ShoeNotConnectedFilter> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesShoeNotConnectedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ShoeNotConnectedFilter get() {
    // Nothing is cached, so repeated calls run the module method again.
    return providesShoeNotConnectedFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesShoeNotConnectedFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesShoeNotConnectedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static ShoeNotConnectedFilter providesShoeNotConnectedFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // Callable with an already-resolved coordinator, bypassing the stored provider. It throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesShoeNotConnectedFilter(studioSystemCoordinator));
  }
}
