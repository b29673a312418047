/*
 * Builds a StaleEventQueueProducer by fetching a DispatcherProvider and a
 * StudioEventQueueCoordinator from their Providers and passing them to
 * StudioModule.providesStaleEventQueueProducer. Nothing is cached here: every get resolves both
 * providers and calls the module again.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.util.StaleEventQueueProducer;

public final class StudioModule_ProvidesStaleEventQueueProducerFactory implements Factory<StaleEventQueueProducer> {
  private final StudioModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  /**
   * Private, so create is the way to build one; the providers are only stored, so nothing resolves
   * until get runs.
   */
  private StudioModule_ProvidesStaleEventQueueProducerFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public StaleEventQueueProducer get() {
    // Arguments resolve left to right, dispatcher first; a null from the module method makes
    // checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.providesStaleEventQueueProducer(dispatcherProvider.get(), studioEventQueueCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesStaleEventQueueProducerFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesStaleEventQueueProducerFactory(module, dispatcherProvider, studioEventQueueCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesStaleEventQueueProducer(DispatcherProvider, StudioEventQueueCoordinator)}. */
  public static StaleEventQueueProducer providesStaleEventQueueProducer(StudioModule instance,
      DispatcherProvider dispatcherProvider,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // Same call for callers that already hold resolved instances rather than providers.
    return Preconditions.checkNotNullFromProvides(instance.providesStaleEventQueueProducer(dispatcherProvider, studioEventQueueCoordinator));
  }
}
