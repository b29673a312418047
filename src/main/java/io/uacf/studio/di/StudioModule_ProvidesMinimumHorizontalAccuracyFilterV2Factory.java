/*
 * Produces a MinimumHorizontalAccuracyFilter by passing a StudioLocationCoordinator to the
 * module's providesMinimumHorizontalAccuracyFilterV2. The coordinator is taken from its provider
 * on each get(). create() wires the module and the provider without resolving either, and the
 * static helper lets a caller supply a coordinator directly.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.location.MinimumHorizontalAccuracyFilter;

public final class StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory
    implements Factory<MinimumHorizontalAccuracyFilter> {
  private final StudioModule module;

  /**
   * Each get() asks this provider for a coordinator again, so this factory never caches one.
   */
  private final Provider<StudioLocationCoordinator> locationCoordinatorProvider;

  private StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory(StudioModule module,
      Provider<StudioLocationCoordinator> locationCoordinatorProvider) {
    this.module = module;
    this.locationCoordinatorProvider = locationCoordinatorProvider;
  }

  @Override
  public MinimumHorizontalAccuracyFilter get() {
    return providesMinimumHorizontalAccuracyFilterV2(module, locationCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory create(StudioModule module,
      Provider<StudioLocationCoordinator> locationCoordinatorProvider) {
    return new StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory(module, locationCoordinatorProvider);
  }

  public static MinimumHorizontalAccuracyFilter providesMinimumHorizontalAccuracyFilterV2(
      StudioModule instance, StudioLocationCoordinator locationCoordinator) {
    // The module's result goes through Dagger's null check, so a null filter throws here instead
    // of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMinimumHorizontalAccuracyFilterV2(locationCoordinator));
  }
}
