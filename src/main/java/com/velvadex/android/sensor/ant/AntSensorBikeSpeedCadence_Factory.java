/*
 * Builds AntSensorBikeSpeedCadence instances for dependency injection. The constructor holds seven
 * providers, and each get call creates a new sensor with the no-argument constructor and then
 * fills its fields. Fields of the HwSensor level are set first, then those of the AntSensor level,
 * and each provider is queried for every instance built. create only wraps the providers, while
 * newAntSensorBikeSpeedCadence returns an instance with nothing injected.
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

public final class AntSensorBikeSpeedCadence_Factory implements Factory<AntSensorBikeSpeedCadence> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Providers are stored as given; nothing is resolved until get is called.
   */
  public AntSensorBikeSpeedCadence_Factory(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider, Provider<UserManager> userManagerProvider,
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
  public AntSensorBikeSpeedCadence get() {
    return provideInstance(contextProvider, ntpSystemTimeProvider, workoutManagerProvider,
        mHwSensorManagerProvider, userManagerProvider, hwSensorControllerProvider,
        deviceManagerWrapperProvider);
  }

  public static AntSensorBikeSpeedCadence provideInstance(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    AntSensorBikeSpeedCadence instance = new AntSensorBikeSpeedCadence();
    // Base class fields first: context, NTP time, workout manager, sensor manager and user manager
    // are stored through HwSensor's injector.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // contextProvider is queried a second time here for the AntSensor level, so a provider that
    // does not return one shared object would hand each level its own context.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(instance,
        deviceManagerWrapperProvider.get());
    return instance;
  }

  public static AntSensorBikeSpeedCadence_Factory create(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensorBikeSpeedCadence_Factory(contextProvider, ntpSystemTimeProvider,
        workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider,
        hwSensorControllerProvider, deviceManagerWrapperProvider);
  }

  /**
   * Returns the sensor with no injected fields, so the caller must inject them, for instance
   * through AntSensorBikeSpeedCadence_MembersInjector, before connectHardware uses context.
   */
  public static AntSensorBikeSpeedCadence newAntSensorBikeSpeedCadence() {
    return new AntSensorBikeSpeedCadence();
  }
}
