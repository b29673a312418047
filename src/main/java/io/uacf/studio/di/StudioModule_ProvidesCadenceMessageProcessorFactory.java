/*
 * Supplies a CadenceMessageProcessor by handing a StudioFormCoachingCoordinator, resolved from a
 * provider at call time, to StudioModule.providesCadenceMessageProcessor. get() resolves the
 * coordinator and delegates to the static helper, which performs the module call and null check.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioFormCoachingCoordinator;
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadenceMessageProcessorFactory implements Factory<CadenceMessageProcessor> {
  private final StudioModule module;

  // Provider for the form-coaching coordinator; it is resolved inside get(), not when the factory
  // is created.
  private final Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider;

  private StudioModule_ProvidesCadenceMessageProcessorFactory(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider) {
    this.module = module;
    this.formCoachingCoordinatorProvider = formCoachingCoordinatorProvider;
  }

  @Override
  public CadenceMessageProcessor get() {
    // Each call resolves the coordinator again and rebuilds through the module, so this factory
    // holds no processor of its own.
    return providesCadenceMessageProcessor(module, formCoachingCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesCadenceMessageProcessorFactory create(StudioModule module,
      Provider<StudioFormCoachingCoordinator> formCoachingCoordinatorProvider) {
    return new StudioModule_ProvidesCadenceMessageProcessorFactory(module, formCoachingCoordinatorProvider);
  }

  public static CadenceMessageProcessor providesCadenceMessageProcessor(StudioModule instance,
      StudioFormCoachingCoordinator formCoachingCoordinator) {
    // A caller that already holds a coordinator can use this directly; a null from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceMessageProcessor(formCoachingCoordinator));
  }
}
