/*
 * Builds fully wired RecordController objects for Dagger by holding one Provider per dependency
 * and pushing each provided value into a fresh controller through
 * RecordController_MembersInjector. Callers obtain the factory through the static create method,
 * which passes its forty-two providers positionally to the private constructor. Each call to get
 * creates a new controller with newInstance, then runs one inject call per provider in a fixed
 * order, and only then returns the instance. The providers are held in final fields and are read
 * only inside get, so the factory itself keeps no per-call state.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.playback.PlaybackDataEmitter;
import io.uacf.studio.playback.StudioPlayback;

/**
 * Implements Dagger's Factory contract, so get is the single entry point the object graph uses.
 * Every field is final and set once in the constructor, which makes one factory reusable for any
 * number of get calls.
 */
public final class RecordController_Factory implements Factory<RecordController> {
  /**
   * Both this field and contextProvider have the type Provider<Context>. They differ only by
   * position in the constructor and by the injector method each feeds, so keeping the two apart
   * depends entirely on argument order.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  /**
   * Feeds injectContext, separately from the app context above. The two injected values may be the
   * same object or different ones, depending on what the supplied providers return.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * CameraManager has no import here, so it resolves to a type in this same record package, as
   * RecordManager and RecordTimer below do.
   */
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

  /**
   * Named without the usual Provider suffix, because the provided type is itself called
   * DispatcherProvider. Calling get on this field yields that DispatcherProvider, which is then
   * handed to injectDispatcherProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PlaybackDataEmitter> playbackDataEmitterProvider;

  private final Provider<MapDataEmitter> mapDataEmitterProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  private final Provider<WearDataEmitter> wearDataEmitterProvider;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  /**
   * Last of the forty-two provider fields. A new dependency needs its own field here, plus a
   * constructor parameter, an assignment, a create parameter and argument, and an inject call in
   * get.
   */
  private final Provider<GymWorkouts> gymWorkoutsProvider;

