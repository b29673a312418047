package com.velvadex.android.remote;

import android.content.Context;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import io.uacf.studio.StudioManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a RemoteManager after it has been constructed.
 */
public final class RemoteManager_MembersInjector implements MembersInjector<RemoteManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<StudioManager> studioManagerProvider;

  private final Provider<RecordAnalyticsManager> recordAnalyticsManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<RouteNameFormat> routeNameFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActionToVerbFormat> actionToVerbFormatProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<StudioDataConsumer> studioDataConsumerProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<PendingWorkoutConsumer> pendingWorkoutConsumerProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private RemoteManager_MembersInjector(
      Provider<Context> contextProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<RecordAnalyticsManager> recordAnalyticsManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActionToVerbFormat> actionToVerbFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutConsumer> pendingWorkoutConsumerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    this.contextProvider = contextProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.recordAnalyticsManagerProvider = recordAnalyticsManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.routeNameFormatProvider = routeNameFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.actionToVerbFormatProvider = actionToVerbFormatProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.studioDataConsumerProvider = studioDataConsumerProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.pendingWorkoutConsumerProvider = pendingWorkoutConsumerProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
  }

  public static MembersInjector<RemoteManager> create(
      Provider<Context> contextProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<RecordAnalyticsManager> recordAnalyticsManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActionToVerbFormat> actionToVerbFormatProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutConsumer> pendingWorkoutConsumerProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    return new RemoteManager_MembersInjector(contextProvider, recordTimerProvider, recordManagerProvider, studioManagerProvider, recordAnalyticsManagerProvider, workoutConverterProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, pendingWorkoutManagerProvider, hwSensorControllerProvider, routeNameFormatProvider, workoutNameFormatProvider, activityTypeManagerHelperProvider, userManagerProvider, actionToVerbFormatProvider, recordStatsStorageProvider, recordSettingsStorageProvider, dispatcherProviderProvider, studioDataConsumerProvider, recordEmitterProvider, pendingWorkoutConsumerProvider, sensorDataEmitterProvider);
  }

  @Override
  public void injectMembers(RemoteManager instance) {
    injectContext(instance, contextProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectStudioManager(instance, studioManagerProvider.get());
    injectRecordAnalyticsManager(instance, recordAnalyticsManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectRouteNameFormat(instance, routeNameFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActionToVerbFormat(instance, actionToVerbFormatProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectPendingWorkoutConsumer(instance, pendingWorkoutConsumerProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
  }

  public static void injectContext(RemoteManager instance, Context context) {
    instance.context = context;
  }

  public static void injectRecordTimer(RemoteManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectRecordManager(RemoteManager instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectStudioManager(RemoteManager instance, StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  public static void injectRecordAnalyticsManager(RemoteManager instance, RecordAnalyticsManager recordAnalyticsManager) {
    instance.recordAnalyticsManager = recordAnalyticsManager;
  }

  public static void injectWorkoutConverter(RemoteManager instance, WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  public static void injectDeviceManagerWrapper(RemoteManager instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectSelectedGearManager(RemoteManager instance, SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  public static void injectPendingWorkoutManager(RemoteManager instance, PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectHwSensorController(RemoteManager instance, HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  public static void injectRouteNameFormat(RemoteManager instance, RouteNameFormat routeNameFormat) {
    instance.routeNameFormat = routeNameFormat;
  }

  public static void injectWorkoutNameFormat(RemoteManager instance, WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectActivityTypeManagerHelper(RemoteManager instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectUserManager(RemoteManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectActionToVerbFormat(RemoteManager instance, ActionToVerbFormat actionToVerbFormat) {
    instance.actionToVerbFormat = actionToVerbFormat;
  }

  public static void injectRecordStatsStorage(RemoteManager instance, RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  public static void injectRecordSettingsStorage(RemoteManager instance, RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectDispatcherProvider(RemoteManager instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectStudioDataConsumer(RemoteManager instance, StudioDataConsumer studioDataConsumer) {
    instance.studioDataConsumer = studioDataConsumer;
  }

  public static void injectRecordEmitter(RemoteManager instance, RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  public static void injectPendingWorkoutConsumer(RemoteManager instance, PendingWorkoutConsumer pendingWorkoutConsumer) {
    instance.pendingWorkoutConsumer = pendingWorkoutConsumer;
  }

  public static void injectSensorDataEmitter(RemoteManager instance, SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }
}
