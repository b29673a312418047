package com.velvadex.android.device;

import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.time.NtpSystemTime;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HeartRateDeviceWrapper and fills its injected fields from the given providers.
 */
public final class HeartRateDeviceWrapper_Factory implements Factory<HeartRateDeviceWrapper> {
  private final Provider<BaseApplication> appContextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Resources> resProvider;
  private final Provider<NtpSystemTime> ntpSystemTimeProvider;
  private final Provider<RecordTimer> recordTimerProvider;
  private final Provider<WorkoutManager> workoutManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HeartRateDeviceWrapper_Factory(Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider, Provider<Resources> resProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.eventBusProvider = eventBusProvider;
    this.resProvider = resProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HeartRateDeviceWrapper get() {
    // Each call makes a new wrapper and calls get on every provider again.
    return provideInstance(appContextProvider, eventBusProvider, resProvider, ntpSystemTimeProvider, recordTimerProvider, workoutManagerProvider, analyticsManagerProvider);
  }

  /**
   * The base class fields are injected first, then this class's own fields.
   */
  public static HeartRateDeviceWrapper provideInstance(Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider, Provider<Resources> resProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    HeartRateDeviceWrapper instance = new HeartRateDeviceWrapper();
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // eventBus is set through both the base and the subclass injector, so two get calls are made
    // and both fields are filled.
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRes(instance, resProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static HeartRateDeviceWrapper_Factory create(
      Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HeartRateDeviceWrapper_Factory(appContextProvider, eventBusProvider, resProvider, ntpSystemTimeProvider, recordTimerProvider, workoutManagerProvider, analyticsManagerProvider);
  }

  /**
   * Makes a wrapper with no fields injected; callers must inject them before use.
   */
  public static HeartRateDeviceWrapper newHeartRateDeviceWrapper() {
    return new HeartRateDeviceWrapper();
  }
}
