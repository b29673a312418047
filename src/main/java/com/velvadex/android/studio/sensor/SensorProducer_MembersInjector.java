/*
 * Sets the sensorManager field of a SensorProducer, either from a held provider through
 * injectMembers or directly through the static injectSensorManager.
 */
package com.velvadex.android.studio.sensor;

import android.hardware.SensorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorProducer_MembersInjector implements MembersInjector<SensorProducer> {
  private final Provider<SensorManager> sensorManagerProvider;

  public SensorProducer_MembersInjector(Provider<SensorManager> sensorManagerProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
  }

  public static MembersInjector<SensorProducer> create(
      Provider<SensorManager> sensorManagerProvider) {
    return new SensorProducer_MembersInjector(sensorManagerProvider);
  }

  @Override
  public void injectMembers(SensorProducer instance) {
    injectSensorManager(instance, sensorManagerProvider.get());
  }

  /**
   * Accepts any SensorProducer subtype, so the accelerometer and pedometer factories and injectors
   * all route their inherited field through this one method.
   */
  public static void injectSensorManager(SensorProducer instance, SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }
}
