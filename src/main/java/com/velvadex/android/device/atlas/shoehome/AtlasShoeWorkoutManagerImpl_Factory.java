/*
 * Builds AtlasShoeWorkoutManagerImpl for the Dagger graph. The object is created through the
 * no-argument constructor, and then each of its eleven injected fields is set through
 * AtlasShoeWorkoutManagerImpl_MembersInjector. Each field's value comes from calling get on the
 * matching Provider. The factory never calls init, so the manager's data listener is not
 * registered until some caller does that.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one Provider for each injected field of the manager, all fixed at construction.
 */
public final class AtlasShoeWorkoutManagerImpl_Factory implements Factory<AtlasShoeWorkoutManagerImpl> {
  private final Provider<ActivityTypeManager> activityManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserGearManager> userGearManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  /**
   * A Provider of the DispatcherProvider type, whose value goes into the manager's
   * dispatcherProvider field.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AtlasDataConsumer> atlasDataConsumerProvider;

  /**
   * Private, so create is the only way to get a factory; it only stores the eleven providers and
   * calls none of them.
   */
  private AtlasShoeWorkoutManagerImpl_Factory(
      Provider<ActivityTypeManager> activityManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserGearManager> userGearManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userGearManagerProvider = userGearManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.atlasDataConsumerProvider = atlasDataConsumerProvider;
  }

  /**
   * Each call constructs a new manager and calls every provider once. Fields are set after
   * construction, so nothing in the manager may use them until injection has finished.
   */
  @Override
  public AtlasShoeWorkoutManagerImpl get() {
    AtlasShoeWorkoutManagerImpl instance = newInstance();
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectUserGearManager(instance, userGearManagerProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    AtlasShoeWorkoutManagerImpl_MembersInjector.injectAtlasDataConsumer(instance, atlasDataConsumerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the eleven providers in a new factory without calling any of
   * them.
   */
  public static AtlasShoeWorkoutManagerImpl_Factory create(
      Provider<ActivityTypeManager> activityManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserGearManager> userGearManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider) {
    return new AtlasShoeWorkoutManagerImpl_Factory(activityManagerProvider, activityTypeManagerHelperProvider, userGearManagerProvider, workoutManagerProvider, workoutConverterProvider, userManagerProvider, pendingWorkoutManagerProvider, deviceManagerWrapperProvider, workoutNameFormatProvider, dispatcherProvider, atlasDataConsumerProvider);
  }

  /**
   * Returns an object whose injected fields are all still null; callers must inject them before
   * using it, as get does.
   */
  public static AtlasShoeWorkoutManagerImpl newInstance() {
    return new AtlasShoeWorkoutManagerImpl();
  }
}
