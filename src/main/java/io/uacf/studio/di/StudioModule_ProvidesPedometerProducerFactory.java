/*
 * Supplies PedometerProducer instances from StudioModule.providesPedometerProducer, which needs
 * five dependencies: an Android SensorManager, a DispatcherProvider, a PlaybackDataEmitter, a
 * StudioSystemCoordinator and a StudioEventQueueCoordinator. The create method captures the module
 * together with one provider per dependency. On each call, get() resolves all five providers, and
 * the static helper passes them to the module in that order and null-checks the result.
 */
package io.uacf.studio.di;

import android.hardware.SensorManager;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.sensor.PedometerProducer;

public final class StudioModule_ProvidesPedometerProducerFactory implements Factory<PedometerProducer> {
  private final StudioModule module;

  private final Provider<SensorManager> sensorManagerProvider;

  /**
   * Despite its name, this field holds a Provider of DispatcherProvider. get() unwraps one level,
   * so the module receives the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PlaybackDataEmitter> playbackDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesPedometerProducerFactory(StudioModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.playbackDataEmitterProvider = playbackDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public PedometerProducer get() {
    // All five providers are resolved left to right before the module method runs, so an exception
    // from any one of them stops construction before the module is reached. Nothing is kept
    // between calls, and each call builds through the module again.
    return providesPedometerProducer(module, sensorManagerProvider.get(), dispatcherProvider.get(), playbackDataEmitterProvider.get(), studioSystemCoordinatorProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesPedometerProducerFactory create(StudioModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    // The constructor is private, so this is the only way to obtain a factory instance.
    return new StudioModule_ProvidesPedometerProducerFactory(module, sensorManagerProvider, dispatcherProvider, playbackDataEmitterProvider, studioSystemCoordinatorProvider, studioEventQueueCoordinatorProvider);
  }

  public static PedometerProducer providesPedometerProducer(StudioModule instance,
      SensorManager sensorManager, DispatcherProvider dispatcherProvider,
      PlaybackDataEmitter playbackDataEmitter, StudioSystemCoordinator studioSystemCoordinator,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // PedometerProducer from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesPedometerProducer(sensorManager, dispatcherProvider, playbackDataEmitter, studioSystemCoordinator, studioEventQueueCoordinator));
  }
}
