/*
 * Dagger MembersInjector that fills the injected fields of an already constructed
 * UaJblHeartRateDeviceWrapper. It holds the same seven providers as
 * UaJblHeartRateDeviceWrapper_Factory. It hands each provider's value to the static setters of the
 * DeviceWrapper and HeartRateDeviceWrapper injectors.
 */
package com.velvadex.android.device.data;

import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.time.NtpSystemTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UaJblHeartRateDeviceWrapper_MembersInjector implements MembersInjector<UaJblHeartRateDeviceWrapper> {
  /**
   * Providers are stored unresolved; their get() runs on each injectMembers call, so repeated
   * injections may receive new objects if the providers are unscoped.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UaJblHeartRateDeviceWrapper_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider, Provider<Resources> resProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.eventBusProvider = eventBusProvider;
    this.resProvider = resProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry point that only wraps the providers; no injection happens until injectMembers is
   * called.
   */
  public static MembersInjector<UaJblHeartRateDeviceWrapper> create(
      Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UaJblHeartRateDeviceWrapper_MembersInjector(appContextProvider, eventBusProvider, resProvider, ntpSystemTimeProvider, recordTimerProvider, workoutManagerProvider, analyticsManagerProvider);
  }

  /**
   * Sets base-class fields before subclass fields, in the same order as
   * UaJblHeartRateDeviceWrapper_Factory.provideInstance. Calling it again on the same instance
   * overwrites every field with fresh provider values.
   */
  @Override
  public void injectMembers(UaJblHeartRateDeviceWrapper instance) {
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // The event bus is written twice, once for the DeviceWrapper field and once for the
    // HeartRateDeviceWrapper field, each from its own provider call.
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRes(instance, resProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
