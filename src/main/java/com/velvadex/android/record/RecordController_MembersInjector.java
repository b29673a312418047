package com.velvadex.android.record;

import android.content.Context;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.map.data.MapDataEmitter;
import com.velvadex.android.record.intro.WhatsNewHelper;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;
import dagger.internal.Provider;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.playback.StudioPlayback;
import dagger.MembersInjector;

/**
 * Writes the record controller's 42 dependencies into its fields, in the order its factory
 * injects them (RecordController_Factory calls the static inject methods).
 */
public final class RecordController_MembersInjector implements MembersInjector<RecordController> {
  private final Provider<Context> appContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordManager> recordManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<GpsStatusManager> gpsStatusManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserRoutePreferenceManager> userRouteManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<WhatsNewHelper> whatsNewHelperProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  private final Provider<CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<StudioPlayback> studioPlaybackProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PlaybackDataEmitter> playbackDataEmitterProvider;

  private final Provider<MapDataEmitter> mapDataEmitterProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<WearDataEmitter> wearDataEmitterProvider;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<GymWorkouts> gymWorkoutsProvider;

  private RecordController_MembersInjector(Provider<Context> appContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WhatsNewHelper> whatsNewHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<StudioPlayback> studioPlaybackProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<WearDataEmitter> wearDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<GymWorkouts> gymWorkoutsProvider) {
    this.appContextProvider = appContextProvider;
    this.userManagerProvider = userManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordManagerProvider = recordManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.whatsNewHelperProvider = whatsNewHelperProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.coachingInsightStorageProvider = coachingInsightStorageProvider;
    this.studioPlaybackProvider = studioPlaybackProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.playbackDataEmitterProvider = playbackDataEmitterProvider;
    this.mapDataEmitterProvider = mapDataEmitterProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.wearDataEmitterProvider = wearDataEmitterProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.gymWorkoutsProvider = gymWorkoutsProvider;
  }

  public static MembersInjector<RecordController> create(Provider<Context> appContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordManager> recordManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WhatsNewHelper> whatsNewHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<StudioPlayback> studioPlaybackProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<MapDataEmitter> mapDataEmitterProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<WearDataEmitter> wearDataEmitterProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<GymWorkouts> gymWorkoutsProvider) {
    return new RecordController_MembersInjector(appContextProvider, userManagerProvider, routeManagerProvider, contextProvider, appConfigProvider, permissionsManagerProvider, cameraManagerProvider, activityTypeManagerHelperProvider, recordManagerProvider, recordTimerProvider, trainingPlanManagerProvider, pendingWorkoutManagerProvider, gpsStatusManagerProvider, locationManagerProvider, userRouteManagerProvider, analyticsManagerProvider, sHealthConnectManagerProvider, deviceManagerWrapperProvider, whatsNewHelperProvider, recordStatsStorageProvider, recordSettingsStorageProvider, systemFeaturesProvider, popupSettingsProvider, screenOnManagerProvider, workoutManagerProvider, insightConfigManagerProvider, gaitCoachingManagerProvider, coachingInsightStorageProvider, studioPlaybackProvider, selectedGearManagerProvider, rolloutManagerProvider, systemSettingsProvider, dispatcherProvider, playbackDataEmitterProvider, mapDataEmitterProvider, trainingPlanDataEmitterProvider, popupDataEmitterProvider, recordEmitterProvider, sensorDataEmitterProvider, wearDataEmitterProvider, locationDataEmitterProvider, gymWorkoutsProvider);
  }

