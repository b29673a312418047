package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.os.PowerManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper_Factory;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.CalorieCalculator_Factory;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.common.PermissionPrefs;
import com.velvadex.android.common.PermissionPrefs_Factory;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.PermissionsManager_Factory;
import com.velvadex.android.common.SystemFeatures_Factory;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AndroidModule_ProvideActivityManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideSensorManagerFactory;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.AppStudioModule_ProvidesFormCoachingStateStorageFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesLogHarnessCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioSystemCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioTapeStorageFactory;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvideBrandChallengeManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideDeviceFirmwareManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideEmailMarketingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFileDigestUtilFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFriendshipManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGearManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGearSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGroupLeaderBoardManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideHearRateZoneManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideLiveTrackingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideMyFitnessPalFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideNotificationSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideNotificationSettingsDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideNotificationSettingsStoreFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRemoteConnectionInternalManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRemoteConnectionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRemoteConnectionTypeManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideSponsorCampaignManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserGoalManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserGoalProgressManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserProfilePictureManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserStatsManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAtlasDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAtlasDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesConnectionStateManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesConnectionStateProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesDeviceDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFirebaseMessagingFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFitnessSessionServiceSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGroupInviteManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGroupUserManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesHrDeviceStateStorageFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesImageCacheFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesInsightConfigManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesNotificationRegistrationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesNotificationSubscriptionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPopupDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPremiumStatusManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesServerApiUrlBuilderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesStudioFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncEngineFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncSchedulerDelegateFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncSchedulerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTosManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUacfConsentServiceSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesZendeskAuthManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_SensorDataConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_SensorDataEmitterFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDao;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsDatabase;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.SettingsDatabase;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource_Factory;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager_Factory;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutProcessor_Factory;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.DeviceManagerWrapper_Factory;
import com.velvadex.android.device.VersionManager_Factory;
import com.velvadex.android.device.atlas.AtlasV2Shoe;
import com.velvadex.android.device.atlas.AtlasV2Shoe_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil;
import com.velvadex.android.device.atlas.firmware.AtlasFileDownloadUtil_Factory;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager_Factory;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl_Factory;
import com.velvadex.android.device.data.HeartRateDeviceWrapper;
import com.velvadex.android.device.data.HeartRateDeviceWrapper_Factory;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.gear.SelectedGearManager_Factory;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.CloudMessagingManager_Factory;
import com.velvadex.android.record.RecordFormStatsManager_Factory;
import com.velvadex.android.record.RecordStatsManager_Factory;
import com.velvadex.android.record.RecordTimer_Factory;
import com.velvadex.android.rollout.RolloutManager_Factory;
import com.velvadex.android.sensor.gps.LocationPreferences;
import com.velvadex.android.sensor.gps.LocationPreferences_Factory;
import com.velvadex.android.support.SupportManager_Factory;
import com.velvadex.android.support.ZendeskMessagingAuthTask_Factory;
import com.velvadex.android.sync.engine.MmfSyncEngineDelegate;
import com.velvadex.android.sync.engine.MmfSyncEngineDelegate_Factory;
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp;
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp_Factory;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.user.UserPreferredLanguageHelper_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.myfitnesspal.android.sdk.MyFitnessPal;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.studio.di.StudioModule;
import io.uacf.studio.di.StudioModule_ProvidesCadenceDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesCoreStudioDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesDeviceDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesEventLogHarnessFactory;
import io.uacf.studio.di.StudioModule_ProvidesHeartRateDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesStrideLengthDataEmitterFactory;
import io.uacf.studio.storage.StudioTape_Factory;
import io.uacf.studio.time.StudioClock_Factory;

import javax.inject.Provider;

