/*
 * Builds ready-to-use AntSensorBikeCadence instances for Dagger. get and provideInstance construct
 * one with the package-private no-argument constructor, then fill the fields declared in HwSensor
 * and in AntSensor from seven providers. The HwSensor fields are set before the AntSensor ones.
 * The context provider is asked twice, once for each class's context field. create wraps a set of
 * providers in a factory, while newAntSensorBikeCadence returns an instance with nothing injected.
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

public final class AntSensorBikeCadence_Factory implements Factory<AntSensorBikeCadence> {
  /**
   * Each provider is read once per built instance, except this one, which is read twice.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public AntSensorBikeCadence_Factory(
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

  @Override
  public AntSensorBikeCadence get() {
    // Every call builds and injects a new sensor; nothing is cached in the factory.
    return provideInstance(
        contextProvider,
        ntpSystemTimeProvider,
        workoutManagerProvider,
        mHwSensorManagerProvider,
        userManagerProvider,
        hwSensorControllerProvider,
        deviceManagerWrapperProvider);
  }

  public static AntSensorBikeCadence provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    // The @Inject constructor only calls super(), so every injected field is still unset at this
    // point.
    AntSensorBikeCadence instance = new AntSensorBikeCadence();
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // AntSensor has its own context field, separate from the HwSensor one filled above; both come
    // from contextProvider.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(
        instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(
        instance, deviceManagerWrapperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no sensor is built until get is called.
   */
  public static AntSensorBikeCadence_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensorBikeCadence_Factory(
        contextProvider,
        ntpSystemTimeProvider,
        workoutManagerProvider,
        mHwSensorManagerProvider,
        userManagerProvider,
        hwSensorControllerProvider,
        deviceManagerWrapperProvider);
  }

  /**
   * The result has null injected fields, so methods such as connectHardware or
   * installSupportingService cannot use context until a members injector fills them.
   */
  public static AntSensorBikeCadence newAntSensorBikeCadence() {
    return new AntSensorBikeCadence();
  }
}
