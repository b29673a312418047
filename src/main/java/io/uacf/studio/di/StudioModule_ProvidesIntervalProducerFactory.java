/*
 * Assembles an IntervalProducer from three dependencies: a StudioSystemCoordinator, a
 * DispatcherProvider and a StudioEventQueueCoordinator. get() resolves each provider in that order
 * and hands the results to the module's providesIntervalProducer. The static helper does the same
 * step for callers that already hold the instances. Nothing is cached here, so each get() yields
 * whatever the module returns for that call.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.IntervalProducer;

public final class StudioModule_ProvidesIntervalProducerFactory implements Factory<IntervalProducer> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  /**
   * Holds a Provider of DispatcherProvider, not the dispatcher provider itself; get() unwraps it
   * once per call to obtain the instance passed to the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesIntervalProducerFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public IntervalProducer get() {
    // Java evaluates arguments left to right, so the system coordinator is resolved before the
    // dispatcher and the event queue coordinator on every call.
    return providesIntervalProducer(module, studioSystemCoordinatorProvider.get(), dispatcherProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesIntervalProducerFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesIntervalProducerFactory(module, studioSystemCoordinatorProvider, dispatcherProvider, studioEventQueueCoordinatorProvider);
  }

  public static IntervalProducer providesIntervalProducer(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator, DispatcherProvider dispatcherProvider,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException, so an IntervalProducer returned here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesIntervalProducer(studioSystemCoordinator, dispatcherProvider, studioEventQueueCoordinator));
  }
}
