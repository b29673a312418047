package io.uacf.studio.di;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.sensor.AccelerometerProducer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesAccelerometerProducerFactory implements Factory<AccelerometerProducer> {
  private final StudioModule module;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<StudioSystemCoordinator> systemCoordinatorProvider;

  private final Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider;

  private StudioModule_ProvidesAccelerometerProducerFactory(StudioModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<StudioSystemCoordinator> systemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
    this.systemCoordinatorProvider = systemCoordinatorProvider;
    this.studioEventQueueCoordinatorProvider = studioEventQueueCoordinatorProvider;
  }

  @Override
  public AccelerometerProducer get() {
    return providesAccelerometerProducer(module, sensorManagerProvider.get(), systemCoordinatorProvider.get(), studioEventQueueCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesAccelerometerProducerFactory create(StudioModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<StudioSystemCoordinator> systemCoordinatorProvider,
      Provider<StudioEventQueueCoordinator> studioEventQueueCoordinatorProvider) {
    return new StudioModule_ProvidesAccelerometerProducerFactory(module, sensorManagerProvider, systemCoordinatorProvider, studioEventQueueCoordinatorProvider);
  }

  public static AccelerometerProducer providesAccelerometerProducer(StudioModule instance,
      SensorManager sensorManager, StudioSystemCoordinator systemCoordinator,
      StudioEventQueueCoordinator studioEventQueueCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccelerometerProducer(sensorManager, systemCoordinator, studioEventQueueCoordinator));
  }
}
