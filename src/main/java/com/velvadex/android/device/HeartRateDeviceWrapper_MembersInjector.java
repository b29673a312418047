package com.velvadex.android.device;

import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.time.NtpSystemTime;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing HeartRateDeviceWrapper from the given providers.
 */
public final class HeartRateDeviceWrapper_MembersInjector implements MembersInjector<HeartRateDeviceWrapper> {
  private final Provider<BaseApplication> appContextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Resources> resProvider;
  private final Provider<NtpSystemTime> ntpSystemTimeProvider;
  private final Provider<RecordTimer> recordTimerProvider;
  private final Provider<WorkoutManager> workoutManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HeartRateDeviceWrapper_MembersInjector(Provider<BaseApplication> appContextProvider,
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

  public static MembersInjector<HeartRateDeviceWrapper> create(
      Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HeartRateDeviceWrapper_MembersInjector(appContextProvider, eventBusProvider, resProvider, ntpSystemTimeProvider, recordTimerProvider, workoutManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HeartRateDeviceWrapper instance) {
    // Base class fields first, the same order the factory uses.
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectRes(instance, resProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    // A second eventBus get call fills the subclass field after the base class one.
    injectEventBus(instance, eventBusProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly; the factory uses them too.
   */
  public static void injectRes(HeartRateDeviceWrapper instance, Resources res) {
    instance.res = res;
  }

  public static void injectNtpSystemTime(HeartRateDeviceWrapper instance,
      NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  public static void injectEventBus(HeartRateDeviceWrapper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRecordTimer(HeartRateDeviceWrapper instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectWorkoutManager(HeartRateDeviceWrapper instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectAnalyticsManager(HeartRateDeviceWrapper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