/*
 * Wiring of the application component's provider fields: builds the analytics,
 * device, sync, studio and notification providers and stores them in the fields
 * of the nested implementation class.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Component implementation. Each Provider field is a node of the object graph. It is written
     * during initialization and then read by later wiring. The fields are not final, but
     * reassigning one afterwards would not reach factories built earlier, because those keep the
     * provider they were given.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

        private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

        private Provider<AnalyticsManager> analyticsManagerProvider;

        private Provider<AppConfig> appConfigProvider;

        private Provider<AtlasFileDownloadUtil> atlasFileDownloadUtilProvider;

        private Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

        private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

        private Provider<AtlasV2Shoe> atlasV2ShoeProvider;

        private Provider<AuthenticationManager> authenticationManagerProvider;

        private Provider<CalorieCalculator> calorieCalculatorProvider;

        private Provider<CloudMessagingManager> cloudMessagingManagerProvider;

        private Provider<ConfigurationManager> configurationManagerProvider;

        private Provider<CreatePendingWorkoutTask> createPendingWorkoutTaskProvider;

        private Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutTaskProvider;

        private Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

        private Provider<DeviceManagerAnalyticsWrapper> deviceManagerAnalyticsWrapperProvider;

        private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

        private Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider;

        private Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

        private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

        private Provider<GoogleFitManager> googleFitManagerProvider;

        private Provider<HeartRateDeviceWrapper> heartRateDeviceWrapperProvider;

        private Provider<LocationPreferences> locationPreferencesProvider;

        private Provider<MmfSyncEngineDelegate> mmfSyncEngineDelegateProvider;

        private Provider<MmfSystemTime> mmfSystemTimeProvider;

        private Provider<PackageFeatures> packageFeaturesProvider;

        private Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

        private Provider<PendingWorkoutOp> pendingWorkoutOpProvider;

        private Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider;

        private Provider<PermissionPrefs> permissionPrefsProvider;

        private Provider<PermissionsManager> permissionsManagerProvider;

        private Provider<ActivityManager> provideActivityManagerProvider;

        private Provider<BaseApplication> provideApplicationContextProvider;

        private Provider<BrandChallengeManager> provideBrandChallengeManagerProvider;

        private Provider<DataSourceManager> provideDataSourceManagerProvider;

        private Provider<DeviceFirmwareManager> provideDeviceFirmwareManagerProvider;

        private Provider<EmailMarketingManager> provideEmailMarketingManagerProvider;

        private Provider<FileDigestUtil> provideFileDigestUtilProvider;

        private Provider<FriendshipManager> provideFriendshipManagerProvider;

        private Provider<GearManager> provideGearManagerProvider;

        private Provider<GearSettingsDao> provideGearSettingsDaoProvider;

        private Provider<GroupLeaderboardManager> provideGroupLeaderBoardManagerProvider;

        private Provider<HeartRateZonesManager> provideHearRateZoneManagerProvider;

        private Provider<LiveTrackingManager> provideLiveTrackingManagerProvider;

        private Provider<MyFitnessPal> provideMyFitnessPalProvider;

        private Provider<NotificationSettingsDao> provideNotificationSettingsDaoProvider;

        private Provider<NotificationSettingsDatabase> provideNotificationSettingsDatabaseProvider;

        private Provider<NotificationSettingsStore> provideNotificationSettingsStoreProvider;

        private Provider<PowerManager> providePowerManagerProvider;

        private Provider<RemoteConnectionInternalManager> provideRemoteConnectionInternalManagerProvider;

        private Provider<RemoteConnectionManager> provideRemoteConnectionManagerProvider;

        private Provider<RemoteConnectionTypeManager> provideRemoteConnectionTypeManagerProvider;

        private Provider<Resources> provideResourcesProvider;

        private Provider<SensorManager> provideSensorManagerProvider;

        private Provider<SettingsDatabase> provideSettingsDatabaseProvider;

        private Provider<SponsorCampaignManager> provideSponsorCampaignManagerProvider;

        private Provider<CustomUaProviderImpl> provideUaProvider;

        private Provider<CustomUrlBuilder> provideUrlBuilderProvider;

        private Provider<UserGoalManager> provideUserGoalManagerProvider;

        private Provider<UserGoalProgressManager> provideUserGoalProgressManagerProvider;

        private Provider<UserManager> provideUserManagerProvider;

        private Provider<UacfAuthProvider> providesAuthProvider;

        /**
         * Second stage of the wiring. Each Xxx_Factory.create call keeps the Provider references
         * it receives at that moment, not the fields themselves. So every field passed in must
         * already hold its provider, whether it was set earlier in this method or before this
         * method ran. A field read before it is assigned is stored as null, and the failure only
         * shows at the first get(). Module parameters go to the module-backed factories, which
         * call the module's provides method on each get().
         */
        private void initialize2(final ApplicationModule applicationModuleParam,
            final AndroidModule androidModuleParam,
            final StudioModule studioModuleParam,
            final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam,
            final AppStudioModule appStudioModuleParam) {
          // DoubleCheck.provider memoizes: the first get() builds the instance under
          // double-checked locking, and every later get() returns that same instance. The rollout
          // manager is assigned first because many later steps take it, including the calorie
          // calculator, version manager, attribution helper, atlas shoe manager, support auth task
          // and studio coordinator.
          this.rolloutManagerProvider = DoubleCheck.provider(RolloutManager_Factory.create(provideApplicationContextProvider, providesVariantSdkProvider, provideUserManagerProvider, analyticsManagerProvider, configurationManagerProvider, providesDispatcherProvider));
          this.calorieCalculatorProvider = DoubleCheck.provider(CalorieCalculator_Factory.create(provideUserManagerProvider, providesUacfAlgorithmsSdkProvider, rolloutManagerProvider));
          // No arguments, so this manager has no injected dependencies. It must still be assigned
          // before the record timer, which receives it.
          this.recordStatsManagerProvider = DoubleCheck.provider(RecordStatsManager_Factory.create());
          this.providesFormCoachingStateStorageProvider = DoubleCheck.provider(AppStudioModule_ProvidesFormCoachingStateStorageFactory.create(appStudioModuleParam, provideApplicationContextProvider));
          // Not wrapped in DoubleCheck, so each get() builds a new RecordFormStatsManager. The
          // form-coaching storage it is built from is a singleton, so all those instances receive
          // the same storage.
          this.recordFormStatsManagerProvider = RecordFormStatsManager_Factory.create(providesFormCoachingStateStorageProvider);
          // All seven studio emitters are assigned here, before the record timer, which takes
          // every one of them. The device data emitter is also needed later by the device data
          // consumer, the atlas V2 shoe and the heart rate wrapper.
          this.providesHeartRateDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesHeartRateDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
          this.providesCadenceDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceDataEmitterFactory.create(studioModuleParam));
          this.providesSpeedDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedDataEmitterFactory.create(studioModuleParam));
          this.providesStrideLengthDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesStrideLengthDataEmitterFactory.create(studioModuleParam));
          this.providesCoreStudioDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesCoreStudioDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
          this.providesLocationDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesLocationDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
          this.providesDeviceDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesDeviceDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
          // Assigned only after the calorie calculator, the stats and form stats managers and all
          // seven studio emitters, since it receives each of them. As a singleton, one timer is
          // shared by the atlas V2 shoe, heart rate wrapper, device manager wrapper and studio
          // coordinator.
          this.recordTimerProvider = DoubleCheck.provider(RecordTimer_Factory.create(mmfSystemTimeProvider, providePowerManagerProvider, analyticsManagerProvider, activityTypeManagerHelperProvider, recordStatsStorageProvider, recordTimerStorageProvider, recordSettingsStorageProvider, calorieCalculatorProvider, providesDispatcherProvider, recordStatsManagerProvider, recordFormStatsManagerProvider, providesHeartRateDataEmitterProvider, providesCadenceDataEmitterProvider, providesSpeedDataEmitterProvider, providesStrideLengthDataEmitterProvider, providesCoreStudioDataEmitterProvider, providesLocationDataEmitterProvider, providesDeviceDataEmitterProvider, providesRecordEmitterProvider));
          // Unscoped, so each get() makes a new LocationPreferences. The permissions manager that
          // takes it is a singleton, so it holds only the instance from its own first
          // construction.
          this.locationPreferencesProvider = LocationPreferences_Factory.create(provideApplicationContextProvider);
          this.permissionPrefsProvider = DoubleCheck.provider(PermissionPrefs_Factory.create(provideApplicationContextProvider));
          this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManager_Factory.create(provideApplicationContextProvider, locationPreferencesProvider, permissionPrefsProvider, providesDispatcherProvider));
          this.provideGearManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGearManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideActivityManagerProvider = DoubleCheck.provider(AndroidModule_ProvideActivityManagerFactory.create(androidModuleParam));
          // Unscoped system settings. It needs the activity manager provider, which is assigned
          // just above for that reason.
          this.systemSettingsProvider = SystemSettings_Factory.create(provideApplicationContextProvider, providesNotificationManagerProvider, providePowerManagerProvider, provideActivityManagerProvider);
          this.provideSensorManagerProvider = DoubleCheck.provider(AndroidModule_ProvideSensorManagerFactory.create(androidModuleParam));
          this.systemFeaturesProvider = DoubleCheck.provider(SystemFeatures_Factory.create(provideApplicationContextProvider, provideSensorManagerProvider));
          this.provideGearSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideGearSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
          // Unscoped data source over the singleton gear settings DAO. The DAO must be assigned
          // first, and it in turn reads the settings database provider, which is set before this
          // method.
          this.gearSettingsDatasourceProvider = GearSettingsDatasource_Factory.create(provideGearSettingsDaoProvider);
          // Placeholder for the device manager wrapper. The wrapper takes the atlas V2 shoe, which
          // takes the selected gear manager and atlas shoe manager, and both of those take the
          // wrapper, so this is a cycle. DelegateFactory lets the factories below receive this
          // provider before the real one exists. Calling get() on it before setDelegate throws
          // IllegalStateException, so nothing in this method may call get().
          this.deviceManagerWrapperProvider = new DelegateFactory<>();
          this.providesConnectionStateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesConnectionStateManagerFactory.create(applicationModuleParam));
          // Unscoped view derived from the singleton connection state manager. The manager is
          // assigned on the line above because this factory receives it.
          this.providesConnectionStateProvider = ApplicationModule_ProvidesConnectionStateProviderFactory.create(applicationModuleParam, providesConnectionStateManagerProvider);
          // Receives the still-empty wrapper placeholder. Creating a factory does not call get(),
          // so the placeholder can be passed here as long as the gear manager's first get()
          // happens after setDelegate.
          this.selectedGearManagerProvider = DoubleCheck.provider(SelectedGearManager_Factory.create(gearSettingsDatasourceProvider, provideUserManagerProvider, provideGearManagerProvider, deviceManagerWrapperProvider, providesConnectionStateProvider, providesDispatcherProvider));
          this.provideFileDigestUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideFileDigestUtilFactory.create(applicationModuleParam));
          // The download util needs the HTTP client and authentication manager providers, which
          // are assigned before this method. It is assigned ahead of the firmware update manager,
          // which receives it.
          this.atlasFileDownloadUtilProvider = DoubleCheck.provider(AtlasFileDownloadUtil_Factory.create(providesOkHttpClientProvider, authenticationManagerProvider));
          // Singleton, so the atlas shoe manager, the atlas V2 shoe and the device manager wrapper
          // all share one firmware update manager.
          this.atlasFirmwareUpdateManagerProvider = DoubleCheck.provider(AtlasFirmwareUpdateManager_Factory.create(provideApplicationContextProvider, provideFileDigestUtilProvider, atlasFileDownloadUtilProvider, providesVariantSdkProvider, analyticsManagerProvider, appConfigProvider, providesDispatcherProvider));
          this.packageFeaturesProvider = PackageFeatures_Factory.create(provideApplicationContextProvider);
          // Package features is unscoped, but this singleton only ever holds the instance from its
          // first construction.
          this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create(provideApplicationContextProvider, configurationManagerProvider, appConfigProvider, packageFeaturesProvider, rolloutManagerProvider));
          this.workoutAttributionHelperProvider = WorkoutAttributionHelper_Factory.create(activityTypeManagerHelperProvider, rolloutManagerProvider);
          // Unscoped. The attribution helper it receives must already be assigned, because the
          // factory keeps the provider at creation time.
          this.activityFeedAnalyticsHelperProvider = ActivityFeedAnalyticsHelper_Factory.create(provideUserManagerProvider, analyticsManagerProvider, workoutAttributionHelperProvider, activityTypeManagerHelperProvider, providesWorkoutManagerProvider);
          // Each data consumer is built from the emitter assigned before it. For example, the
          // atlas consumer takes the atlas emitter, and the sensor consumer takes the sensor
          // emitter. Moving a consumer above its emitter would hand it a null provider.
          this.providesDeviceDataConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesDeviceDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesDeviceDataEmitterProvider));
          this.providesAtlasDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesAtlasDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
          this.providesAtlasDataConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesAtlasDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesAtlasDataEmitterProvider));
          this.sensorDataEmitterProvider = DoubleCheck.provider(ApplicationModule_SensorDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
          this.sensorDataConsumerProvider = DoubleCheck.provider(ApplicationModule_SensorDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, sensorDataEmitterProvider));
          // Takes thirteen providers, including the wrapper placeholder, so it must come after the
          // placeholder and after all three consumers. Its first get() is only valid once the
          // wrapper delegate is set.
          this.atlasShoeManagerImplProvider = DoubleCheck.provider(AtlasShoeManagerImpl_Factory.create(provideApplicationContextProvider, selectedGearManagerProvider, provideGearManagerProvider, deviceManagerWrapperProvider, atlasFirmwareUpdateManagerProvider, versionManagerProvider, activityFeedAnalyticsHelperProvider, providesConnectionStateProvider, providesDispatcherProvider, providesDeviceDataConsumerProvider, providesAtlasDataConsumerProvider, sensorDataConsumerProvider, rolloutManagerProvider));
          this.externalActivityLaunchManagerProvider = DoubleCheck.provider(ExternalActivityLaunchManager_Factory.create());
          // Second placeholder, for the pending workout manager. The atlas V2 shoe below receives
          // it before the manager's own dependencies, such as the processor, are built. A get()
          // before setDelegate throws IllegalStateException.
          this.pendingWorkoutManagerProvider = new DelegateFactory<>();
          this.providesServerApiUrlBuilderProvider = DoubleCheck.provider(ApplicationModule_ProvidesServerApiUrlBuilderFactory.create(applicationModuleParam, provideApplicationContextProvider));
          // The Zendesk auth manager and premium status manager both take the server API URL
          // builder assigned just above, plus the authenticated Retrofit client provider, which is
          // set before this method.
          this.providesZendeskAuthManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesZendeskAuthManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, providesServerApiUrlBuilderProvider));
          this.zendeskMessagingAuthTaskProvider = ZendeskMessagingAuthTask_Factory.create(providesDispatcherProvider, providesZendeskAuthManagerProvider, provideUserManagerProvider, rolloutManagerProvider);
          this.supportManagerProvider = DoubleCheck.provider(SupportManager_Factory.create(zendeskMessagingAuthTaskProvider, analyticsManagerProvider, providesDispatcherProvider));
          // Unscoped, so each get() builds a new shoe. The application context and device data
          // emitter providers each fill two parameter positions of this factory, so both positions
          // receive the same instance. It takes both placeholders, so its first get() must follow
          // both setDelegate calls.
          this.atlasV2ShoeProvider = AtlasV2Shoe_Factory.create(provideApplicationContextProvider, providesDeviceDataEmitterProvider, provideApplicationContextProvider, analyticsManagerProvider, provideUserManagerProvider, providesSyncDataEmitterProvider, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerImplProvider, activityTypeManagerHelperProvider, provideGearManagerProvider, provideDataSourceManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, deviceSyncNotificationManagerProvider, supportManagerProvider, providesDispatcherProvider, providesDeviceDataEmitterProvider, providesAtlasDataEmitterProvider, sensorDataEmitterProvider, atlasFirmwareUpdateManagerProvider);
          // Unscoped heart rate wrapper. It is assigned here, before the device manager wrapper,
          // which receives it.
          this.heartRateDeviceWrapperProvider = HeartRateDeviceWrapper_Factory.create(provideApplicationContextProvider, providesDeviceDataEmitterProvider, provideResourcesProvider, recordTimerProvider, analyticsManagerProvider, providesHeartRateDataEmitterProvider, sensorDataEmitterProvider);
          this.deviceManagerAnalyticsWrapperProvider = DoubleCheck.provider(DeviceManagerAnalyticsWrapper_Factory.create(analyticsManagerProvider));
          this.providesPopupDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesPopupDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
          this.providesHrDeviceStateStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesHrDeviceStateStorageFactory.create(applicationModuleParam, provideApplicationContextProvider));
          // Fills the first placeholder. From here on, get() on the wrapper provider returns one
          // shared DeviceManagerWrapper. setDelegate may be called only once per DelegateFactory;
          // a second call throws IllegalStateException. It comes after everything the wrapper
          // takes, including the atlas V2 shoe, heart rate wrapper, analytics wrapper, popup
          // emitter and HR state storage.
          DelegateFactory.setDelegate(deviceManagerWrapperProvider, DoubleCheck.provider(DeviceManagerWrapper_Factory.create(provideApplicationContextProvider, permissionsManagerProvider, provideUserManagerProvider, recordTimerProvider, provideGearManagerProvider, systemSettingsProvider, systemFeaturesProvider, atlasV2ShoeProvider, heartRateDeviceWrapperProvider, deviceManagerAnalyticsWrapperProvider, atlasFirmwareUpdateManagerProvider, providesConnectionStateManagerProvider, versionManagerProvider, providesDispatcherProvider, providesPopupDataEmitterProvider, sensorDataEmitterProvider, providesHrDeviceStateStorageProvider)));
          // Takes the wrapper provider after its delegate is set. The studio clock and event log
          // harness are built on this coordinator, so it must be assigned before them.
          this.providesStudioSystemCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioSystemCoordinatorFactory.create(appStudioModuleParam, activityTypeManagerHelperProvider, recordTimerProvider, deviceManagerWrapperProvider, calorieCalculatorProvider, mmfSystemTimeProvider, rolloutManagerProvider));
          this.providesLogHarnessCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesLogHarnessCoordinatorFactory.create(appStudioModuleParam, provideApplicationContextProvider));
          // The event log harness needs both the system coordinator and the log harness
          // coordinator assigned above. The pending workout processor then takes the harness.
          this.providesEventLogHarnessProvider = DoubleCheck.provider(StudioModule_ProvidesEventLogHarnessFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesLogHarnessCoordinatorProvider));
          this.providesFitnessSessionServiceSdkProvider = DoubleCheck.provider(ApplicationModule_ProvidesFitnessSessionServiceSdkFactory.create(applicationModuleParam, provideApplicationContextProvider, providesOkHttpClientProvider, providesAuthProvider, providesUasdkConfigProvider));
          this.providesPendingWorkoutDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
          // Unscoped processor. The route preference manager factory is created inline with no
          // field and no DoubleCheck, so it is unscoped and each processor construction gets its
          // own instance. The fitness session SDK and pending workout emitter must be assigned
          // first.
          this.pendingWorkoutProcessorProvider = PendingWorkoutProcessor_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, providesWorkoutManagerProvider, workoutConverterProvider, googleFitManagerProvider, provideUserManagerProvider, workoutDataSourceProvider, trainingPlanManagerProvider, sHealthSyncManagerProvider, providesAttachmentCompositionManagerProvider, deviceSyncNotificationManagerProvider, UserRoutePreferenceManager_Factory.create(), providesStudioUploadManagerProvider, providesEventLogHarnessProvider, providesFitnessSessionServiceSdkProvider, providesPendingWorkoutDataEmitterProvider);
          // Fills the second placeholder with a singleton manager built on the processor above.
          // The pending workout op next receives the same DelegateFactory field, so it sees this
          // manager.
          DelegateFactory.setDelegate(pendingWorkoutManagerProvider, DoubleCheck.provider(PendingWorkoutManager_Factory.create(workoutDataSourceProvider, createPendingWorkoutTaskProvider, deletePendingWorkoutProvider, deleteAllCompletePendingWorkoutTaskProvider, pendingWorkoutProcessorProvider, provideUserManagerProvider, recordStatsStorageProvider, providesDispatcherProvider)));
          this.pendingWorkoutOpProvider = PendingWorkoutOp_Factory.create(pendingWorkoutManagerProvider);
          // The sync chain must run in this order: delegate, then engine, then scheduler delegate.
          // The data consumer also comes before the scheduler. Each step receives the provider
          // assigned just before it.
          this.mmfSyncEngineDelegateProvider = DoubleCheck.provider(MmfSyncEngineDelegate_Factory.create(providesSyncDataEmitterProvider, providesSyncV2OpProvider, sHealthOpProvider, uacfUserOpProvider, pendingWorkoutOpProvider));
          this.providesSyncEngineProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncEngineFactory.create(applicationModuleParam, provideApplicationContextProvider, mmfSyncEngineDelegateProvider));
          this.providesSyncSchedulerDelegateProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncSchedulerDelegateFactory.create(applicationModuleParam, providesSyncEngineProvider, providesAuthProvider));
          this.providesSyncDataConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncDataConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesSyncDataEmitterProvider));
          this.providesSyncSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncSchedulerFactory.create(applicationModuleParam, providesSyncSchedulerDelegateProvider, providesSyncDataConsumerProvider));
          this.providesImageCacheProvider = DoubleCheck.provider(ApplicationModule_ProvidesImageCacheFactory.create(applicationModuleParam, provideApplicationContextProvider));
          // These UA SDK managers each read only the module and the UA provider, so their order
          // among themselves does not matter. Each is a singleton.
          this.providesRouteManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideDeviceFirmwareManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceFirmwareManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesTosManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTosManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideHearRateZoneManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideHearRateZoneManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideFriendshipManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFriendshipManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesGroupUserManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGroupUserManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideRemoteConnectionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideRemoteConnectionManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideBrandChallengeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideBrandChallengeManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideRemoteConnectionTypeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideRemoteConnectionTypeManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesGroupInviteManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGroupInviteManagerFactory.create(applicationModuleParam, provideUaProvider));
          // The preferred-language helper is created inline and unscoped, so only this SDK's
          // factory holds it.
          this.providesUacfConsentServiceSdkProvider = DoubleCheck.provider(ApplicationModule_ProvidesUacfConsentServiceSdkFactory.create(applicationModuleParam, provideApplicationContextProvider, providesOkHttpClientProvider, providesAuthProvider, providesUasdkConfigProvider, UserPreferredLanguageHelper_Factory.create()));
          this.providesNotificationSubscriptionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationSubscriptionManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesFirebaseMessagingProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseMessagingFactory.create(applicationModuleParam));
          this.providesNotificationRegistrationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNotificationRegistrationManagerFactory.create(applicationModuleParam, provideUaProvider));
          // Takes the Firebase messaging and notification registration providers assigned just
          // above, so it must stay after them.
          this.cloudMessagingManagerProvider = DoubleCheck.provider(CloudMessagingManager_Factory.create(provideApplicationContextProvider, providesFirebaseMessagingProvider, provideUserManagerProvider, providesNotificationRegistrationManagerProvider));
          // The notification settings chain runs database, then DAO, then store. The store also
          // takes the subscription manager and cloud messaging manager, which are assigned above
          // for that reason.
          this.provideNotificationSettingsDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsDatabaseFactory.create(applicationModuleParam));
          this.provideNotificationSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsDaoFactory.create(applicationModuleParam, provideNotificationSettingsDatabaseProvider));
          this.provideNotificationSettingsStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsStoreFactory.create(applicationModuleParam, providesNotificationSubscriptionManagerProvider, cloudMessagingManagerProvider, provideNotificationSettingsDaoProvider, providesDispatcherProvider));
          this.provideRemoteConnectionInternalManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideRemoteConnectionInternalManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideLiveTrackingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveTrackingManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesPremiumStatusManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPremiumStatusManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, providesServerApiUrlBuilderProvider));
          this.provideUserProfilePictureManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserProfilePictureManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideUserGoalManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserGoalManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideUserGoalProgressManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserGoalProgressManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideGroupLeaderBoardManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGroupLeaderBoardManagerFactory.create(applicationModuleParam, provideUaProvider));
          // The clock is built on the studio system coordinator. The tape is built on its storage.
          // Both must be assigned before the studio itself, which receives them together with the
          // dispatcher.
          this.studioClockProvider = DoubleCheck.provider(StudioClock_Factory.create(providesStudioSystemCoordinatorProvider));
          this.providesStudioTapeStorageProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioTapeStorageFactory.create(appStudioModuleParam, provideApplicationContextProvider, providesDispatcherProvider));
          this.studioTapeProvider = DoubleCheck.provider(StudioTape_Factory.create(providesStudioTapeStorageProvider));
          this.providesStudioProvider = DoubleCheck.provider(ApplicationModule_ProvidesStudioFactory.create(applicationModuleParam, studioClockProvider, studioTapeProvider, providesDispatcherProvider));
          this.provideUserStatsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserStatsManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideEmailMarketingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideEmailMarketingManagerFactory.create(applicationModuleParam, provideUaProvider));
          // The insight config manager uses the custom URL builder provider, unlike the Zendesk
          // and premium managers, which use the server API URL builder.
          this.providesInsightConfigManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesInsightConfigManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
          this.provideMyFitnessPalProvider = DoubleCheck.provider(ApplicationModule_ProvideMyFitnessPalFactory.create(applicationModuleParam));
          this.provideSponsorCampaignManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSponsorCampaignManagerFactory.create(applicationModuleParam, provideUaProvider));
        }
    }
}
