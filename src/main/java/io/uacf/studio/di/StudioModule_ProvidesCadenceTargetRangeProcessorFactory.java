/*
 * Supplies a CadenceTargetRangeProcessor by giving StudioModule both a
 * StudioFormCoachingCoordinator and a FormCoachingStateStorage. The two providers are kept from
 * create() and resolved in a fixed order inside get(), then passed to the static helper, which
 * calls the module and turns a null result into a NullPointerException.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioFormCoachingCoordinator;
import io.uacf.studio.gaitcoaching.CadenceTargetRangeProcessor;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadenceTargetRangeProcessorFactory implements Factory<CadenceTargetRangeProcessor> {
  private final StudioModule module;

  // Provider for the coordinator, resolved first on every get().
  private final Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider;

  // Provider for the state storage, resolved second on every get().
  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private StudioModule_ProvidesCadenceTargetRangeProcessorFactory(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    this.module = module;
    this.formCoachingCoordinatorProvider = formCoachingCoordinatorProvider;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
  }

  @Override
  public CadenceTargetRangeProcessor get() {
    // Arguments are evaluated left to right, so the coordinator provider is queried before the
    // storage provider, the same order the module method takes them in; nothing is cached between
    // calls.
    return providesCadenceTargetRangeProcessor(module, formCoachingCoordinatorProvider.get(), studioFormCoachingStateStorageProvider.get());
  }

  // The two providers have different types, so passing them in swapped order is a compile error.
  public static StudioModule_ProvidesCadenceTargetRangeProcessorFactory create(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    return new StudioModule_ProvidesCadenceTargetRangeProcessorFactory(module, formCoachingCoordinatorProvider, studioFormCoachingStateStorageProvider);
  }

  public static CadenceTargetRangeProcessor providesCadenceTargetRangeProcessor(StudioModule instance,
      StudioFormCoachingCoordinator formCoachingCoordinator,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    // Usable without the factory when both instances are already at hand; a null from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceTargetRangeProcessor(formCoachingCoordinator, studioFormCoachingStateStorage));
  }
}
