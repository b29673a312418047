/*
 * Fills the injected fields of an AntSensorBikeCadence that already exists, in the same order the
 * factory uses: the five HwSensor fields first, then AntSensor's context, controller and device
 * manager wrapper. It holds only the providers, not the objects they supply. Each injectMembers
 * call therefore asks every provider again, and whether sensors share objects depends on how those
 * providers are scoped.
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

public final class AntSensorBikeCadence_MembersInjector
    implements MembersInjector<AntSensorBikeCadence> {
  /**
   * Queried twice per injection, once for HwSensor's context and once for AntSensor's.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public AntSensorBikeCadence_MembersInjector(
      Provider<BaseApplication> contextProvider,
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AntSensorBikeCadence> create(
      Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensorBikeCadence_MembersInjector(
        contextProvider,
        ntpSystemTimeProvider,
        workoutManagerProvider,
        mHwSensorManagerProvider,
        userManagerProvider,
        hwSensorControllerProvider,
        deviceManagerWrapperProvider);
  }

  @Override
  public void injectMembers(AntSensorBikeCadence instance) {
    // Works on any instance, such as one from newAntSensorBikeCadence, and overwrites fields that
    // were already set.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    // Replaces any controller set earlier through setHwSensorController.
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(
        instance, deviceManagerWrapperProvider.get());
  }
}
