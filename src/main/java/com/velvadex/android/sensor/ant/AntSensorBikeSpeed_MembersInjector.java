/*
 * Fills the injectable fields of an AntSensorBikeSpeed that was built elsewhere, using the same
 * seven providers and the same setter order as AntSensorBikeSpeed_Factory. create or the
 * constructor keeps the providers in final fields. Each injectMembers call pulls values from them
 * again, so injecting the same object twice may replace its dependencies with whatever the
 * providers return the second time.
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

public final class AntSensorBikeSpeed_MembersInjector implements MembersInjector<AntSensorBikeSpeed> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public AntSensorBikeSpeed_MembersInjector(Provider<BaseApplication> contextProvider,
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
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<AntSensorBikeSpeed> create(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensorBikeSpeed_MembersInjector(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider);
  }

  @Override
  public void injectMembers(AntSensorBikeSpeed instance) {
    // HwSensor-level fields are set before the AntSensor-level ones, matching
    // AntSensorBikeSpeed_Factory.provideInstance; a change to one sequence should be mirrored in
    // the other.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The context provider is queried a second time for the AntSensor field. Both context fields
    // share one object only if the provider hands back the same one each time.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
  }
}
