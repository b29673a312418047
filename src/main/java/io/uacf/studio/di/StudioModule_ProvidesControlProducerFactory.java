/*
 * Supplies a ControlProducer by passing a StudioSystemCoordinator, resolved from a provider, to
 * StudioModule.providesControlProducer. The provider is stored by create() and resolved inside
 * get(), and the static helper performs the module call and null check.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.ControlProducer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesControlProducerFactory implements Factory<ControlProducer> {
  private final StudioModule module;

  // Resolved inside get() rather than at construction, so the coordinator need not exist when the
  // factory is built.
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesControlProducerFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public ControlProducer get() {
    // Nothing is cached, so each call resolves the coordinator and runs the module method anew.
    return providesControlProducer(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesControlProducerFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesControlProducerFactory(module, studioSystemCoordinatorProvider);
  }

  public static ControlProducer providesControlProducer(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesControlProducer(studioSystemCoordinator));
  }
}
