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
 * Builds BtleSensorHeartRate through its empty constructor, then fills HwSensor's fields and the
 * sensor's own; each get() returns a new sensor.
 */
public final class BtleSensorHeartRate_Factory implements Factory<BtleSensorHeartRate> {
  private final Provider<Context> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> heartRateContextProvider;

  private final Provider<NtpSystemTime> heartRateNtpSystemTimeProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private BtleSensorHeartRate_Factory(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Context> heartRateContextProvider, Provider<NtpSystemTime> heartRateNtpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.heartRateContextProvider = heartRateContextProvider;
    this.heartRateNtpSystemTimeProvider = heartRateNtpSystemTimeProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.analyticsProvider = analyticsProvider;
    this.systemSettingsProvider = systemSettingsProvider;
  }

  @Override
  public BtleSensorHeartRate get() {
    BtleSensorHeartRate instance = newInstance();
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BtleSensorHeartRate_MembersInjector.injectContext(instance, heartRateContextProvider.get());
    BtleSensorHeartRate_MembersInjector.injectNtpSystemTime(instance, heartRateNtpSystemTimeProvider.get());
    BtleSensorHeartRate_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    BtleSensorHeartRate_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BtleSensorHeartRate_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    return instance;
  }

  public static BtleSensorHeartRate_Factory create(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Context> heartRateContextProvider, Provider<NtpSystemTime> heartRateNtpSystemTimeProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SystemSettings> systemSettingsProvider) {
    return new BtleSensorHeartRate_Factory(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, heartRateContextProvider, heartRateNtpSystemTimeProvider, recordTimerProvider, analyticsProvider, systemSettingsProvider);
  }

  public static BtleSensorHeartRate newInstance() {
    return new BtleSensorHeartRate();
  }
}