  /**
   * Private, so create is the only way to build a factory. The parameter order is the contract
   * that create relies on, because it forwards its arguments positionally.
   */
  private RecordController_Factory(Provider<Context> appContextProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordManager> recordManagerProvider, Provider<RecordTimer> recordTimerProvider,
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
    // Stores each provider exactly as it is given, with no null checks. A null provider goes
    // unnoticed until get calls it and throws a NullPointerException partway through injection.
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

  /**
   * Builds a new RecordController on every call, with no caching in this class. Each provider's
   * get is called once per call, so whether a dependency is shared between controllers depends on
   * how that provider is scoped, not on this method.
   */
  @Override
  public RecordController get() {
    // Creates the bare instance first so the injector methods below have a target. Until those
    // calls finish, every injected member of the controller is still unset.
    RecordController instance = newInstance();
    // Injection follows the field declaration order, one provider at a time. If any provider
    // throws, the exception leaves this method and the half-injected instance is dropped, because
    // it was never returned.
    RecordController_MembersInjector.injectAppContext(instance, appContextProvider.get());
    RecordController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RecordController_MembersInjector.injectRouteManager(instance, routeManagerProvider.get());
    // Injected right after the user and route managers, through a separate method from the app
    // context. Swapping the two Context providers in create would silently swap these two values.
    RecordController_MembersInjector.injectContext(instance, contextProvider.get());
    RecordController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    RecordController_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    RecordController_MembersInjector.injectCameraManager(instance, cameraManagerProvider.get());
    RecordController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // RecordManager and RecordTimer come from this same package and are injected one after the
    // other. Each is fetched fresh from its provider on every get call, so repeated calls receive
    // whatever each provider returns at that moment.
    RecordController_MembersInjector.injectRecordManager(instance, recordManagerProvider.get());
    RecordController_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    RecordController_MembersInjector.injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    RecordController_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    RecordController_MembersInjector.injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    RecordController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    RecordController_MembersInjector.injectUserRouteManager(instance, userRouteManagerProvider.get());
    RecordController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Like every other line in this block, this evaluates the provider's get before the injector
    // call. A provider with side effects therefore runs in exactly this order on each get call.
    RecordController_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    RecordController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    RecordController_MembersInjector.injectWhatsNewHelper(instance, whatsNewHelperProvider.get());
    RecordController_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    RecordController_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    RecordController_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    RecordController_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    RecordController_MembersInjector.injectScreenOnManager(instance, screenOnManagerProvider.get());
    RecordController_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    RecordController_MembersInjector.injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    RecordController_MembersInjector.injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    RecordController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    // StudioPlayback and the playback and location emitters further down all come from the
    // io.uacf.studio packages. They are handled exactly like the app's own dependencies, with no
    // special ordering or scoping applied here.
    RecordController_MembersInjector.injectStudioPlayback(instance, studioPlaybackProvider.get());
    RecordController_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    RecordController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    RecordController_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    // The value passed is dispatcherProvider.get(), meaning the DispatcherProvider object itself,
    // not the Dagger Provider that wraps it.
    RecordController_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // The emitter dependencies are injected as a contiguous run, from playback through location.
    // Reordering these lines only changes the order in which the providers are called, not which
    // member receives which value.
    RecordController_MembersInjector.injectPlaybackDataEmitter(instance, playbackDataEmitterProvider.get());
    RecordController_MembersInjector.injectMapDataEmitter(instance, mapDataEmitterProvider.get());
    RecordController_MembersInjector.injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    RecordController_MembersInjector.injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    RecordController_MembersInjector.injectRecordEmitter(instance, recordEmitterProvider.get());
    RecordController_MembersInjector.injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    RecordController_MembersInjector.injectWearDataEmitter(instance, wearDataEmitterProvider.get());
    RecordController_MembersInjector.injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    // Last injection. The controller is complete only after this line, and this method never calls
    // anything on the instance between creation and return.
    RecordController_MembersInjector.injectGymWorkouts(instance, gymWorkoutsProvider.get());
    // The caller receives the controller with all forty-two members set. Nothing here calls into
    // the controller, so any start-up work it needs must be triggered elsewhere.
    return instance;
  }

  /**
   * Static entry point that only forwards its arguments to the private constructor. It calls get
   * on none of the providers, so building the factory never instantiates any dependency; that
   * happens only when get runs.
   */
  public static RecordController_Factory create(Provider<Context> appContextProvider,
      Provider<UserManager> userManagerProvider, Provider<RouteManager> routeManagerProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordManager> recordManagerProvider, Provider<RecordTimer> recordTimerProvider,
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
    // Arguments are passed positionally in the same order as the constructor's parameters. Because
    // appContextProvider and contextProvider share a type, exchanging them would still compile but
    // would feed each one into the wrong member.
    return new RecordController_Factory(appContextProvider,
        userManagerProvider,
        routeManagerProvider,
        contextProvider,
        appConfigProvider,
        permissionsManagerProvider,
        cameraManagerProvider,
        activityTypeManagerHelperProvider,
        recordManagerProvider,
        recordTimerProvider,
        trainingPlanManagerProvider,
        pendingWorkoutManagerProvider,
        gpsStatusManagerProvider,
        locationManagerProvider,
        userRouteManagerProvider,
        analyticsManagerProvider,
        sHealthConnectManagerProvider,
        deviceManagerWrapperProvider,
        whatsNewHelperProvider,
        recordStatsStorageProvider,
        recordSettingsStorageProvider,
        systemFeaturesProvider,
        popupSettingsProvider,
        screenOnManagerProvider,
        workoutManagerProvider,
        insightConfigManagerProvider,
        gaitCoachingManagerProvider,
        coachingInsightStorageProvider,
        studioPlaybackProvider,
        selectedGearManagerProvider,
        rolloutManagerProvider,
        systemSettingsProvider,
        dispatcherProvider,
        playbackDataEmitterProvider,
        mapDataEmitterProvider,
        trainingPlanDataEmitterProvider,
        popupDataEmitterProvider,
        recordEmitterProvider,
        sensorDataEmitterProvider,
        wearDataEmitterProvider,
        locationDataEmitterProvider,
        gymWorkoutsProvider);
  }

  /**
   * Calls the no-argument constructor and nothing else. A controller obtained this way has none of
   * its members injected, so code that uses it directly must run the
   * RecordController_MembersInjector calls itself, as get does.
   */
  public static RecordController newInstance() {
    return new RecordController();
  }
}
