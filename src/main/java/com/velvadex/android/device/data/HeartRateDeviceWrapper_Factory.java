/*
 * Dagger factory that builds a HeartRateDeviceWrapper and fills its injected fields. get creates
 * the instance with the no-argument constructor, then pulls one value from each of seven
 * providers. It sets the two DeviceWrapper fields first, then the five HeartRateDeviceWrapper
 * fields, through the members-injector static setters. create is a static shortcut for the
 * constructor, and newInstance gives a bare wrapper with no fields set.
 */
package com.velvadex.android.device.data;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.SensorDataEmitter;

import dagger.internal.Factory;

import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;

import javax.inject.Provider;

public final class HeartRateDeviceWrapper_Factory implements Factory<HeartRateDeviceWrapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<Resources> resProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  /**
   * Holds the providers without calling them; each get call asks every provider again, so whether
   * two wrappers share a dependency depends on that provider.
   */
  public HeartRateDeviceWrapper_Factory(Provider<Context> appContextProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider, Provider<Resources> resProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.resProvider = resProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
  }

  @Override
  public HeartRateDeviceWrapper get() {
    // The wrapper's constructor does nothing, so its fields stay null until the injection calls
    // below; the wrapper is only ready once all seven have run.
    HeartRateDeviceWrapper instance = newInstance();
    // Superclass fields come first, in the same order that injectMembers in the members injector
    // uses.
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRes(instance, resProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    return instance;
  }

  public static HeartRateDeviceWrapper_Factory create(Provider<Context> appContextProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider, Provider<Resources> resProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    return new HeartRateDeviceWrapper_Factory(appContextProvider, deviceDataEmitterProvider, resProvider, recordTimerProvider, analyticsManagerProvider, heartRateDataEmitterProvider, sensorDataEmitterProvider);
  }

  /**
   * Returns a wrapper with none of its injected fields set; callers must inject them before use,
   * since the wrapper's callbacks read res and both emitters.
   */
  public static HeartRateDeviceWrapper newInstance() {
    return new HeartRateDeviceWrapper();
  }
}
