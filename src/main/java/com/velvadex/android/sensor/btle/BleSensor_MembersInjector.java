/*
 * Fills the dependency fields of a BleSensor. Five inherited fields go through
 * HwSensor_MembersInjector, and three of its own (context, systemSettings, recordTimer) go through
 * the static setters here. BleSensorHeartRate_Factory and BleSensorHeartRate_MembersInjector reuse
 * these setters for the middle step of their injection, between the HwSensor fields and the
 * heart-rate fields.
 */
package com.velvadex.android.sensor.btle;

import android.content.Context;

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
 * Holds eight providers, two of them of type Context, which are told apart only by their position
 * in create().
 */
public final class BleSensor_MembersInjector implements MembersInjector<BleSensor> {
  private final Provider<Context> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Context> sensorContextProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<RecordTimer> sensorRecordTimerProvider;

  /**
   * Private, so instances come only from create(). Arguments are stored in the same order they are
   * declared.
   */
  private BleSensor_MembersInjector(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Context> sensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<RecordTimer> sensorRecordTimerProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sensorContextProvider = sensorContextProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.sensorRecordTimerProvider = sensorRecordTimerProvider;
  }

  public static MembersInjector<BleSensor> create(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Context> sensorContextProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<RecordTimer> sensorRecordTimerProvider) {
    return new BleSensor_MembersInjector(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, sensorContextProvider, systemSettingsProvider, sensorRecordTimerProvider);
  }

  @Override
  public void injectMembers(BleSensor instance) {
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The second Context comes from sensorContextProvider, not contextProvider, so the two levels
    // may receive different objects.
    injectContext(instance, sensorContextProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectRecordTimer(instance, sensorRecordTimerProvider.get());
  }

  /**
   * Writes the field as seen through the BleSensor type. A subclass that declares its own context
   * field keeps a separate value, set by its own injector.
   */
  public static void injectContext(BleSensor instance, Context context) {
    instance.context = context;
  }

  /**
   * No null check; whatever the provider returns is stored.
   */
  public static void injectSystemSettings(BleSensor instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  /**
   * Stores the value directly. The heart-rate injector writes its own recordTimer afterwards in a
   * separate call.
   */
  public static void injectRecordTimer(BleSensor instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }
}
