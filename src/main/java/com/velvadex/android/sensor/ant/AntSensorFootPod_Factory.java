/*
 * Builds AntSensorFootPod objects with their dependencies set, from seven providers kept in final
 * fields. create only stores the providers. Each get hands them to provideInstance, which
 * constructs a new AntSensorFootPod and sets its HwSensor-level fields, then its AntSensor-level
 * ones. Nothing is cached, so repeated get calls give separate objects.
 */
package com.velvadex.android.sensor.ant;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.HwSensor_MembersInjector;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntSensorFootPod_Factory implements Factory<AntSensorFootPod> {
  /**
   * Queried twice for each instance built: once for the HwSensor context field and once for the
   * AntSensor one.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public AntSensorFootPod_Factory(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  @Override
  public AntSensorFootPod get() {
    // All building happens in the static method, which can also be called directly with other
    // providers.
    return provideInstance(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider);
  }

  public static AntSensorFootPod provideInstance(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    // The constructor body is empty, so the object holds no dependencies until the setters below
    // run.
    AntSensorFootPod instance = new AntSensorFootPod();
    // HwSensor_MembersInjector setters run before the AntSensor_MembersInjector ones. A provider
    // that throws aborts the build, and no instance is returned.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // contextProvider.get() is called a second time; the two context fields share one object only
    // if the provider returns the same one.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static AntSensorFootPod_Factory create(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensorFootPod_Factory(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider);
  }

  /**
   * Returns an instance with none of its provider-backed fields set; it must be injected before
   * use.
   */
  public static AntSensorFootPod newAntSensorFootPod() {
    return new AntSensorFootPod();
  }
}
