/*
 * Builds ready-to-use AntSensorBikeSpeed objects from seven providers held in final fields. create
 * only wraps the providers and does not call them. Each get call passes them to provideInstance,
 * which constructs a new instance and fills its fields through the HwSensor_MembersInjector and
 * AntSensor_MembersInjector setters. Nothing is cached, so every get returns a fresh object.
 * newAntSensorBikeSpeed is the one path that skips injection and leaves those fields unset.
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

public final class AntSensorBikeSpeed_Factory implements Factory<AntSensorBikeSpeed> {
  /**
   * This provider is read twice for each instance built: once for the HwSensor context field and
   * once for the AntSensor one.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  public AntSensorBikeSpeed_Factory(Provider<BaseApplication> contextProvider,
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
  public AntSensorBikeSpeed get() {
    // get adds nothing of its own, so get and direct callers of the static builder share one
    // injection sequence.
    return provideInstance(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider);
  }

  /**
   * Providers are queried here at build time, not when the factory is created. A provider that
   * throws makes the whole call fail before any instance is returned.
   */
  public static AntSensorBikeSpeed provideInstance(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    AntSensorBikeSpeed instance = new AntSensorBikeSpeed();
    // Fields handled by HwSensor_MembersInjector are set first, then those handled by
    // AntSensor_MembersInjector. Keep this sequence matched with
    // AntSensorBikeSpeed_MembersInjector.injectMembers when adding a dependency.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // contextProvider.get() is called again rather than reusing the earlier value, so the two
    // context fields hold the same object only if the provider returns the same one on each call.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public static AntSensorBikeSpeed_Factory create(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AntSensorBikeSpeed_Factory(contextProvider, ntpSystemTimeProvider, workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider);
  }

  /**
   * Returns an instance whose provider-backed fields are all unset. A caller must inject it, for
   * example with AntSensorBikeSpeed_MembersInjector, before use.
   */
  public static AntSensorBikeSpeed newAntSensorBikeSpeed() {
    return new AntSensorBikeSpeed();
  }
}
