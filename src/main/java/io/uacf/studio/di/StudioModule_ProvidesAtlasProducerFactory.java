/*
 * Builds an AtlasProducer through StudioModule from four dependencies: a DispatcherProvider, a
 * StudioSystemCoordinator, a DeviceDataEmitter and a StudioEventQueueCoordinator. Each is held as
 * a provider and resolved only when get() runs, then passed in one fixed order to the static
 * helper, which calls the module and rejects null. create() is the entry point, since the
 * constructor is private.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.device.atlas.AtlasProducer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesAtlasProducerFactory implements Factory<AtlasProducer> {
  private final StudioModule module;

  // Provider of the DispatcherProvider; its name drops the usual Provider suffix, so it should not
  // be confused with the dispatcher object itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesAtlasProducerFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public AtlasProducer get() {
    // Arguments are evaluated left to right, so the providers are queried in the order dispatcher,
    // system coordinator, device emitter, event queue coordinator, matching the module method's
    // parameter order; no result is cached.
    return providesAtlasProducer(module, dispatcherProvider.get(), studioSystemCoordinatorProvider.get(), deviceDataEmitterProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  // Takes the same four providers in the same order as the constructor; all four have distinct
  // types, so a swapped argument fails to compile.
  public static StudioModule_ProvidesAtlasProducerFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesAtlasProducerFactory(module, dispatcherProvider, studioSystemCoordinatorProvider, deviceDataEmitterProvider, studioEventQueueCoordinatorProvider);
  }

  public static AtlasProducer providesAtlasProducer(StudioModule instance,
      DispatcherProvider dispatcherProvider, StudioSystemCoordinator studioSystemCoordinator,
      DeviceDataEmitter deviceDataEmitter,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // Usable without a factory by a caller that already holds the four instances; a null return
    // from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAtlasProducer(dispatcherProvider, studioSystemCoordinator, deviceDataEmitter, studioEventQueueCoordinator));
  }
}
