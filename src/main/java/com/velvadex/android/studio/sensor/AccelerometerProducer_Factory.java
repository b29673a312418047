/*
 * Dagger factory that builds an AccelerometerProducer and fills two fields. The SensorManager it
 * inherits from SensorProducer is set through SensorProducer_MembersInjector, and its own
 * MmfSystemTime is set through AccelerometerProducer_MembersInjector. Both providers are held by
 * the factory and queried once for each instance built.
 */
package com.velvadex.android.studio.sensor;

import android.hardware.SensorManager;

import com.velvadex.android.common.MmfSystemTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerometerProducer_Factory implements Factory<AccelerometerProducer> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public AccelerometerProducer_Factory(Provider<SensorManager> sensorManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public AccelerometerProducer get() {
    return provideInstance(sensorManagerProvider, mmfSystemTimeProvider);
  }

  public static AccelerometerProducer provideInstance(Provider<SensorManager> sensorManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    AccelerometerProducer instance = new AccelerometerProducer();
    // The inherited SensorProducer field is injected first, then the subclass's own field, which
    // is the same order AccelerometerProducer_MembersInjector uses.
    SensorProducer_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    AccelerometerProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static AccelerometerProducer_Factory create(Provider<SensorManager> sensorManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new AccelerometerProducer_Factory(sensorManagerProvider, mmfSystemTimeProvider);
  }

  public static AccelerometerProducer newAccelerometerProducer() {
    // Bare constructor call with neither field injected.
    return new AccelerometerProducer();
  }
}
