/*
 * Dagger members injector that sets HeartRateDeviceWrapper's injected fields on an instance that
 * already exists. injectMembers fetches one value from each of seven providers and assigns them in
 * a fixed order. appContext and deviceDataEmitter go through the DeviceWrapper injector, then res,
 * recordTimer, analyticsManager, heartRateDataEmitter and sensorDataEmitter through this class's
 * static setters. The factory calls the same static setters, so both paths fill the fields the
 * same way.
 */
package com.velvadex.android.device.data;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.SensorDataEmitter;

import dagger.MembersInjector;

import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;

import javax.inject.Provider;

public final class HeartRateDeviceWrapper_MembersInjector implements MembersInjector<HeartRateDeviceWrapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<Resources> resProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  /**
   * Providers are stored, not called; each injectMembers call fetches fresh values from them.
   */
  public HeartRateDeviceWrapper_MembersInjector(Provider<Context> appContextProvider,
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

  public static MembersInjector<HeartRateDeviceWrapper> create(Provider<Context> appContextProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider, Provider<Resources> resProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    return new HeartRateDeviceWrapper_MembersInjector(appContextProvider, deviceDataEmitterProvider, resProvider, recordTimerProvider, analyticsManagerProvider, heartRateDataEmitterProvider, sensorDataEmitterProvider);
  }

  @Override
  public void injectMembers(HeartRateDeviceWrapper instance) {
    // Calling injectMembers again on the same wrapper overwrites every field with whatever the
    // providers return at that time.
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectRes(instance, resProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
  }

  /**
   * The static setters assign fields directly, which works because the fields are package-private
   * and this class shares the wrapper's package. They perform no null check, so a null from a
   * provider is stored in the field unchanged.
   */
  public static void injectRes(HeartRateDeviceWrapper instance, Resources res) {
    instance.res = res;
  }

  public static void injectRecordTimer(HeartRateDeviceWrapper instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectAnalyticsManager(HeartRateDeviceWrapper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The wrapper passes every heart rate measurement it receives to this emitter, so a wrapper
   * missing this injection fails on its first reading.
   */
  public static void injectHeartRateDataEmitter(HeartRateDeviceWrapper instance,
      HeartRateDataEmitter heartRateDataEmitter) {
    instance.heartRateDataEmitter = heartRateDataEmitter;
  }

  public static void injectSensorDataEmitter(HeartRateDeviceWrapper instance,
      SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }
}
