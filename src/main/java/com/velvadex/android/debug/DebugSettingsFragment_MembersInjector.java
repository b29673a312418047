/*
 * Fills the dependency fields of a DebugSettingsFragment from fifty Dagger providers in two
 * stages. Six fields of the base fragment go through BaseFragment_MembersInjector, then the
 * fragment's own forty-four fields go through the static inject methods declared here. The
 * providers arrive once, through create, and stay in final fields. Each call to injectMembers then
 * asks every provider for a value with get() and writes it straight into its field. Every write is
 * a one-line static method, so injectMembers and a caller setting one field by hand share the same
 * assignment. Nothing checks for null or tracks earlier injection.
 */
package com.velvadex.android.debug;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.sync.engine.MmfSyncOpDelegate;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.studio.StudioManager;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.logging.EventLogHarness;

/**
 * Holds no state besides the providers, so one injector can fill any number of fragment instances.
 * Each call reads values from the providers again rather than reusing what an earlier call
 * received.
 */
public final class DebugSettingsFragment_MembersInjector implements MembersInjector<DebugSettingsFragment> {
  /**
   * Supplies the Context for the base fragment's app-context field. Like the other five providers
   * through bellIconManagerProvider, it feeds a BaseFragment_MembersInjector method rather than a
   * method of this class.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * First of two SyncDataEmitter providers. This one feeds the base fragment's setter, while
   * syncDataEmitterProvider2 feeds injectSyncDataEmitter in this class. Both have the same type,
   * so the compiler cannot tell them apart if they are swapped in a constructor or create call.
   */
  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here to the end of the field list, every provider feeds one of this class's own static
   * inject methods, and injectMembers uses them in this same order.
   */
  private final Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  /**
   * Must supply the BaseApplication bound under the qualifier shown on injectApplication, not an
   * unqualified one.
   */
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<GpsStatusManager> gpsStatusManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CustomUrlBuilder> customUrlBuilderProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  private final Provider<UacfSdkConfig> uacfSdkConfigProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<MmfSyncOpDelegate> syncOpDelegateProvider;

  private final Provider<MmfSyncScheduler> syncSchedulerProvider;

  private final Provider<UacfUserIdentitySdk> userIdentitySdkProvider;

  private final Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

  private final Provider<EmailVerificationManager> emailVerificationManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

  /**
   * DebugSettingsStorage needs no import because it belongs to this same package, unlike every
   * other dependency type listed here.
   */
  private final Provider<DebugSettingsStorage> debugSettingsStorageProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<GaitCoachingTestManager> gaitCoachingTestManagerProvider;

  private final Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  private final Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

  private final Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private final Provider<StudioManager> studioManagerProvider;

  private final Provider<UserSettingsHelper> userSettingsHelperProvider;

  /**
   * Despite its name, this field is a Provider whose values are DispatcherProvider objects.
   * Callers hand in a provider of that type, and injectMembers passes the result of get(), not
   * this field, to the fragment.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<SHealthDataEmitter> sHealthDataEmitterProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  /**
   * Second SyncDataEmitter provider, kept as its own field so the base fragment's field and this
   * class's field may be fed by different bindings. It sits third from last in every argument list
   * and must keep that position.
   */
  private final Provider<SyncDataEmitter> syncDataEmitterProvider2;

  private final Provider<GoogleAdsManager> googleAdsManagerProvider;

  private final Provider<ChallengesManager> challengesManagerProvider;

