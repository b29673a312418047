/*
 * Dagger Factory that builds UaJblHeartRateDeviceWrapper objects from seven providers. get()
 * delegates to provideInstance, which calls the empty constructor and then sets fields through the
 * DeviceWrapper and HeartRateDeviceWrapper member injectors, base class first. create() is the
 * static way to build the factory. newUaJblHeartRateDeviceWrapper() returns a bare instance whose
 * fields a MembersInjector must still fill.
 */
package com.velvadex.android.device.data;

import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.time.NtpSystemTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UaJblHeartRateDeviceWrapper_Factory implements Factory<UaJblHeartRateDeviceWrapper> {
  /**
   * Each provider is read with get() only when an instance is built, so the factory itself holds
   * no dependency objects.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UaJblHeartRateDeviceWrapper_Factory(Provider<BaseApplication> appContextProvider,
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
   * Every call builds and injects a new wrapper; nothing here caches the result.
   */
  @Override
  public UaJblHeartRateDeviceWrapper get() {
    return provideInstance(appContextProvider, eventBusProvider, resProvider, ntpSystemTimeProvider, recordTimerProvider, workoutManagerProvider, analyticsManagerProvider);
  }

  /**
   * Fields are set in a fixed order: the DeviceWrapper-level app context and event bus first, then
   * the HeartRateDeviceWrapper-level resources, time source, event bus, timer, workout manager and
   * analytics manager. UaJblHeartRateDeviceWrapper_MembersInjector.injectMembers uses the same
   * order, so a new injected field must be added to both.
   */
  public static UaJblHeartRateDeviceWrapper provideInstance(
      Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    UaJblHeartRateDeviceWrapper instance = new UaJblHeartRateDeviceWrapper();
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // eventBusProvider is queried here and again for the HeartRateDeviceWrapper field, so each
    // level receives whatever object the provider returns on that call.
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRes(instance, resProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static UaJblHeartRateDeviceWrapper_Factory create(
      Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UaJblHeartRateDeviceWrapper_Factory(appContextProvider, eventBusProvider, resProvider, ntpSystemTimeProvider, recordTimerProvider, workoutManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns a wrapper with no fields injected; using it before member injection leaves its
   * injected fields unset.
   */
  public static UaJblHeartRateDeviceWrapper newUaJblHeartRateDeviceWrapper() {
    return new UaJblHeartRateDeviceWrapper();
  }
}
