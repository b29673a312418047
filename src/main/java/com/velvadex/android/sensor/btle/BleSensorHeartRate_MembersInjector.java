/*
 * Fills the dependency fields of a BleSensorHeartRate that already exists. It makes the same
 * twelve writes, in the same order, that BleSensorHeartRate_Factory.get() makes after
 * construction. injectMembers hands the inherited fields to HwSensor_MembersInjector and
 * BleSensor_MembersInjector, then uses the four static setters here. The factory also calls those
 * static setters directly, so a change to one of them affects both paths.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The provider fields mirror BleSensorHeartRate_Factory one for one. Duplicate types (three
 * Context, two NtpSystemTime, two RecordTimer) are told apart only by position.
 */
public final class BleSensorHeartRate_MembersInjector implements MembersInjector<BleSensorHeartRate> {
  private final Provider<Context> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> sensorContextProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<RecordTimer> sensorRecordTimerProvider;

  private final Provider<Context> heartRateContextProvider;

  private final Provider<NtpSystemTime> heartRateNtpSystemTimeProvider;

  private final Provider<RecordTimer> heartRateRecordTimerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Reached only through create(). The assignment order must match the parameter order, because
   * same-typed providers would still compile if misplaced.
   */
  private BleSensorHeartRate_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns the interface type, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<BleSensorHeartRate> create(Provider<Context> contextProvider,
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
    return new BleSensorHeartRate_MembersInjector(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, sensorContextProvider, systemSettingsProvider, sensorRecordTimerProvider, heartRateContextProvider, heartRateNtpSystemTimeProvider, heartRateRecordTimerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BleSensorHeartRate instance) {
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The BleSensor writes follow the HwSensor writes, so if both reach the same field, the
    // BleSensor value replaces the earlier one.
    BleSensor_MembersInjector.injectContext(instance, sensorContextProvider.get());
    BleSensor_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    BleSensor_MembersInjector.injectRecordTimer(instance, sensorRecordTimerProvider.get());
    // These unqualified calls resolve to this class's static setters below, and they run last, so
    // their values stay where fields overlap.
    injectContext(instance, heartRateContextProvider.get());
    injectNtpSystemTime(instance, heartRateNtpSystemTimeProvider.get());
    injectRecordTimer(instance, heartRateRecordTimerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Stores the argument with no checks, so a null is kept as null. The direct field write requires
   * the field to be accessible from this package.
   */
  public static void injectContext(BleSensorHeartRate instance, Context context) {
    instance.context = context;
  }

  public static void injectNtpSystemTime(BleSensorHeartRate instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  /**
   * Receives heartRateRecordTimerProvider's value. This is a separate write from
   * BleSensor_MembersInjector.injectRecordTimer, which receives sensorRecordTimerProvider's value.
   */
  public static void injectRecordTimer(BleSensorHeartRate instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  /**
   * Only the heart-rate level gets an AnalyticsManager; neither parent injector has a matching
   * setter.
   */
  public static void injectAnalytics(BleSensorHeartRate instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
