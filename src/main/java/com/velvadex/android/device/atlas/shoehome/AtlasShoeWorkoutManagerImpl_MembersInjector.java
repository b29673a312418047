package com.velvadex.android.device.atlas.shoehome;

import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.core.coroutines.DispatcherProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AtlasShoeWorkoutManagerImpl_MembersInjector implements MembersInjector<AtlasShoeWorkoutManagerImpl> {
  private final Provider<ActivityTypeManager> activityManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserGearManager> userGearManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<AtlasDataConsumer> atlasDataConsumerProvider;

  public AtlasShoeWorkoutManagerImpl_MembersInjector(Provider<ActivityTypeManager> activityManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserGearManager> userGearManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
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
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.atlasDataConsumerProvider = atlasDataConsumerProvider;
  }

  public static MembersInjector<AtlasShoeWorkoutManagerImpl> create(Provider<ActivityTypeManager> activityManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserGearManager> userGearManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider) {
    return new AtlasShoeWorkoutManagerImpl_MembersInjector(activityManagerProvider, activityTypeManagerHelperProvider, userGearManagerProvider, workoutManagerProvider, workoutConverterProvider, userManagerProvider, pendingWorkoutManagerProvider, deviceManagerWrapperProvider, workoutNameFormatProvider, dispatcherProviderProvider, atlasDataConsumerProvider);
  }

  @Override
  public void injectMembers(AtlasShoeWorkoutManagerImpl instance) {
    injectActivityManager(instance, activityManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectUserGearManager(instance, userGearManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectAtlasDataConsumer(instance, atlasDataConsumerProvider.get());
  }

  public static void injectActivityManager(AtlasShoeWorkoutManagerImpl instance, ActivityTypeManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectActivityTypeManagerHelper(AtlasShoeWorkoutManagerImpl instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectUserGearManager(AtlasShoeWorkoutManagerImpl instance, UserGearManager userGearManager) {
    instance.userGearManager = userGearManager;
  }

  public static void injectWorkoutManager(AtlasShoeWorkoutManagerImpl instance, WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectWorkoutConverter(AtlasShoeWorkoutManagerImpl instance, WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  public static void injectUserManager(AtlasShoeWorkoutManagerImpl instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPendingWorkoutManager(AtlasShoeWorkoutManagerImpl instance, PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectDeviceManagerWrapper(AtlasShoeWorkoutManagerImpl instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectWorkoutNameFormat(AtlasShoeWorkoutManagerImpl instance, WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectDispatcherProvider(AtlasShoeWorkoutManagerImpl instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectAtlasDataConsumer(AtlasShoeWorkoutManagerImpl instance, AtlasDataConsumer atlasDataConsumer) {
    instance.atlasDataConsumer = atlasDataConsumer;
  }
}
