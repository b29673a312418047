/*
 * Fills the injectable fields of an existing AntSensorBikePower from eight providers, for
 * instances created outside AntSensorBikePower_Factory. injectMembers sets the HwSensor fields,
 * then the AntSensor fields, then the event bus, the same order the factory's provideInstance
 * uses. The static injectEventBus is also what the factory calls for that last step. Providers are
 * only stored at construction and are read again on every injectMembers call.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AntSensorBikePower_MembersInjector implements
    MembersInjector<AntSensorBikePower> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<HwSensorManager> mHwSensorManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them, so constructing the injector creates no dependency.
   */
  public AntSensorBikePower_MembersInjector(Provider<BaseApplication> contextProvider,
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

  public static MembersInjector<AntSensorBikePower> create(
      Provider<BaseApplication> contextProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<HwSensorManager> mHwSensorManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<EventBus> eventBusProvider) {
    return new AntSensorBikePower_MembersInjector(
      contextProvider,
      ntpSystemTimeProvider,
      workoutManagerProvider,
      mHwSensorManagerProvider,
      userManagerProvider,
      hwSensorControllerProvider,
      deviceManagerWrapperProvider,
      eventBusProvider);
  }

  @Override
  public void injectMembers(AntSensorBikePower instance) {
    // Each get() happens per injection, so two injected sensors may receive separate or shared
    // dependency objects depending on each provider.
    HwSensor_MembersInjector.injectContext(instance, contextProvider.get());
    HwSensor_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    HwSensor_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    HwSensor_MembersInjector.injectMHwSensorManager(instance, mHwSensorManagerProvider.get());
    HwSensor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The context is read again for the AntSensor field, a second get() on the same provider.
    AntSensor_MembersInjector.injectContext(instance, contextProvider.get());
    AntSensor_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
    AntSensor_MembersInjector.injectDeviceManagerWrapper(instance,
        deviceManagerWrapperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the package-private eventBus field directly, which is why this method sits in the
   * sensor's package; it replaces any bus already set.
   */
  public static void injectEventBus(AntSensorBikePower instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
