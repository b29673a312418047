/*
 * Injects the dependencies of an AntSensor and exposes static setters for the three fields at the
 * AntSensor level. The injectors and the factory of its subclasses reuse these setters.
 * injectMembers first hands the HwSensor-level fields to HwSensor_MembersInjector, then calls its
 * own setters for context, hwSensorController and deviceManagerWrapper. The setters assign the
 * fields directly, so those fields must be visible within this package.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AntSensor_MembersInjector implements MembersInjector<AntSensor> {
  /**
   * Read once for the HwSensor context and once more for the AntSensor context on each injection.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public AntSensor_MembersInjector(Provider<BaseApplication> contextProvider,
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

  /**
   * Forwards the providers unchanged, so callers rely on the parameter order matching the
   * constructor.
   */
  public static MembersInjector<AntSensor> create(
      Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensor_MembersInjector(
        contextProvider,
        ntpSystemTimeProvider,
        workoutManagerProvider,
        mHwSensorManagerProvider,
        userManagerProvider,
        hwSensorControllerProvider,
        deviceManagerWrapperProvider);
  }

  /**
   * The HwSensor-level writes come first, the same order used by the subclass injectors and
   * AntSensorHeartRate_Factory.
   */
  @Override
  public void injectMembers(AntSensor instance) {
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }

  /**
   * Also called by AntSensorFootPod_MembersInjector, AntSensorHeartRate_MembersInjector and
   * AntSensorHeartRate_Factory. The setter overwrites the field without checking for null, so a
   * null from a provider is stored as it is.
   */
  public static void injectContext(AntSensor instance, BaseApplication context) {
    instance.context = context;
  }

  /**
   * Plain assignment that replaces any earlier value on the instance.
   */
  public static void injectHwSensorController(AntSensor instance,
      HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  /**
   * Plain assignment, like the other two setters, with no check on the incoming value.
   */
  public static void injectDeviceManagerWrapper(AntSensor instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }
}
