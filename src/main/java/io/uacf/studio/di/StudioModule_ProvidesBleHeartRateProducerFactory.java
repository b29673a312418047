/*
 * Builds a HeartRateProducer through StudioModule.providesBleHeartRateProducer from a
 * StudioSystemCoordinator, a DispatcherProvider, a HeartRateDataEmitter and a
 * StudioEventQueueCoordinator. The four providers are stored at creation and resolved on each
 * get(), then forwarded to the static helper that calls the module and rejects null. The
 * coordinator comes first here, unlike the dispatcher-first order used for the Atlas producer.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesBleHeartRateProducerFactory implements Factory<HeartRateProducer> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  // Provider of the DispatcherProvider, named without a Provider suffix; the object it yields is
  // what reaches the module.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesBleHeartRateProducerFactory(StudioModule module,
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
    // Providers are resolved left to right: system coordinator, dispatcher, heart-rate emitter,
    // event queue coordinator. Each call resolves them again and calls the module again, with
    // nothing kept between calls.
    return providesBleHeartRateProducer(module, studioSystemCoordinatorProvider.get(), dispatcherProvider.get(), heartRateDataEmitterProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  // Parameter order matches the constructor and get(); because every parameter has its own type,
  // reordering one without the others is a compile error rather than a silent swap.
  public static StudioModule_ProvidesBleHeartRateProducerFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesBleHeartRateProducerFactory(module, studioSystemCoordinatorProvider, dispatcherProvider, heartRateDataEmitterProvider, studioEventQueueCoordinatorProvider);
  }

  public static HeartRateProducer providesBleHeartRateProducer(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator, DispatcherProvider dispatcherProvider,
      HeartRateDataEmitter heartRateDataEmitter,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // A null from the module is turned into a NullPointerException, so consumers never receive a
    // null producer.
    return Preconditions.checkNotNullFromProvides(instance.providesBleHeartRateProducer(studioSystemCoordinator, dispatcherProvider, heartRateDataEmitter, studioEventQueueCoordinator));
  }
}
