package com.velvadex.android.sensor;

import android.content.Context;

import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the fields every HwSensor declares. The sensor injectors (BleSensor_MembersInjector,
 * BleSensorHeartRate_Factory, the ANT sensors') call its static setters for the base level.
 */
public final class HwSensor_MembersInjector implements MembersInjector<HwSensor> {
  private final Provider<Context> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private HwSensor_MembersInjector(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HwSensor> create(Provider<Context> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new HwSensor_MembersInjector(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(HwSensor instance) {
    injectContext(instance, contextProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectContext(HwSensor instance, Context context) {
    instance.context = context;
  }

  public static void injectNtpSystemTime(HwSensor instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  public static void injectWorkoutManager(HwSensor instance, WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectMHwSensorManager(HwSensor instance, HwSensorManager mHwSensorManager) {
    instance.mHwSensorManager = mHwSensorManager;
  }

  public static void injectUserManager(HwSensor instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