  /**
   * Private, so create is the only way in. It only stores the fifty providers and calls none of
   * them, so no dependency is built until injectMembers runs. Parameters are matched purely by
   * position. The order here, in create and in injectMembers must line up, and only distinct types
   * let the compiler catch a mismatch.
   */
  private DebugSettingsFragment_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<MmfSyncOpDelegate> syncOpDelegateProvider,
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GaitCoachingTestManager> gaitCoachingTestManagerProvider,
      Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<FormCoachingPreferences> formCoachingPreferencesProvider,
      Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider2,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<ChallengesManager> challengesManagerProvider) {
    // No null checks: a null provider is stored as is and fails only later, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    // The first SyncDataEmitter provider goes to this field. A caller that passes the two
    // SyncDataEmitter arguments in the wrong order still compiles, but each value then reaches the
    // other fragment field.
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
    this.applicationProvider = applicationProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.gpsStatusManagerProvider = gpsStatusManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.workoutDebugSettingsManagerProvider = workoutDebugSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.customUrlBuilderProvider = customUrlBuilderProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.syncOpDelegateProvider = syncOpDelegateProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.userIdentitySdkProvider = userIdentitySdkProvider;
    this.fusedLocationDeviceManagerProvider = fusedLocationDeviceManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.analyticsLogHarnessProvider = analyticsLogHarnessProvider;
    this.emailVerificationManagerProvider = emailVerificationManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.gearSettingsDatasourceProvider = gearSettingsDatasourceProvider;
    this.debugSettingsStorageProvider = debugSettingsStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.gaitCoachingTestManagerProvider = gaitCoachingTestManagerProvider;
    this.userLogoutPreferencesManagerProvider = userLogoutPreferencesManagerProvider;
    this.consentSdkProvider = consentSdkProvider;
    this.formCoachingPreferencesProvider = formCoachingPreferencesProvider;
    this.locationDebugSettingsManagerProvider = locationDebugSettingsManagerProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
    this.studioManagerProvider = studioManagerProvider;
    this.userSettingsHelperProvider = userSettingsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.sHealthDataEmitterProvider = sHealthDataEmitterProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    // Pairs with syncDataEmitterProvider above. Both fields are final and assigned exactly once
    // here, so the pairing cannot change for the injector's lifetime.
    this.syncDataEmitterProvider2 = syncDataEmitterProvider2;
    this.googleAdsManagerProvider = googleAdsManagerProvider;
    this.challengesManagerProvider = challengesManagerProvider;
  }

  /**
   * Static factory with the same fifty parameters in the same order as the constructor, forwarding
   * them unchanged. It returns the MembersInjector interface, so callers depend only on
   * injectMembers and never on the concrete class.
   */
  public static MembersInjector<DebugSettingsFragment> create(
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<CoreStudioDataEmitter> coreStudioDataEmitterProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<GpsStatusManager> gpsStatusManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<MmfSyncOpDelegate> syncOpDelegateProvider,
      Provider<MmfSyncScheduler> syncSchedulerProvider,
      Provider<UacfUserIdentitySdk> userIdentitySdkProvider,
      Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
      Provider<EmailVerificationManager> emailVerificationManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<DebugSettingsStorage> debugSettingsStorageProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<GaitCoachingTestManager> gaitCoachingTestManagerProvider,
      Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<FormCoachingPreferences> formCoachingPreferencesProvider,
      Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider,
      Provider<StudioManager> studioManagerProvider,
      Provider<UserSettingsHelper> userSettingsHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider2,
      Provider<GoogleAdsManager> googleAdsManagerProvider,
      Provider<ChallengesManager> challengesManagerProvider) {
    // Argument order must mirror the parameter list exactly. For example, exchanging
    // syncDataEmitterProvider and syncDataEmitterProvider2 would still compile but would send each
    // emitter to the other field, while exchanging two differently typed providers is a compile
    // error.
    return new DebugSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, coreStudioDataEmitterProvider, applicationProvider, pendingWorkoutManagerProvider, gpsStatusManagerProvider, premiumManagerProvider, workoutDebugSettingsManagerProvider, userManagerProvider, customUrlBuilderProvider, permissionsManagerProvider, sponsorshipManagerProvider, uacfSdkConfigProvider, sHealthConnectManagerProvider, sHealthSyncManagerProvider, syncOpDelegateProvider, syncSchedulerProvider, userIdentitySdkProvider, fusedLocationDeviceManagerProvider, locationManagerProvider, eventLogHarnessProvider, analyticsLogHarnessProvider, emailVerificationManagerProvider, gearManagerProvider, gearSettingsDatasourceProvider, debugSettingsStorageProvider, notificationManagerProvider, notificationChannelHelperProvider, workoutAttributionHelperProvider, gaitCoachingTestManagerProvider, userLogoutPreferencesManagerProvider, consentSdkProvider, formCoachingPreferencesProvider, locationDebugSettingsManagerProvider, userHeightWeightStorageProvider, studioFormCoachingStateStorageProvider, studioManagerProvider, userSettingsHelperProvider, dispatcherProvider, recordTimerProvider, sHealthDataEmitterProvider, rolloutManagerProvider, systemSettingsProvider, syncDataEmitterProvider2, googleAdsManagerProvider, challengesManagerProvider);
  }

  /**
   * Each static inject method writes its argument into one field of the fragment with no checks. A
   * null argument stores null, and a null instance throws NullPointerException on the assignment.
   * Because the field is written directly, it must be visible from this package, so it cannot be
   * private. The methods are ordered by name, while injectMembers calls them in provider order.
   */
  public static void injectAnalyticsLogHarness(DebugSettingsFragment instance,
      AnalyticsLogHarness analyticsLogHarness) {
    instance.analyticsLogHarness = analyticsLogHarness;
  }

  /**
   * Carries the qualifier for this dependency, so the value expected here is the BaseApplication
   * bound under that qualifier. injectMembers feeds it from applicationProvider, which must
   * therefore be built from that qualified binding.
   */
  @BaseApplicationQualifier
  public static void injectApplication(DebugSettingsFragment instance,
      BaseApplication application) {
    instance.application = application;
  }

  public static void injectChallengesManager(DebugSettingsFragment instance,
      ChallengesManager challengesManager) {
    instance.challengesManager = challengesManager;
  }

  public static void injectConsentSdk(DebugSettingsFragment instance, ConsentSdk consentSdk) {
    instance.consentSdk = consentSdk;
  }

  public static void injectCoreStudioDataEmitter(DebugSettingsFragment instance,
      CoreStudioDataEmitter coreStudioDataEmitter) {
    instance.coreStudioDataEmitter = coreStudioDataEmitter;
  }

  public static void injectCustomUrlBuilder(DebugSettingsFragment instance,
      CustomUrlBuilder customUrlBuilder) {
    instance.customUrlBuilder = customUrlBuilder;
  }

  public static void injectDebugSettingsStorage(DebugSettingsFragment instance,
      DebugSettingsStorage debugSettingsStorage) {
    instance.debugSettingsStorage = debugSettingsStorage;
  }

  /**
   * The parameter is the DispatcherProvider object itself, not a Dagger Provider, even though it
   * shares its name with the provider field of this class.
   */
  public static void injectDispatcherProvider(DebugSettingsFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectEmailVerificationManager(DebugSettingsFragment instance,
      EmailVerificationManager emailVerificationManager) {
    instance.emailVerificationManager = emailVerificationManager;
  }

  public static void injectEventLogHarness(DebugSettingsFragment instance,
      EventLogHarness eventLogHarness) {
    instance.eventLogHarness = eventLogHarness;
  }

  public static void injectFormCoachingPreferences(DebugSettingsFragment instance,
      FormCoachingPreferences formCoachingPreferences) {
    instance.formCoachingPreferences = formCoachingPreferences;
  }

  public static void injectFusedLocationDeviceManager(DebugSettingsFragment instance,
      FusedLocationDeviceManager fusedLocationDeviceManager) {
    instance.fusedLocationDeviceManager = fusedLocationDeviceManager;
  }

  public static void injectGaitCoachingTestManager(DebugSettingsFragment instance,
      GaitCoachingTestManager gaitCoachingTestManager) {
    instance.gaitCoachingTestManager = gaitCoachingTestManager;
  }

  public static void injectGearManager(DebugSettingsFragment instance, GearManager gearManager) {
    instance.gearManager = gearManager;
  }

  public static void injectGearSettingsDatasource(DebugSettingsFragment instance,
      GearSettingsDatasource gearSettingsDatasource) {
    instance.gearSettingsDatasource = gearSettingsDatasource;
  }

  public static void injectGoogleAdsManager(DebugSettingsFragment instance,
      GoogleAdsManager googleAdsManager) {
    instance.googleAdsManager = googleAdsManager;
  }

  public static void injectGpsStatusManager(DebugSettingsFragment instance,
      GpsStatusManager gpsStatusManager) {
    instance.gpsStatusManager = gpsStatusManager;
  }

  public static void injectLocationDebugSettingsManager(DebugSettingsFragment instance,
      LocationDebugSettingsManager locationDebugSettingsManager) {
    instance.locationDebugSettingsManager = locationDebugSettingsManager;
  }

  public static void injectLocationManager(DebugSettingsFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectNotificationChannelHelper(DebugSettingsFragment instance,
      NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }

  public static void injectNotificationManager(DebugSettingsFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectPendingWorkoutManager(DebugSettingsFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectPermissionsManager(DebugSettingsFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPremiumManager(DebugSettingsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  /**
   * Like its neighbours, this can be called on its own to replace a single field, for example in a
   * test, without building the other forty-nine providers.
   */
  public static void injectRecordTimer(DebugSettingsFragment instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectRolloutManager(DebugSettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectSHealthConnectManager(DebugSettingsFragment instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  public static void injectSHealthDataEmitter(DebugSettingsFragment instance,
      SHealthDataEmitter sHealthDataEmitter) {
    instance.sHealthDataEmitter = sHealthDataEmitter;
  }

  public static void injectSHealthSyncManager(DebugSettingsFragment instance,
      SHealthSyncManager sHealthSyncManager) {
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  public static void injectSponsorshipManager(DebugSettingsFragment instance,
      SponsorshipManager sponsorshipManager) {
    instance.sponsorshipManager = sponsorshipManager;
  }

  public static void injectStudioFormCoachingStateStorage(DebugSettingsFragment instance,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    instance.studioFormCoachingStateStorage = studioFormCoachingStateStorage;
  }

  public static void injectStudioManager(DebugSettingsFragment instance,
      StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  /**
   * Sets the fragment's syncDataEmitter field from this class. injectMembers feeds it from
   * syncDataEmitterProvider2, and the base injector's own SyncDataEmitter setter receives the
   * first provider, so both writes happen on every injection.
   */
  public static void injectSyncDataEmitter(DebugSettingsFragment instance,
      SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  public static void injectSyncOpDelegate(DebugSettingsFragment instance,
      MmfSyncOpDelegate syncOpDelegate) {
    instance.syncOpDelegate = syncOpDelegate;
  }

  public static void injectSyncScheduler(DebugSettingsFragment instance,
      MmfSyncScheduler syncScheduler) {
    instance.syncScheduler = syncScheduler;
  }

  public static void injectSystemSettings(DebugSettingsFragment instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  public static void injectUacfSdkConfig(DebugSettingsFragment instance,
      UacfSdkConfig uacfSdkConfig) {
    instance.uacfSdkConfig = uacfSdkConfig;
  }

  public static void injectUserHeightWeightStorage(DebugSettingsFragment instance,
      UserHeightWeightStorage userHeightWeightStorage) {
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }

  public static void injectUserIdentitySdk(DebugSettingsFragment instance,
      UacfUserIdentitySdk userIdentitySdk) {
    instance.userIdentitySdk = userIdentitySdk;
  }

  public static void injectUserLogoutPreferencesManager(DebugSettingsFragment instance,
      UserLogoutPreferencesManager userLogoutPreferencesManager) {
    instance.userLogoutPreferencesManager = userLogoutPreferencesManager;
  }

  public static void injectUserManager(DebugSettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserSettingsHelper(DebugSettingsFragment instance,
      UserSettingsHelper userSettingsHelper) {
    instance.userSettingsHelper = userSettingsHelper;
  }

  public static void injectWorkoutAttributionHelper(DebugSettingsFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  public static void injectWorkoutDebugSettingsManager(DebugSettingsFragment instance,
      WorkoutDebugSettingsManager workoutDebugSettingsManager) {
    instance.workoutDebugSettingsManager = workoutDebugSettingsManager;
  }

  /**
   * Runs in two stages: the six base-fragment fields first, then the forty-four fields declared
   * for this fragment. Each line calls get() on one provider and writes the result at once, so
   * get() runs exactly once per provider per call. Whether that returns a shared or a new object
   * depends on the provider that was passed in. Calling this again on the same fragment overwrites
   * every field.
   */
  @Override
  public void injectMembers(DebugSettingsFragment instance) {
    // Base fields are written through the base injector's static methods rather than methods here,
    // and they come first, so all six are set before any of this fragment's own fields.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // Uses the first SyncDataEmitter provider. The second is consumed near the end, at the
    // injectSyncDataEmitter call.
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // If any get() from here on throws, injection stops at that line. Fields above it keep their
    // new values and fields below keep whatever they held before, leaving a partly injected
    // fragment.
    injectCoreStudioDataEmitter(instance, coreStudioDataEmitterProvider.get());
    // applicationProvider.get() has to yield the qualified BaseApplication described at
    // injectApplication, since this method stores whatever it receives.
    injectApplication(instance, applicationProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectGpsStatusManager(instance, gpsStatusManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectWorkoutDebugSettingsManager(instance, workoutDebugSettingsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCustomUrlBuilder(instance, customUrlBuilderProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectUacfSdkConfig(instance, uacfSdkConfigProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectSyncOpDelegate(instance, syncOpDelegateProvider.get());
    injectSyncScheduler(instance, syncSchedulerProvider.get());
    injectUserIdentitySdk(instance, userIdentitySdkProvider.get());
    injectFusedLocationDeviceManager(instance, fusedLocationDeviceManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectEventLogHarness(instance, eventLogHarnessProvider.get());
    injectAnalyticsLogHarness(instance, analyticsLogHarnessProvider.get());
    injectEmailVerificationManager(instance, emailVerificationManagerProvider.get());
    injectGearManager(instance, gearManagerProvider.get());
    injectGearSettingsDatasource(instance, gearSettingsDatasourceProvider.get());
    injectDebugSettingsStorage(instance, debugSettingsStorageProvider.get());
    // The NotificationManager here is the Android platform type imported from android.app, not one
    // of the app's own classes.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    injectGaitCoachingTestManager(instance, gaitCoachingTestManagerProvider.get());
    injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManagerProvider.get());
    injectConsentSdk(instance, consentSdkProvider.get());
    injectFormCoachingPreferences(instance, formCoachingPreferencesProvider.get());
    injectLocationDebugSettingsManager(instance, locationDebugSettingsManagerProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    injectStudioFormCoachingStateStorage(instance, studioFormCoachingStateStorageProvider.get());
    injectStudioManager(instance, studioManagerProvider.get());
    injectUserSettingsHelper(instance, userSettingsHelperProvider.get());
    // Passes the DispatcherProvider value obtained by calling get() on the field of the same name,
    // not the provider field itself.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectSHealthDataEmitter(instance, sHealthDataEmitterProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    // Second SyncDataEmitter provider. If both providers yield the same object, the base field and
    // this field share it. Otherwise they hold different emitters.
    injectSyncDataEmitter(instance, syncDataEmitterProvider2.get());
    injectGoogleAdsManager(instance, googleAdsManagerProvider.get());
    // Last write: once it returns, all fifty fields have been set from their providers, in the
    // order the constructor lists them.
    injectChallengesManager(instance, challengesManagerProvider.get());
  }
}
