/*
 * Fills the dependency fields of an existing RecordManager by implementing Dagger's
 * MembersInjector. The static create factory takes one Provider per dependency and keeps each in a
 * final field. injectMembers later calls get() on every one of them and hands each result to a
 * matching public static inject method, which writes it straight into the RecordManager field
 * named after that method. Because those setters are public and static, other code can also set a
 * single field without going through a Provider. Injection writes into an instance that already
 * exists and never creates one, so the RecordManager must be constructed before injectMembers is
 * called.
 */
package com.velvadex.android.record;

import android.os.Vibrator;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.analytics.RecordQualityAnalyticsCoordinator;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStartupBarrier;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.studio.StudioManager;
import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.storage.GpsStatsStorage;

/**
 * Holds 39 Providers, one per injected RecordManager field, and no other state. All of them are
 * final, so a given injector always resolves from the same set of Providers.
 */
public final class RecordManager_MembersInjector implements MembersInjector<RecordManager> {
  /**
   * Each field below holds a Provider rather than a value, so nothing is resolved when the
   * injector is built; resolution happens inside injectMembers, once per call.
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<StudioManager> studioManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<AppStartupBarrier> appStartupBarrierProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<GpsStatsStorage> gpsStatsStorageProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<GpsStatusManager> gpsStatusManagerProvider;

  /**
   * Supplies the RecordDataManager that ends up in RecordManager.statsDataManager; the field name
   * and the type differ, so search by either when tracing where it is used.
   */
  private final Provider<RecordDataManager> statsDataManagerProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Supplies a UserRoutePreferenceManager, which is stored on the instance under the shorter name
   * userRouteManager.
   */
  private final Provider<UserRoutePreferenceManager> userRouteManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<SessionStartedManager> sessionStartedManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<RecordNotificationManager> notificationManagerProvider;

  private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  /**
   * Supplies a RecordAnalyticsManager, stored as recordEventAnalyticsManager; it is separate from
   * analyticsProvider, which supplies the AnalyticsManager.
   */
  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  /**
   * Vibrator here is the Android platform type, resolved through a Provider exactly like every
   * other dependency in this class.
   */
  private final Provider<Vibrator> vibratorProvider;

  /**
   * A Provider of a DispatcherProvider: get() yields the DispatcherProvider object itself, which
   * lands in RecordManager.dispatcherProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudioDataConsumer> studioDataConsumerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  /**
   * Last Provider both in the constructor's parameter order and in the injection sequence of
   * injectMembers.
   */
  private final Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider;

