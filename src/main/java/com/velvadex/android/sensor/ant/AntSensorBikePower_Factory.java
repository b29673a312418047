/*
 * Builds fully injected AntSensorBikePower instances from one Provider per dependency. Each get()
 * creates a new sensor through the no-argument constructor, then fills its fields through the
 * static inject methods of HwSensor_MembersInjector, AntSensor_MembersInjector and
 * AntSensorBikePower_MembersInjector. No provider is consulted until get() or provideInstance
 * runs, so create and the constructor only store references. Injection runs from the HwSensor
 * fields through the AntSensor fields to the event bus.
 */
package com.velvadex.android.sensor.ant;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.HwSensor_MembersInjector;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntSensorBikePower_Factory implements Factory<AntSensorBikePower> {
  /**
   * Feeds both the HwSensor and the AntSensor context fields, so it is read twice for each
   * instance.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<EventBus> eventBusProvider;

  public AntSensorBikePower_Factory(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mHwSensorManagerProvider = mHwSensorManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AntSensorBikePower get() {
    // Delegates on every call, so two get() calls yield two separate sensors, each with its own
    // running statistics and connection state.
    return provideInstance(contextProvider, ntpSystemTimeProvider, workoutManagerProvider,
        mHwSensorManagerProvider, userManagerProvider, hwSensorControllerProvider,
        deviceManagerWrapperProvider, eventBusProvider);
  }

  public static AntSensorBikePower provideInstance(Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider) {
    // Constructed empty; its fields stay unset until the injection calls below run.
    AntSensorBikePower instance = new AntSensorBikePower();
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // contextProvider.get() is called a second time here, so whether both context fields hold the
    // same object depends on what the provider returns.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(instance,
        deviceManagerWrapperProvider.get());
    // The event bus is set last, before the instance is returned, so onNewCalculatedPower finds it
    // assigned once readings begin.
    AntSensorBikePower_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static AntSensorBikePower_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new AntSensorBikePower_Factory(contextProvider, ntpSystemTimeProvider,
        workoutManagerProvider, mHwSensorManagerProvider, userManagerProvider,
        hwSensorControllerProvider, deviceManagerWrapperProvider, eventBusProvider);
  }

  /**
   * Returns a sensor with no fields injected; a caller must run
   * AntSensorBikePower_MembersInjector.injectMembers on it before connectHardware, which uses the
   * context, or before power readings, which use the event bus.
   */
  public static AntSensorBikePower newAntSensorBikePower() {
    return new AntSensorBikePower();
  }
}
