/*
 * Builds a LocationProducer from four dependencies: a DispatcherProvider, a LocationDataEmitter, a
 * StudioSystemCoordinator and a StudioEventQueueCoordinator. create() stores the module and the
 * four providers. get() resolves the providers in that order and passes the results to the
 * module's providesLocationProducer, and the static helper null-checks what the module returns.
 * The LocationDataEmitter is the same type the horizontal accuracy storage monitor factory
 * consumes, so whether both receive one emitter depends on how that provider is bound.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.location.LocationProducer;

public final class StudioModule_ProvidesLocationProducerFactory implements Factory<LocationProducer> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Resolved only in get(), alongside the other three providers; holding providers rather than
   * instances lets the factory be wired without building any dependency.
   */
  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesLocationProducerFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public LocationProducer get() {
    // Java evaluates arguments left to right, so the dispatcher is resolved first and the event
    // queue coordinator last; reordering the arguments would change which dependency is built
    // first.
    return providesLocationProducer(module, dispatcherProvider.get(), locationDataEmitterProvider.get(), studioSystemCoordinatorProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesLocationProducerFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesLocationProducerFactory(module, dispatcherProvider, locationDataEmitterProvider, studioSystemCoordinatorProvider, studioEventQueueCoordinatorProvider);
  }

  public static LocationProducer providesLocationProducer(StudioModule instance,
      DispatcherProvider dispatcherProvider, LocationDataEmitter locationDataEmitter,
      StudioSystemCoordinator studioSystemCoordinator,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // checkNotNullFromProvides throws if the module returns null, so a LocationProducer handed out
    // by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationProducer(dispatcherProvider, locationDataEmitter, studioSystemCoordinator, studioEventQueueCoordinator));
  }
}