  @Override
  public void injectMembers(RecordController instance) {
    injectAppContext(instance, appContextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRouteManager(instance, routeManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRecordManager(instance, recordManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectUserRouteManager(instance, userRouteManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectWhatsNewHelper(instance, whatsNewHelperProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectScreenOnManager(instance, screenOnManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    injectStudioPlayback(instance, studioPlaybackProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPlaybackDataEmitter(instance, playbackDataEmitterProvider.get());
    injectMapDataEmitter(instance, mapDataEmitterProvider.get());
    injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    injectWearDataEmitter(instance, wearDataEmitterProvider.get());
    injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    injectGymWorkouts(instance, gymWorkoutsProvider.get());
  }

  public static void injectAppContext(RecordController instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectUserManager(RecordController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRouteManager(RecordController instance, RouteManager routeManager) {
    instance.routeManager = routeManager;
  }

  public static void injectContext(RecordController instance, Context context) {
    instance.context = context;
  }

  public static void injectAppConfig(RecordController instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPermissionsManager(RecordController instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectCameraManager(RecordController instance, CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static void injectActivityTypeManagerHelper(RecordController instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectRecordManager(RecordController instance, RecordManager recordManager) {
    instance.recordManager = recordManager;
  }

  public static void injectRecordTimer(RecordController instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectTrainingPlanManager(RecordController instance, TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  public static void injectPendingWorkoutManager(RecordController instance, PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectGpsStatusManager(RecordController instance, GpsStatusManager gpsStatusManager) {
    instance.gpsStatusManager = gpsStatusManager;
  }

  public static void injectLocationManager(RecordController instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectUserRouteManager(RecordController instance, UserRoutePreferenceManager userRouteManager) {
    instance.userRouteManager = userRouteManager;
  }

  public static void injectAnalyticsManager(RecordController instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSHealthConnectManager(RecordController instance, SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  public static void injectDeviceManagerWrapper(RecordController instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectWhatsNewHelper(RecordController instance, WhatsNewHelper whatsNewHelper) {
    instance.whatsNewHelper = whatsNewHelper;
  }

  public static void injectRecordStatsStorage(RecordController instance, RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  public static void injectRecordSettingsStorage(RecordController instance, RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectSystemFeatures(RecordController instance, SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  public static void injectPopupSettings(RecordController instance, PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }

  public static void injectScreenOnManager(RecordController instance, ScreenOnManager screenOnManager) {
    instance.screenOnManager = screenOnManager;
  }

  public static void injectWorkoutManager(RecordController instance, WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectInsightConfigManager(RecordController instance, InsightConfigManager insightConfigManager) {
    instance.insightConfigManager = insightConfigManager;
  }

  public static void injectGaitCoachingManager(RecordController instance, GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  public static void injectCoachingInsightStorage(RecordController instance, CoachingInsightStorage coachingInsightStorage) {
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  public static void injectStudioPlayback(RecordController instance, StudioPlayback studioPlayback) {
    instance.studioPlayback = studioPlayback;
  }

  public static void injectSelectedGearManager(RecordController instance, SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  public static void injectRolloutManager(RecordController instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectSystemSettings(RecordController instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  public static void injectDispatcherProvider(RecordController instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectPlaybackDataEmitter(RecordController instance, PlaybackDataEmitter playbackDataEmitter) {
    instance.playbackDataEmitter = playbackDataEmitter;
  }

  public static void injectMapDataEmitter(RecordController instance, MapDataEmitter mapDataEmitter) {
    instance.mapDataEmitter = mapDataEmitter;
  }

  public static void injectTrainingPlanDataEmitter(RecordController instance, TrainingPlanDataEmitter trainingPlanDataEmitter) {
    instance.trainingPlanDataEmitter = trainingPlanDataEmitter;
  }

  public static void injectPopupDataEmitter(RecordController instance, PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  public static void injectRecordEmitter(RecordController instance, RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  public static void injectSensorDataEmitter(RecordController instance, SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  public static void injectWearDataEmitter(RecordController instance, WearDataEmitter wearDataEmitter) {
    instance.wearDataEmitter = wearDataEmitter;
  }

  public static void injectLocationDataEmitter(RecordController instance, LocationDataEmitter locationDataEmitter) {
    instance.locationDataEmitter = locationDataEmitter;
  }

  public static void injectGymWorkouts(RecordController instance, GymWorkouts gymWorkouts) {
    instance.gymWorkouts = gymWorkouts;
  }
}
