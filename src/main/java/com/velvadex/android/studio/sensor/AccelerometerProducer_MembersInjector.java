/*
 * Injects an existing AccelerometerProducer. injectMembers sets the SensorManager through the
 * shared SensorProducer injector, then the MmfSystemTime through this class's static
 * injectMmfSystemTime, which the factory also uses when it builds new instances.
 */
package com.velvadex.android.studio.sensor;

import android.hardware.SensorManager;

import com.velvadex.android.common.MmfSystemTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerometerProducer_MembersInjector implements MembersInjector<AccelerometerProducer> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public AccelerometerProducer_MembersInjector(Provider<SensorManager> sensorManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<AccelerometerProducer> create(
      Provider<SensorManager> sensorManagerProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new AccelerometerProducer_MembersInjector(sensorManagerProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(AccelerometerProducer instance) {
    // The superclass field goes first, and its setup is delegated to
    // SensorProducer_MembersInjector rather than repeated here.
    SensorProducer_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  public static void injectMmfSystemTime(AccelerometerProducer instance,
      MmfSystemTime mmfSystemTime) {
    // Plain field write; each call replaces any time source injected before.
    instance.mmfSystemTime = mmfSystemTime;
  }
}
