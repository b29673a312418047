/*
 * Fills the injectable fields of an AntSensorFootPod that already exists, using seven javax.inject
 * providers, and is meant to be called by Dagger. The providers are stored once when the injector
 * is built and are read again on every injectMembers call, so each injection asks them for values
 * instead of reusing earlier ones. Fields at the HwSensor level are written through
 * HwSensor_MembersInjector, and fields at the AntSensor level are written afterwards through
 * AntSensor_MembersInjector.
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

public final class AntSensorFootPod_MembersInjector implements MembersInjector<AntSensorFootPod> {
  /**
   * Read twice on each injection, once for each of the two context setters in injectMembers.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public AntSensorFootPod_MembersInjector(Provider<BaseApplication> contextProvider,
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
   * Static entry point that only forwards the seven providers to the constructor in the same
   * order, so callers must keep the argument order matching the constructor.
   */
  public static MembersInjector<AntSensorFootPod> create(
      Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensorFootPod_MembersInjector(
        contextProvider,
        ntpSystemTimeProvider,
        workoutManagerProvider,
        mHwSensorManagerProvider,
        userManagerProvider,
        hwSensorControllerProvider,
        deviceManagerWrapperProvider);
  }

  /**
   * Expects an instance whose constructor has already run, and writes only injected dependencies,
   * not sensor state.
   */
  @Override
  public void injectMembers(AntSensorFootPod instance) {
    // The HwSensor-level setters run first, then the AntSensor-level ones further down.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // This is a second contextProvider.get() call, and whether it returns the same BaseApplication
    // as the first depends on how that binding is scoped, not on this class.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }
}
