/*
 * Builds BleSensorHeartRate objects for dependency injection. It calls the no-argument
 * constructor, then writes twelve fields through static injector methods. get() fills them from
 * the superclass outward: the five HwSensor_MembersInjector fields first, then the three BleSensor
 * fields, then the four BleSensorHeartRate fields. The twelve providers are fixed when create()
 * runs and are read again on every get(), so each built sensor takes its own values from them.
 */
package com.velvadex.android.sensor.btle;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.HwSensor_MembersInjector;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One provider per injected field. Three providers have type Context, two NtpSystemTime and two
 * RecordTimer, so only their position in the argument list tells them apart.
 */
public final class BleSensorHeartRate_Factory implements Factory<BleSensorHeartRate> {
  private final Provider<Context> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * This Context goes to BleSensor_MembersInjector.injectContext, separate from contextProvider,
   * which HwSensor_MembersInjector receives.
   */
  private final Provider<Context> sensorContextProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<RecordTimer> sensorRecordTimerProvider;

  /**
   * A third Context, written by the heart-rate injector after the other two context assignments.
   */
  private final Provider<Context> heartRateContextProvider;

  private final Provider<NtpSystemTime> heartRateNtpSystemTimeProvider;

  private final Provider<RecordTimer> heartRateRecordTimerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Private, so instances come only from create(). The parameter order matches create() and the
   * assignments below. Swapping two same-typed providers would still compile but would write the
   * wrong field.
   */
  private BleSensorHeartRate_Factory(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Context> sensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<RecordTimer> sensorRecordTimerProvider,
      Provider<Context> heartRateContextProvider,
      Provider<NtpSystemTime> heartRateNtpSystemTimeProvider,
      Provider<RecordTimer> heartRateRecordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sensorContextProvider = sensorContextProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.sensorRecordTimerProvider = sensorRecordTimerProvider;
    this.heartRateContextProvider = heartRateContextProvider;
    this.heartRateNtpSystemTimeProvider = heartRateNtpSystemTimeProvider;
    this.heartRateRecordTimerProvider = heartRateRecordTimerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BleSensorHeartRate get() {
    // The constructor runs before any injection, so code inside it sees all twelve fields unset.
    BleSensorHeartRate instance = newInstance();
    // Each provider's get() is called once per field on every call. If one throws, nothing is
    // returned and the half-filled instance is dropped.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // This write goes through the BleSensor type. If it reaches the same field the HwSensor step
    // just set, this later value replaces that one.
    BleSensor_MembersInjector.injectContext(instance, sensorContextProvider.get());
    BleSensor_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    BleSensor_MembersInjector.injectRecordTimer(instance, sensorRecordTimerProvider.get());
    // Heart-rate writes come last, so wherever they reach a field an earlier step also set, their
    // value is the one that stays.
    BleSensorHeartRate_MembersInjector.injectContext(instance, heartRateContextProvider.get());
    BleSensorHeartRate_MembersInjector.injectNtpSystemTime(instance, heartRateNtpSystemTimeProvider.get());
    BleSensorHeartRate_MembersInjector.injectRecordTimer(instance, heartRateRecordTimerProvider.get());
    BleSensorHeartRate_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Takes the same twelve providers in the same order as the private constructor.
   * BleSensorHeartRate_MembersInjector.create takes an identical list.
   */
  public static BleSensorHeartRate_Factory create(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Context> sensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<RecordTimer> sensorRecordTimerProvider,
      Provider<Context> heartRateContextProvider,
      Provider<NtpSystemTime> heartRateNtpSystemTimeProvider,
      Provider<RecordTimer> heartRateRecordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new BleSensorHeartRate_Factory(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, sensorContextProvider, systemSettingsProvider, sensorRecordTimerProvider, heartRateContextProvider, heartRateNtpSystemTimeProvider, heartRateRecordTimerProvider, analyticsProvider);
  }

  /**
   * Returns an object with none of the twelve fields set; get() is the path that also injects
   * them.
   */
  public static BleSensorHeartRate newInstance() {
    return new BleSensorHeartRate();
  }
}
