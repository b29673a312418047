/*
 * Builds UaJblHeartRateDeviceWrapper objects for Dagger. It holds one Provider per dependency, and
 * each get() makes a new wrapper through its no-arg constructor, then sets its fields through the
 * members injectors of DeviceWrapper and HeartRateDeviceWrapper. Storing providers, in the
 * constructor or through create(), fetches nothing; dependencies are pulled only when get() or
 * provideInstance runs. The event bus provider is asked twice per instance, once for each of the
 * two classes that declare an eventBus field.
 */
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
 * A Dagger factory: every call to get() yields a separate wrapper object, with a fresh get() on
 * each provider.
 */
public final class UaJblHeartRateDeviceWrapper_Factory implements Factory<UaJblHeartRateDeviceWrapper> {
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
   * Delegates to the static provideInstance, so callers that already hold the providers can use
   * the same wiring without keeping a factory object.
   */
  @Override
  public UaJblHeartRateDeviceWrapper get() {
    return provideInstance(
        appContextProvider,
        eventBusProvider,
        resProvider,
        ntpSystemTimeProvider,
        recordTimerProvider,
        workoutManagerProvider,
        analyticsManagerProvider);
  }

  public static UaJblHeartRateDeviceWrapper provideInstance(
      Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Resources> resProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The object is built empty and filled afterwards. The fields declared by DeviceWrapper are
    // set before those of HeartRateDeviceWrapper, so later setters run on an object whose base
    // fields are already in place.
    UaJblHeartRateDeviceWrapper instance = new UaJblHeartRateDeviceWrapper();
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRes(instance, resProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    // This is a second eventBusProvider.get(), separate from the one on the DeviceWrapper field
    // above. It fills the eventBus field that HeartRateDeviceWrapper declares.
    HeartRateDeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HeartRateDeviceWrapper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers; none of them is called here, so a provider that fails surfaces
   * later, at get().
   */
  public static UaJblHeartRateDeviceWrapper_Factory create(
      Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider, Provider<Resources> resProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UaJblHeartRateDeviceWrapper_Factory(
        appContextProvider,
        eventBusProvider,
        resProvider,
        ntpSystemTimeProvider,
        recordTimerProvider,
        workoutManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Returns a wrapper with none of the injected fields set, unlike get(), which fills all of them.
   */
  public static UaJblHeartRateDeviceWrapper newUaJblHeartRateDeviceWrapper() {
    return new UaJblHeartRateDeviceWrapper();
  }
}