  /**
   * Private, so create is the only way to build an injector. The parameter order here is the order
   * create must pass arguments in, and it matches the injection order in injectMembers rather than
   * the alphabetical order of the static setters.
   */
  private RecordManager_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<StudioManager> studioManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<AppStartupBarrier> appStartupBarrierProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<RecordDataManager> statsDataManagerProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<SessionStartedManager> sessionStartedManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordNotificationManager> notificationManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<Vibrator> vibratorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider) {
    // Stores each Provider as given, with no null check and no call to get(), so a null Provider
    // only shows up as a NullPointerException when injectMembers reaches it.
    this.appConfigProvider = appConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.analyticsProvider = analyticsProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.appStartupBarrierProvider = appStartupBarrierProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gpsStatsStorageProvider = gpsStatsStorageProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.statsDataManagerProvider = statsDataManagerProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.voiceFeedbackManagerProvider = voiceFeedbackManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userRouteManagerProvider = userRouteManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.sessionStartedManagerProvider = sessionStartedManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordLiveTrackingManagerProvider = recordLiveTrackingManagerProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.vibratorProvider = vibratorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studioDataConsumerProvider = studioDataConsumerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.recordQualityAnalyticsCoordinatorProvider = recordQualityAnalyticsCoordinatorProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    this.applicationExitInfoStorageProvider = applicationExitInfoStorageProvider;
  }

  /**
   * Static factory that wraps the private constructor and returns the result typed as
   * MembersInjector<RecordManager>, so callers see only the interface. Every Provider type in this
   * list is distinct, so passing two arguments in swapped positions fails to compile instead of
   * injecting the wrong object.
   */
  public static MembersInjector<RecordManager> create(Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<StudioManager> studioManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<AppStartupBarrier> appStartupBarrierProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GpsStatsStorage> gpsStatsStorageProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<RecordDataManager> statsDataManagerProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserRoutePreferenceManager> userRouteManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<SessionStartedManager> sessionStartedManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<RecordNotificationManager> notificationManagerProvider,
      Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<Vibrator> vibratorProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudioDataConsumer> studioDataConsumerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<RecordQualityAnalyticsCoordinator> recordQualityAnalyticsCoordinatorProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<SensorDataEmitter> sensorDataEmitterProvider,
      Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider) {
    // Forwards all 39 Providers in the same order as the constructor's parameters. Adding a
    // dependency means adding a parameter here and in the constructor, a field, a static setter
    // and a line in injectMembers.
    return new RecordManager_MembersInjector(appConfigProvider, userManagerProvider, recordTimerProvider, analyticsProvider, studioManagerProvider, ntpSystemTimeProvider, mmfSystemTimeProvider, appStartupBarrierProvider, systemFeaturesProvider, systemSettingsProvider, locationManagerProvider, gpsStatsStorageProvider, hwSensorManagerProvider, eventLogHarnessProvider, gpsStatusManagerProvider, statsDataManagerProvider, calorieCalculatorProvider, recordStatsStorageProvider, selectedGearManagerProvider, voiceFeedbackManagerProvider, deviceManagerWrapperProvider, userRouteManagerProvider, pendingWorkoutManagerProvider, sessionStartedManagerProvider, recordSettingsStorageProvider, notificationManagerProvider, autoPauseSettingStorageProvider, activityTypeManagerHelperProvider, recordLiveTrackingManagerProvider, recordEventAnalyticsManagerProvider, vibratorProvider, dispatcherProvider, studioDataConsumerProvider, permissionsManagerProvider, recordQualityAnalyticsCoordinatorProvider, recordEmitterProvider, pendingWorkoutDataEmitterProvider, sensorDataEmitterProvider, applicationExitInfoStorageProvider);
  }

  /**
   * The static setters below are in alphabetical order, unlike the calls in injectMembers. Each
   * assigns its argument directly to a RecordManager field, so those fields cannot be private;
   * this class shares RecordManager's package, so package-private access is enough. No setter
   * checks for null, and calling one again overwrites the earlier value.
   */
  public static void injectActivityTypeManagerHelper(RecordManager instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Plain field write with no Provider involved, so any caller can set this field with an
    // ActivityTypeManagerHelper it already holds.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Writes the general AnalyticsManager; the RecordAnalyticsManager is a separate field, set by
   * injectRecordEventAnalyticsManager.
   */
  public static void injectAnalytics(RecordManager instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  /**
   * Receives the AppConfig that injectMembers resolves before any other dependency.
   */
  public static void injectAppConfig(RecordManager instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Only stores the AppStartupBarrier object; nothing in this setter waits on it or calls it.
   */
  public static void injectAppStartupBarrier(RecordManager instance,
      AppStartupBarrier appStartupBarrier) {
    instance.appStartupBarrier = appStartupBarrier;
  }

  /**
   * ApplicationExitInfoStorage is the final field that injectMembers writes.
   */
  public static void injectApplicationExitInfoStorage(RecordManager instance,
      ApplicationExitInfoStorage applicationExitInfoStorage) {
    instance.applicationExitInfoStorage = applicationExitInfoStorage;
  }

  public static void injectAutoPauseSettingStorage(RecordManager instance,
      AutoPauseSettingStorage autoPauseSettingStorage) {
    instance.autoPauseSettingStorage = autoPauseSettingStorage;
  }

  public static void injectCalorieCalculator(RecordManager instance,
      CalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }

  public static void injectDeviceManagerWrapper(RecordManager instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * The parameter and the field share the name of their type, DispatcherProvider; the value is the
   * dependency itself, not a Dagger Provider.
   */
  public static void injectDispatcherProvider(RecordManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectEventLogHarness(RecordManager instance,
      EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  public static void injectGpsStatsStorage(RecordManager instance,
      GpsStatsStorage gpsStatsStorage) {
    instance.gpsStatsStorage = gpsStatsStorage;
  }

  public static void injectGpsStatusManager(RecordManager instance,
      GpsStatusManager gpsStatusManager) {
    instance.gpsStatusManager = gpsStatusManager;
  }

  public static void injectHwSensorManager(RecordManager instance,
      HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  public static void injectLocationManager(RecordManager instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * MmfSystemTime and NtpSystemTime, the latter set by injectNtpSystemTime, are two independent
   * fields, each with its own Provider and setter; neither is derived from the other here.
   */
  public static void injectMmfSystemTime(RecordManager instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  /**
   * notificationManager receives a RecordNotificationManager from this package, not the Android
   * platform NotificationManager.
   */
  public static void injectNotificationManager(RecordManager instance,
      RecordNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNtpSystemTime(RecordManager instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  /**
   * PendingWorkoutDataEmitter is a different type from PendingWorkoutManager, RecordEmitter and
   * SensorDataEmitter, and each of them has its own field and setter.
   */
  public static void injectPendingWorkoutDataEmitter(RecordManager instance,
      PendingWorkoutDataEmitter pendingWorkoutDataEmitter) {
    instance.pendingWorkoutDataEmitter = pendingWorkoutDataEmitter;
  }

  public static void injectPendingWorkoutManager(RecordManager instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectPermissionsManager(RecordManager instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectRecordEmitter(RecordManager instance, RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  /**
   * Takes a RecordAnalyticsManager but writes the field recordEventAnalyticsManager, whose name
   * differs from its type.
   */
  public static void injectRecordEventAnalyticsManager(RecordManager instance,
      RecordAnalyticsManager recordEventAnalyticsManager) {
    instance.recordEventAnalyticsManager = recordEventAnalyticsManager;
  }

  public static void injectRecordLiveTrackingManager(RecordManager instance,
      RecordLiveTrackingManager recordLiveTrackingManager) {
    instance.recordLiveTrackingManager = recordLiveTrackingManager;
  }

  public static void injectRecordQualityAnalyticsCoordinator(RecordManager instance,
      RecordQualityAnalyticsCoordinator recordQualityAnalyticsCoordinator) {
    instance.recordQualityAnalyticsCoordinator = recordQualityAnalyticsCoordinator;
  }

  public static void injectRecordSettingsStorage(RecordManager instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectRecordStatsStorage(RecordManager instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  /**
   * RecordTimer, RecordDataManager and RecordNotificationManager share this package, which is why
   * they need no import.
   */
  public static void injectRecordTimer(RecordManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectSelectedGearManager(RecordManager instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  public static void injectSensorDataEmitter(RecordManager instance,
      SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }

  public static void injectSessionStartedManager(RecordManager instance,
      SessionStartedManager sessionStartedManager) {
    instance.sessionStartedManager = sessionStartedManager;
  }

  /**
   * Takes a RecordDataManager but writes the field statsDataManager, whose name differs from its
   * type.
   */
  public static void injectStatsDataManager(RecordManager instance,
      RecordDataManager statsDataManager) {
    instance.statsDataManager = statsDataManager;
  }

  public static void injectStudioDataConsumer(RecordManager instance,
      StudioDataConsumer studioDataConsumer) {
    instance.studioDataConsumer = studioDataConsumer;
  }

  /**
   * StudioManager and StudioDataConsumer come from different packages and are injected as two
   * independent fields.
   */
  public static void injectStudioManager(RecordManager instance, StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  public static void injectSystemFeatures(RecordManager instance, SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  public static void injectSystemSettings(RecordManager instance, SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  public static void injectUserManager(RecordManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Takes a UserRoutePreferenceManager but writes the field userRouteManager.
   */
  public static void injectUserRouteManager(RecordManager instance,
      UserRoutePreferenceManager userRouteManager) {
    instance.userRouteManager = userRouteManager;
  }

  /**
   * Assigns the Android Vibrator; like every other setter here it accepts null without complaint.
   */
  public static void injectVibrator(RecordManager instance, Vibrator vibrator) {
    instance.vibrator = vibrator;
  }

  public static void injectVoiceFeedbackManager(RecordManager instance,
      VoiceFeedbackManager voiceFeedbackManager) {
    // Last setter alphabetically, yet injectMembers calls it twentieth, right after
    // injectSelectedGearManager.
    instance.voiceFeedbackManager = voiceFeedbackManager;
  }

  /**
   * Resolves every Provider once per call and writes each result through its matching static
   * setter, in constructor order. If any get() throws, the fields set before it keep their new
   * values and the rest keep whatever they held, which leaves the instance partly injected.
   * Calling it again on the same instance calls get() on all 39 Providers again and overwrites
   * each field; whether that yields new objects depends on how each Provider is bound.
   */
  @Override
  public void injectMembers(RecordManager instance) {
    // AppConfig is resolved first and ApplicationExitInfoStorage last, so reordering these lines
    // changes the order in which the Providers' get() calls run.
    injectAppConfig(instance, appConfigProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStudioManager(instance, studioManagerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    // The AppStartupBarrier is obtained eighth, before the system, location and sensor
    // dependencies; this method only stores it and does not block on it.
    injectAppStartupBarrier(instance, appStartupBarrierProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectGpsStatsStorage(instance, gpsStatsStorageProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    // Fills statsDataManager from statsDataManagerProvider, one of the fields whose name does not
    // follow its RecordDataManager type.
    injectStatsDataManager(instance, statsDataManagerProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectVoiceFeedbackManager(instance, voiceFeedbackManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectUserRouteManager(instance, userRouteManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectSessionStartedManager(instance, sessionStartedManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAutoPauseSettingStorage(instance, autoPauseSettingStorageProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    injectVibrator(instance, vibratorProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectRecordQualityAnalyticsCoordinator(instance, recordQualityAnalyticsCoordinatorProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectPendingWorkoutDataEmitter(instance, pendingWorkoutDataEmitterProvider.get());
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
    // After this line returns, every one of the 39 fields has been written with whatever its
    // Provider returned, null included.
    injectApplicationExitInfoStorage(instance, applicationExitInfoStorageProvider.get());
  }
}
