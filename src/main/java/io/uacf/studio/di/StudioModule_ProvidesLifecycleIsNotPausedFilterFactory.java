/*
 * Produces a LifecycleIsNotPausedFilter from the module, given a StudioSystemCoordinator resolved
 * when get() runs. create() only captures the module and the provider. The static helper makes the
 * module call and the null check, and get() only unwraps the provider and delegates to it.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.LifecycleIsNotPausedFilter;

public final class StudioModule_ProvidesLifecycleIsNotPausedFilterFactory
    implements Factory<LifecycleIsNotPausedFilter> {
  private final StudioModule module;

  /**
   * Stored as a Provider, so each get() asks it for a coordinator again instead of reusing one
   * captured at create() time.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesLifecycleIsNotPausedFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public LifecycleIsNotPausedFilter get() {
    return providesLifecycleIsNotPausedFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesLifecycleIsNotPausedFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesLifecycleIsNotPausedFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static LifecycleIsNotPausedFilter providesLifecycleIsNotPausedFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // Fails fast with a NullPointerException if the module returns a null filter.
    return Preconditions.checkNotNullFromProvides(instance.providesLifecycleIsNotPausedFilter(studioSystemCoordinator));
  }
}
