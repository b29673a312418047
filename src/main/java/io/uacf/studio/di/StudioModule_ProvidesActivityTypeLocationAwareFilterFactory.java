/*
 * Supplies an ActivityTypeLocationAwareFilter to Dagger by calling StudioModule with a
 * StudioSystemCoordinator taken from a provider. get() resolves the coordinator at call time, then
 * passes it to the static helper, which calls the module and rejects a null result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesActivityTypeLocationAwareFilterFactory implements Factory<ActivityTypeLocationAwareFilter> {
  // Module whose providesActivityTypeLocationAwareFilter method builds every value this factory
  // returns.
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesActivityTypeLocationAwareFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ActivityTypeLocationAwareFilter get() {
    // The coordinator provider is asked on each call and no result is kept, so every get() runs
    // the module method again.
    return providesActivityTypeLocationAwareFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesActivityTypeLocationAwareFilterFactory create(
      StudioModule module, Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesActivityTypeLocationAwareFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static ActivityTypeLocationAwareFilter providesActivityTypeLocationAwareFilter(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injection fails at this point instead of handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityTypeLocationAwareFilter(studioSystemCoordinator));
  }
}
