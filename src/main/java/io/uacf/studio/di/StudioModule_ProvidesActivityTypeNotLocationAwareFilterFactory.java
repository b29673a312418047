/*
 * Supplies an ActivityTypeNotLocationAwareFilter through StudioModule, fed with a
 * StudioSystemCoordinator resolved from a provider. The instance method resolves the dependency
 * and delegates to the static helper, which callers holding a coordinator already can use
 * directly.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory implements Factory<ActivityTypeNotLocationAwareFilter> {
  private final StudioModule module;

  // Kept as a provider, not a coordinator, so the coordinator is looked up only when get() runs
  // rather than when the factory is built.
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ActivityTypeNotLocationAwareFilter get() {
    // Nothing is cached, so each call yields whatever the module method returns for a freshly
    // resolved coordinator.
    return providesActivityTypeNotLocationAwareFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory create(
      StudioModule module, Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static ActivityTypeNotLocationAwareFilter providesActivityTypeNotLocationAwareFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    // A null from the module becomes a NullPointerException here, so the filter handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityTypeNotLocationAwareFilter(studioSystemCoordinator));
  }
}
