/*
 * Supplies a HeartRateProducer by resolving four dependencies, a StudioSystemCoordinator, a
 * DispatcherProvider, a HeartRateDataEmitter and a StudioEventQueueCoordinator, and passing them
 * to StudioModule.providesUaHeartRateProducer. Each is stored as a Provider and resolved only when
 * get runs, so constructing the factory resolves nothing. Every get resolves all four again and
 * calls the module anew, with no caching in the factory.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.device.heart.HeartRateProducer;

public final class StudioModule_ProvidesUaHeartRateProducerFactory implements Factory<HeartRateProducer> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  /**
   * The stale event queue producer factory also draws on a Provider of this coordinator type, so
   * both producers depend on the same binding.
   */
  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  /**
   * Stores the module and the four providers in the order the module method takes its arguments;
   * no provider is called here.
   */
  private StudioModule_ProvidesUaHeartRateProducerFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public HeartRateProducer get() {
    // Lookups run left to right, system coordinator, dispatcher, emitter, event queue coordinator,
    // so a provider that throws stops the later ones from being called; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesUaHeartRateProducer(studioSystemCoordinatorProvider.get(), dispatcherProvider.get(), heartRateDataEmitterProvider.get(), studioEventQueueCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesUaHeartRateProducerFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesUaHeartRateProducerFactory(module, studioSystemCoordinatorProvider, dispatcherProvider, heartRateDataEmitterProvider, studioEventQueueCoordinatorProvider);
  }

  /**
   * Proxies
   * {@link StudioModule#providesUaHeartRateProducer(StudioSystemCoordinator, DispatcherProvider, HeartRateDataEmitter, StudioEventQueueCoordinator)}.
   */
  public static HeartRateProducer providesUaHeartRateProducer(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator, DispatcherProvider dispatcherProvider,
      HeartRateDataEmitter heartRateDataEmitter,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // Same module call with already resolved instances.
    return Preconditions.checkNotNullFromProvides(instance.providesUaHeartRateProducer(studioSystemCoordinator, dispatcherProvider, heartRateDataEmitter, studioEventQueueCoordinator));
  }
}
