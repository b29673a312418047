package com.velvadex.android.config.component;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.view.inputmethod.InputMethodManager;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CadenceFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingRepository;
import com.velvadex.android.activity.livetracking.LiveTrackingRepository_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingSharedPrefManager;
import com.velvadex.android.activity.livetracking.LiveTrackingSharedPrefManager_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository_Factory;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.EcommManager_Factory;
import com.velvadex.android.analytics.RecordAnalyticsManager_Factory;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache_Factory;
import com.velvadex.android.cache.WorkoutMemoryCache_Factory;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.FusedLocationDeviceManager_Factory;
import com.velvadex.android.common.LegacyApiHelper;
import com.velvadex.android.common.LegacyApiHelper_Factory;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.config.AppStateManager_Factory;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AndroidModule_ProvideContentResolverFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideInputMethodManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideLocationManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesAudioManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesLayoutInflaterFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesLocalBroadcastManagerFactory;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioAnalyticsFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioDeviceCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioStorageFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesTimeSeriesWriterFactory;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvideDynamicPlanDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFeedbackSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideFilemobileCredentialManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideMfpApiManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidePromotionalManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecurringPlanDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanProgramManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanSessionDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanWorkoutStatsManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserGearManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWeatherAssociationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWeatherManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesCommunityMetricsManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFeatureManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesLoyaltyManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesLoyaltyStorageFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesModerationHelperFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRecordConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRecordQualityAnalyticsCoordinatorFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteCoursesManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteGeniusManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRouteLeaderboardManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesServerEnvironmentManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanProgramCategoriesManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_UserDataEmitterFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.api3.EmptyRequest31;
import com.velvadex.android.dal.api3.EmptyRequest31_Factory;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.SettingsDatabase;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource_Factory;
import com.velvadex.android.dal.user.PremiumRetriever;
import com.velvadex.android.dal.user.PremiumRetriever_Factory;
import com.velvadex.android.dal.workouts.WorkoutInfoByLocalIdRetriever_Factory;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.WorkoutManager_DeleteAllLocalWorkoutInfoTask_Factory;
import com.velvadex.android.dal.workouts.WorkoutManager_Factory;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.RecordTimeSeriesRetriever_Factory;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_Factory;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.AtlasGearCreationTask_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.email.EmailVerificationManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager_Factory;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumManagerPreferences_Factory;
import com.velvadex.android.premium.PremiumManager_Factory;
import com.velvadex.android.premium.PremiumNagManager;
import com.velvadex.android.premium.PremiumNagManager_Factory;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductHelper_Factory;
import com.velvadex.android.record.RecordDataManager_Factory;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage_Factory;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorController_Factory;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.HwSensorManager_Factory;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BleSensorHeartRate_Factory;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate_Factory;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.GpsStatusManager_Factory;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager;
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager_Factory;
import com.velvadex.android.sensor.gps.LocationLogger_Factory;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sensor.gps.LocationManager_Factory;
import com.velvadex.android.sensor.gps.LocationProvider;
import com.velvadex.android.sensor.gps.LocationProvider_Factory;
import com.velvadex.android.sensor.gps.client.AndroidLocationClient;
import com.velvadex.android.sensor.gps.client.AndroidLocationClient_Factory;
import com.velvadex.android.sensor.gps.client.MockLocationClient;
import com.velvadex.android.sensor.gps.client.MockLocationClient_Factory;
import com.velvadex.android.social.ContactManager;
import com.velvadex.android.social.ContactManager_Factory;
import com.velvadex.android.social.SocialInviteManager_Factory;
import com.velvadex.android.studio.config.StudioDataConsumer_Factory;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.trainingplan.DynamicPlanDao;
import com.velvadex.android.trainingplan.RecurringPlanDao;
import com.velvadex.android.trainingplan.RoutinesRepository_Factory;
import com.velvadex.android.trainingplan.TrainingPlanRepository_Factory;
import com.velvadex.android.voice.AudioStreamManager;
import com.velvadex.android.voice.AudioStreamManager_Factory;
import com.velvadex.android.voice.MyVoiceInstance_Factory;
import com.velvadex.android.voice.RawAudioManager_Factory;
import com.velvadex.android.voice.TextToSpeechManager_Factory;
import com.velvadex.android.voice.VoiceFeedbackDebugCache_Factory;
import com.velvadex.android.voice.VoiceFeedbackManager_Factory;
import com.velvadex.android.voice.VoiceFeedbackQueue_Factory;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import io.uacf.studio.di.StudioModule;
import io.uacf.studio.di.StudioModule_ProvidesActivityTypeLocationAwareFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLifecycleIsNotPausedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLifecycleIsRecordingFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesPlaybackDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesRecordQualityDataEmitterFactory;
import io.uacf.studio.di.StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesShoeNotConnectedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesTimeSeriesMonitorFactory;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph, with each binding exposed as a Provider field. A
 * binding wrapped in DoubleCheck yields one shared instance per component. An unwrapped factory
 * builds a fresh instance on every get().
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Every Provider field is assigned once during initialization and only read afterwards. A
     * factory keeps the Provider reference it was handed at create time. A field that is still
     * null when passed to create stays null inside that factory, even if it is assigned later.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;
        private Provider<AnalyticsManager> analyticsManagerProvider;
        private Provider<AndroidLocationClient> androidLocationClientProvider;
        private Provider<AppConfig> appConfigProvider;
        private Provider<AppStateManager> appStateManagerProvider;
        private Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;
        private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;
        private Provider<AudioStreamManager> audioStreamManagerProvider;
        private Provider<AuthenticationManager> authenticationManagerProvider;
        private Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;
        private Provider<BleSensorHeartRate> bleSensorHeartRateProvider;
        private Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;
        private Provider<CadenceFormat> cadenceFormatProvider;
        private Provider<CoachingInsightStorage> coachingInsightStorageProvider;
        private Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;
        private Provider<ConfigurationManager> configurationManagerProvider;
        private Provider<ContactManager> contactManagerProvider;
        private Provider<DebugSettingsStorage> debugSettingsStorageProvider;
        private Provider<WorkoutManager.DeleteAllLocalWorkoutInfoTask> deleteAllLocalWorkoutInfoTaskProvider;
        private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;
        private Provider<EcommManager> ecommManagerProvider;
        private Provider<EmailVerificationManager> emailVerificationManagerProvider;
        private Provider<EmptyRequest31> emptyRequest31Provider;
        private Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;
        private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;
        private Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider;
        private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;
        private Provider<GpsStatusManager> gpsStatusManagerProvider;
        private Provider<HwSensorController> hwSensorControllerProvider;
        private Provider<HwSensorManager> hwSensorManagerProvider;
        private Provider<LegacyApiHelper> legacyApiHelperProvider;
        private Provider<LiveTrackingRepository> liveTrackingRepositoryProvider;
        private Provider<LiveTrackingSharedPrefManager> liveTrackingSharedPrefManagerProvider;
        private Provider<LocationDebugSettingsManager> locationDebugSettingsManagerProvider;
        /**
         * Provider for the app's own sensor.gps LocationManager, not the platform service held by
         * provideLocationManagerProvider.
         */
        private Provider<LocationManager> locationManagerProvider;
        /**
         * Despite the name, this field is a Provider<LocationProvider>; get() returns the scoped
         * LocationProvider instance.
         */
        private Provider<LocationProvider> locationProvider;
        private Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentManagerProvider;
        private Provider<MmfSystemTime> mmfSystemTimeProvider;
        private Provider<MockLocationClient> mockLocationClientProvider;
        private Provider<NtpSystemTime> ntpSystemTimeProvider;
        private Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;
        private Provider<PermissionsManager> permissionsManagerProvider;
        private Provider<PremiumManager> premiumManagerProvider;
        private Provider<PremiumNagManager> premiumNagManagerProvider;
        private Provider<PremiumProductHelper> premiumProductHelperProvider;
        private Provider<PremiumRetriever> premiumRetrieverProvider;
        /**
         * The application binding is typed as BaseApplication, so anything taking a context
         * through this field receives that subclass.
         */
        private Provider<BaseApplication> provideApplicationContextProvider;
        private Provider<ConnectivityManager> provideConnectivityManagerProvider;
        private Provider<ContentResolver> provideContentResolverProvider;
        private Provider<DataSourceManager> provideDataSourceManagerProvider;
        private Provider<DynamicPlanDao> provideDynamicPlanDaoProvider;
        private Provider<FeedbackSettingsDao> provideFeedbackSettingsDaoProvider;
        private Provider<FilemobileCredentialManager> provideFilemobileCredentialManagerProvider;
        private Provider<GearManager> provideGearManagerProvider;
        private Provider<InputMethodManager> provideInputMethodManagerProvider;
        private Provider<LiveTrackingManager> provideLiveTrackingManagerProvider;
        /**
         * Fully qualified because the simple name LocationManager already refers to the imported
         * sensor.gps class. This field holds the platform location service.
         */
        private Provider<android.location.LocationManager> provideLocationManagerProvider;
        private Provider<MfpApiManager> provideMfpApiManagerProvider;
        private Provider<PowerManager> providePowerManagerProvider;
        private Provider<PromotionalManager> providePromotionalManagerProvider;
        private Provider<RecentlyDeletedDao> provideRecentlyDeletedDaoProvider;
        private Provider<RecurringPlanDao> provideRecurringPlanDaoProvider;
        private Provider<Resources> provideResourcesProvider;
        private Provider<SensorManager> provideSensorManagerProvider;
        private Provider<SettingsDatabase> provideSettingsDatabaseProvider;
        private Provider<CustomUaProviderImpl> provideUaProvider;

        /**
         * Wires one slice of the graph. Statements run top to bottom, and each create call keeps
         * the Provider fields exactly as they stand at that moment. So a field must be assigned
         * above every line that passes it in. Fields read here but assigned nowhere in this
         * method, such as provideUaProvider or appConfigProvider, must already be set before this
         * method runs. A line moved below its first use leaves a null Provider inside the
         * consumer, and that only fails when the consumer is first requested.
         */
        private void initialize3(final ApplicationModule applicationModuleParam, final AndroidModule androidModuleParam, final StudioModule studioModuleParam, final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam, final AppStudioModule appStudioModuleParam) {
          // DoubleCheck makes creation lazy and once-only. The module method runs on the first
          // get(), and later calls from any thread return the same object.
          this.provideFilemobileCredentialManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFilemobileCredentialManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideInputMethodManagerProvider = DoubleCheck.provider(AndroidModule_ProvideInputMethodManagerFactory.create(androidModuleParam));
          this.providesLayoutInflaterProvider = DoubleCheck.provider(AndroidModule_ProvidesLayoutInflaterFactory.create(androidModuleParam));
          this.provideLocationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideLocationManagerFactory.create(androidModuleParam));
          this.provideContentResolverProvider = DoubleCheck.provider(AndroidModule_ProvideContentResolverFactory.create(androidModuleParam));
          this.providesLocalBroadcastManagerProvider = DoubleCheck.provider(AndroidModule_ProvidesLocalBroadcastManagerFactory.create(androidModuleParam));
          this.providePromotionalManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePromotionalManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesAudioManagerProvider = DoubleCheck.provider(AndroidModule_ProvidesAudioManagerFactory.create(androidModuleParam));
          // Unscoped, so each consumer that calls get() receives its own LegacyApiHelper. It must
          // be assigned before premiumRetrieverProvider, which captures it.
          this.legacyApiHelperProvider = LegacyApiHelper_Factory.create(appConfigProvider, authenticationManagerProvider, provideUrlBuilderProvider);
          // Also unscoped, and it must come before premiumRetrieverProvider.
          this.emptyRequest31Provider = EmptyRequest31_Factory.create(authenticationManagerProvider, providesOkHttpClientProvider);
          // Unscoped retriever whose only consumer in this method is the scoped
          // premiumManagerProvider. Along that path it is built once, when PremiumManager is first
          // created.
          this.premiumRetrieverProvider = PremiumRetriever_Factory.create(providesDispatcherProvider, provideApplicationContextProvider, appConfigProvider, legacyApiHelperProvider, emptyRequest31Provider);
          this.premiumNagManagerProvider = PremiumNagManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider, providesVariantSdkProvider, rolloutManagerProvider);
          // Assigned before premiumManagerProvider, which captures it.
          this.userDataEmitterProvider = DoubleCheck.provider(ApplicationModule_UserDataEmitterFactory.create(applicationModuleParam));
          // PremiumManagerPreferences_Factory.create() is passed inline and unscoped, so
          // PremiumManager gets its own preferences object. This provider must be assigned before
          // atlasGearCreationTaskProvider and voiceFeedbackManagerProvider.
          this.premiumManagerProvider = DoubleCheck.provider(PremiumManager_Factory.create(provideApplicationContextProvider, appConfigProvider, premiumRetrieverProvider, premiumNagManagerProvider, analyticsManagerProvider, provideUserManagerProvider, PremiumManagerPreferences_Factory.create(), permissionsManagerProvider, rolloutManagerProvider, providesPremiumStatusManagerProvider, userDataEmitterProvider, providesDispatcherProvider));
          // Unscoped task: every get() builds a new AtlasGearCreationTask, while the scoped
          // managers it depends on are shared.
          this.atlasGearCreationTaskProvider = AtlasGearCreationTask_Factory.create(providesDispatcherProvider, provideUserManagerProvider, provideGearManagerProvider, provideDataSourceManagerProvider, analyticsManagerProvider, premiumManagerProvider, provideApplicationContextProvider, deviceManagerWrapperProvider, activityTypeManagerHelperProvider, selectedGearManagerProvider, atlasShoeManagerImplProvider);
          this.providesRouteLeaderboardManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteLeaderboardManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
          this.provideTrainingPlanProgramManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanProgramManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesFeatureManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesFeatureManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideMfpApiManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideMfpApiManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideUserGearManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserGearManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesCommunityMetricsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesCommunityMetricsManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
          this.providesServerEnvironmentManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesServerEnvironmentManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider));
          this.providesRouteGeniusManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteGeniusManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider));
          this.provideTrainingPlanWorkoutStatsManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanWorkoutStatsManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideWeatherAssociationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherAssociationManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.provideWeatherManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideWeatherManagerFactory.create(applicationModuleParam, provideUaProvider));
          this.providesRouteCoursesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRouteCoursesManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
          this.providesModerationHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidesModerationHelperFactory.create(applicationModuleParam));
          // Assigned before gpsStatusManagerProvider, which captures it.
          this.locationDebugSettingsManagerProvider = DoubleCheck.provider(LocationDebugSettingsManager_Factory.create(provideApplicationContextProvider));
          // Must come before both androidLocationClientProvider and locationManagerProvider.
          this.gpsStatusManagerProvider = DoubleCheck.provider(GpsStatusManager_Factory.create(provideApplicationContextProvider, provideLocationManagerProvider, locationDebugSettingsManagerProvider, providesLocationDataEmitterProvider, sensorDataEmitterProvider));
          // LocationLogger_Factory.create() is unscoped, so this LocationProvider and the
          // LocationManager below each get their own LocationLogger. locationProvider must be
          // assigned before the two location clients that capture it.
          this.locationProvider = DoubleCheck.provider(LocationProvider_Factory.create(LocationLogger_Factory.create(), providesLocationDataEmitterProvider));
          // Unscoped, so each get() builds a new MockLocationClient. Because
          // locationManagerProvider is scoped, that LocationManager holds one mock client and one
          // Android client for the life of the component.
          this.mockLocationClientProvider = MockLocationClient_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider, providesOkHttpClientProvider, locationProvider, providesDispatcherProvider);
          // Assigned before androidLocationClientProvider and recordAnalyticsManagerProvider,
          // which capture it.
          this.fusedLocationDeviceManagerProvider = DoubleCheck.provider(FusedLocationDeviceManager_Factory.create(provideApplicationContextProvider, rolloutManagerProvider));
          this.androidLocationClientProvider = AndroidLocationClient_Factory.create(provideApplicationContextProvider, provideLocationManagerProvider, fusedLocationDeviceManagerProvider, locationProvider, mmfSystemTimeProvider, ntpSystemTimeProvider, systemSettingsProvider, permissionsManagerProvider, gpsStatusManagerProvider, analyticsManagerProvider);
          // Must follow mockLocationClientProvider, androidLocationClientProvider and
          // gpsStatusManagerProvider. The inline LocationLogger_Factory.create() yields a logger
          // separate from the one given to LocationProvider.
          this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideApplicationContextProvider, provideLocationManagerProvider, gpsStatusManagerProvider, systemSettingsProvider, permissionsManagerProvider, providePowerManagerProvider, analyticsManagerProvider, mmfSystemTimeProvider, recordTimerProvider, provideSensorManagerProvider, mockLocationClientProvider, androidLocationClientProvider, systemFeaturesProvider, recordStatsStorageProvider, LocationLogger_Factory.create(), providesCoreStudioDataEmitterProvider));
          // Unscoped, and it must come before recordDataManagerProvider.
          this.debugSettingsStorageProvider = DebugSettingsStorage_Factory.create(provideApplicationContextProvider);
          // UserRoutePreferenceManager_Factory.create() is passed inline and unscoped, so
          // RecordDataManager holds its own instance.
          this.recordDataManagerProvider = DoubleCheck.provider(RecordDataManager_Factory.create(UserRoutePreferenceManager_Factory.create(), provideUserManagerProvider, gearSettingsDatasourceProvider, recordTimerStorageProvider, recordStatsStorageProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, debugSettingsStorageProvider, recordTimerProvider, appConfigProvider));
          // The three workout helpers assigned here are unscoped and must precede
          // workoutManagerProvider, which captures all three.
          this.workoutInfoByLocalIdRetrieverProvider = WorkoutInfoByLocalIdRetriever_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
          this.recordTimeSeriesRetrieverProvider = RecordTimeSeriesRetriever_Factory.create(providesDispatcherProvider, provideApplicationContextProvider, workoutDataSourceProvider);
          this.deleteAllLocalWorkoutInfoTaskProvider = WorkoutManager_DeleteAllLocalWorkoutInfoTask_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
          // Scoped, so the single WorkoutManager keeps one of each helper. It must be assigned
          // before the two heart-rate sensor providers.
          this.workoutManagerProvider = DoubleCheck.provider(WorkoutManager_Factory.create(workoutInfoByLocalIdRetrieverProvider, recordTimeSeriesRetrieverProvider, deleteAllLocalWorkoutInfoTaskProvider));
          // The sensor manager and the sensor controller depend on each other, so the controller is bound late.
          this.hwSensorControllerProvider = new DelegateFactory<>();
          // Captures hwSensorControllerProvider while it is still an empty DelegateFactory.
          // Calling get() on the controller before setDelegate below runs throws, because no
          // delegate is bound yet.
          this.hwSensorManagerProvider = DoubleCheck.provider(HwSensorManager_Factory.create(provideApplicationContextProvider, hwSensorControllerProvider, recordTimerProvider, provideUserManagerProvider, systemFeaturesProvider, recordTimerStorageProvider, sensorDataEmitterProvider));
          // Repeated arguments such as provideApplicationContextProvider and ntpSystemTimeProvider
          // fill separate factory parameters; dropping one shifts every later argument into the
          // wrong slot. The sensor is unscoped, so each get() builds a new one, and the scoped
          // HwSensorController keeps one of each.
          this.btleSensorHeartRateProvider = BtleSensorHeartRate_Factory.create(provideApplicationContextProvider, ntpSystemTimeProvider, workoutManagerProvider, hwSensorManagerProvider, provideUserManagerProvider, provideApplicationContextProvider, ntpSystemTimeProvider, recordTimerProvider, analyticsManagerProvider, systemSettingsProvider);
          // Same positional rule as above: twelve arguments, some repeated, each matching its own
          // factory parameter.
          this.bleSensorHeartRateProvider = BleSensorHeartRate_Factory.create(provideApplicationContextProvider, ntpSystemTimeProvider, workoutManagerProvider, hwSensorManagerProvider, provideUserManagerProvider, provideApplicationContextProvider, systemSettingsProvider, recordTimerProvider, provideApplicationContextProvider, ntpSystemTimeProvider, recordTimerProvider, analyticsManagerProvider);
          // Closes the sensor cycle. The controller needs both heart-rate sensors, they need
          // HwSensorManager, and HwSensorManager needs the controller. setDelegate must run
          // exactly once, and only after the two sensor providers exist. A second call on the same
          // DelegateFactory throws.
          DelegateFactory.setDelegate(hwSensorControllerProvider, DoubleCheck.provider(HwSensorController_Factory.create(provideApplicationContextProvider, activityTypeManagerHelperProvider, btleSensorHeartRateProvider, bleSensorHeartRateProvider, systemFeaturesProvider, systemSettingsProvider)));
          // Assigned before loyaltyEnrollmentManagerProvider, which captures it along with the
          // loyalty storage below.
          this.providesLoyaltyManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoyaltyManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
          this.providesLoyaltyStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesLoyaltyStorageFactory.create(applicationModuleParam, provideApplicationContextProvider));
          this.loyaltyEnrollmentManagerProvider = DoubleCheck.provider(LoyaltyEnrollmentManager_Factory.create(providesDispatcherProvider, provideApplicationContextProvider, providesLoyaltyManagerProvider, providesLoyaltyStorageProvider, mmfSystemTimeProvider));
          // Must come before ecommManagerProvider.
          this.premiumProductHelperProvider = DoubleCheck.provider(PremiumProductHelper_Factory.create(provideApplicationContextProvider, appConfigProvider));
          this.ecommManagerProvider = DoubleCheck.provider(EcommManager_Factory.create(premiumProductHelperProvider));
          this.voiceFeedbackDebugCacheProvider = DoubleCheck.provider(VoiceFeedbackDebugCache_Factory.create(providesRecordEmitterProvider));
          this.workoutDebugSettingsManagerProvider = DoubleCheck.provider(WorkoutDebugSettingsManager_Factory.create(provideApplicationContextProvider));
          this.screenGlanceCountStorageProvider = DoubleCheck.provider(ScreenGlanceCountStorage_Factory.create(provideApplicationContextProvider));
          this.emailVerificationManagerProvider = DoubleCheck.provider(EmailVerificationManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider, provideUacfUserIdentitySdkProvider, rolloutManagerProvider, configurationManagerProvider, analyticsManagerProvider, supportManagerProvider));
          this.workoutInfoMemoryCacheProvider = DoubleCheck.provider(WorkoutInfoMemoryCache_Factory.create());
          this.workoutMemoryCacheProvider = DoubleCheck.provider(WorkoutMemoryCache_Factory.create());
          // Unscoped ContactManager. SocialInviteManager is scoped, so it holds one ContactManager
          // for the life of the component.
          this.contactManagerProvider = ContactManager_Factory.create(appConfigProvider);
          this.socialInviteManagerProvider = DoubleCheck.provider(SocialInviteManager_Factory.create(contactManagerProvider));
          this.recentlyDeletedWorkoutRepositoryProvider = DoubleCheck.provider(RecentlyDeletedWorkoutRepository_Factory.create(providesDispatcherProvider, pendingWorkoutManagerProvider, providesWorkoutManagerProvider, provideRecentlyDeletedDaoProvider, provideWorkoutInfoDaoProvider, workoutDataSourceProvider, workoutConverterProvider));
          this.providesTrainingPlanProgramCategoriesManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingPlanProgramCategoriesManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
          // The training plan database is scoped, so the three DAOs below are all built from the
          // same database instance. It must be assigned before them.
          this.providesTrainingPlanDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingPlanDatabaseFactory.create(applicationModuleParam));
          this.provideDynamicPlanDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideDynamicPlanDaoFactory.create(applicationModuleParam, providesTrainingPlanDatabaseProvider));
          this.provideRecurringPlanDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideRecurringPlanDaoFactory.create(applicationModuleParam, providesTrainingPlanDatabaseProvider));
          this.provideTrainingPlanSessionDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanSessionDaoFactory.create(applicationModuleParam, providesTrainingPlanDatabaseProvider));
          // Must follow the three DAO providers and
          // providesTrainingPlanProgramCategoriesManagerProvider.
          this.trainingPlanRepositoryProvider = DoubleCheck.provider(TrainingPlanRepository_Factory.create(provideTrainingPlanSessionManagerProvider, provideTrainingPlanRecurringManagerProvider, provideTrainingPlanDynamicManagerProvider, providesTrainingOfferingManagerProvider, provideApplicationContextProvider, providesTrainingPlanProgramCategoriesManagerProvider, providesFitnessSessionServiceSdkProvider, mmfSystemTimeProvider, provideDynamicPlanDaoProvider, provideRecurringPlanDaoProvider, provideTrainingPlanSessionDaoProvider, provideUserManagerProvider, providesDispatcherProvider));
          this.liveTrackingSharedPrefManagerProvider = DoubleCheck.provider(LiveTrackingSharedPrefManager_Factory.create(provideApplicationContextProvider));
          this.liveTrackingRepositoryProvider = DoubleCheck.provider(LiveTrackingRepository_Factory.create(provideLiveTrackingManagerProvider, liveTrackingSharedPrefManagerProvider, provideUserManagerProvider, providesDispatcherProvider));
          this.routinesRepositoryProvider = DoubleCheck.provider(RoutinesRepository_Factory.create(providesFitnessSessionServiceSdkProvider));
          // Scoped DAO. feedbackSettingsDataSourceProvider wraps it unscoped, so every data source
          // it builds shares this one DAO.
          this.provideFeedbackSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideFeedbackSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
          this.feedbackSettingsDataSourceProvider = FeedbackSettingsDataSource_Factory.create(provideFeedbackSettingsDaoProvider);
          // Unscoped, and assigned before recordAnalyticsManagerProvider and
          // providesStudioStorageProvider.
          this.autoPauseSettingStorageProvider = AutoPauseSettingStorage_Factory.create(activityTypeManagerHelperProvider, rolloutManagerProvider, deviceManagerWrapperProvider, provideApplicationContextProvider);
          // Unscoped, so each consumer receives its own AppStateManager.
          this.appStateManagerProvider = AppStateManager_Factory.create(provideApplicationContextProvider);
          this.coachingInsightStorageProvider = CoachingInsightStorage_Factory.create(provideApplicationContextProvider);
          // Scoped, so text-to-speech and raw audio share one AudioStreamManager; it must come
          // before both.
          this.audioStreamManagerProvider = DoubleCheck.provider(AudioStreamManager_Factory.create(providesAudioManagerProvider));
          this.textToSpeechManagerProvider = DoubleCheck.provider(TextToSpeechManager_Factory.create(provideApplicationContextProvider, systemSettingsProvider, audioStreamManagerProvider, rolloutManagerProvider, providesDispatcherProvider));
          this.rawAudioManagerProvider = DoubleCheck.provider(RawAudioManager_Factory.create(provideApplicationContextProvider, systemSettingsProvider, audioStreamManagerProvider, rolloutManagerProvider, providesDispatcherProvider));
          // Must follow the two audio managers it queues for.
          this.voiceFeedbackQueueProvider = DoubleCheck.provider(VoiceFeedbackQueue_Factory.create(textToSpeechManagerProvider, rawAudioManagerProvider));
          // CadenceFormat is scoped but StrideLengthFormat below is not. VoiceFeedbackManager
          // captures both.
          this.cadenceFormatProvider = DoubleCheck.provider(CadenceFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider));
          // provideUserManagerProvider appears twice because it fills two separate factory
          // parameters.
          this.strideLengthFormatProvider = StrideLengthFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, provideUserManagerProvider);
          this.formCoachingPreferencesProvider = FormCoachingPreferences_Factory.create(provideApplicationContextProvider);
          // Assigned before studioDataConsumerProvider, which captures it.
          this.providesPlaybackDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesPlaybackDataEmitterFactory.create(studioModuleParam, providesDispatcherProvider));
          this.studioDataConsumerProvider = DoubleCheck.provider(StudioDataConsumer_Factory.create(providesDispatcherProvider, providesHeartRateDataEmitterProvider, providesCadenceDataEmitterProvider, providesSpeedDataEmitterProvider, providesCoreStudioDataEmitterProvider, providesLocationDataEmitterProvider, providesPlaybackDataEmitterProvider));
          this.providesRecordConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesRecordConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesRecordEmitterProvider));
          // Must follow every provider it captures, including voiceFeedbackQueueProvider,
          // cadenceFormatProvider, strideLengthFormatProvider, studioDataConsumerProvider and
          // providesRecordConsumerProvider. MyVoiceInstance_Factory.create() is passed inline and
          // unscoped.
          this.voiceFeedbackManagerProvider = DoubleCheck.provider(VoiceFeedbackManager_Factory.create(provideApplicationContextProvider, ntpSystemTimeProvider, analyticsManagerProvider, recordTimerProvider, premiumManagerProvider, activityTypeManagerHelperProvider, provideUserManagerProvider, MyVoiceInstance_Factory.create(), voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, coachingSettingsDataSourceProvider, provideTrainingPlanSessionManagerProvider, voiceFeedbackQueueProvider, recordStatsStorageProvider, recordTimerStorageProvider, recordSettingsStorageProvider, cadenceFormatProvider, strideLengthFormatProvider, voiceFeedbackDebugCacheProvider, rolloutManagerProvider, deviceManagerWrapperProvider, formCoachingPreferencesProvider, coachingInsightStorageProvider, providesDispatcherProvider, studioDataConsumerProvider, providesRecordConsumerProvider));
          // Assigned before the record quality coordinator that captures it.
          this.providesRecordQualityDataEmitterProvider = DoubleCheck.provider(StudioModule_ProvidesRecordQualityDataEmitterFactory.create(studioModuleParam));
          // Captures hwSensorControllerProvider after its delegate is bound, so get() on the
          // controller no longer hits the unbound-delegate error.
          this.providesRecordQualityAnalyticsCoordinatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesRecordQualityAnalyticsCoordinatorFactory.create(applicationModuleParam, providesDispatcherProvider, recordTimerProvider, providesActivityTypeManagerProvider, voiceSettingsDataSourceProvider, deviceManagerWrapperProvider, permissionsManagerProvider, hwSensorControllerProvider, analyticsManagerProvider, providesRecordQualityDataEmitterProvider, provideApplicationContextProvider, provideConnectivityManagerProvider, providesLocationDataEmitterProvider, appStateManagerProvider, systemSettingsProvider, providesRecordEmitterProvider));
          // Placed after voiceFeedbackManagerProvider and
          // providesRecordQualityAnalyticsCoordinatorProvider, both of which it captures.
          this.recordAnalyticsManagerProvider = DoubleCheck.provider(RecordAnalyticsManager_Factory.create(fusedLocationDeviceManagerProvider, analyticsManagerProvider, voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, coachingSettingsDataSourceProvider, recordSettingsStorageProvider, autoPauseSettingStorageProvider, activityTypeManagerHelperProvider, providesActivityTypeManagerProvider, hwSensorControllerProvider, deviceManagerWrapperProvider, appStateManagerProvider, rolloutManagerProvider, screenGlanceCountStorageProvider, coachingInsightStorageProvider, voiceFeedbackManagerProvider, formCoachingPreferencesProvider, providesDispatcherProvider, permissionsManagerProvider, providesRecordQualityAnalyticsCoordinatorProvider));
          this.providesStudioStorageProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioStorageFactory.create(appStudioModuleParam, autoPauseSettingStorageProvider, recordStatsStorageProvider));
          this.providesStudioDeviceCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioDeviceCoordinatorFactory.create(appStudioModuleParam, provideUserManagerProvider, deviceManagerWrapperProvider, selectedGearManagerProvider));
          // Must follow recordAnalyticsManagerProvider.
          this.providesStudioAnalyticsProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioAnalyticsFactory.create(appStudioModuleParam, selectedGearManagerProvider, deviceManagerWrapperProvider, recordAnalyticsManagerProvider, provideUserManagerProvider));
          // Assigned before providesTimeSeriesMonitorProvider, which captures it.
          this.providesTimeSeriesWriterProvider = DoubleCheck.provider(AppStudioModule_ProvidesTimeSeriesWriterFactory.create(appStudioModuleParam, workoutDataSourceProvider));
          // Unscoped, like the two lifecycle filters below, so each injection gets a new instance.
          // The shoe, steps and activity-type filters after them are scoped and shared.
          this.providesTimeSeriesMonitorProvider = StudioModule_ProvidesTimeSeriesMonitorFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesTimeSeriesWriterProvider, providesDispatcherProvider);
          this.providesLifecycleIsRecordingFilterProvider = StudioModule_ProvidesLifecycleIsRecordingFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
          this.providesLifecycleIsNotPausedFilterProvider = StudioModule_ProvidesLifecycleIsNotPausedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
          this.providesShoeActivityTypeSelectedFilterProvider = DoubleCheck.provider(StudioModule_ProvidesShoeActivityTypeSelectedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
          this.providesStepsActivityTypeSelectedFilterProvider = DoubleCheck.provider(StudioModule_ProvidesStepsActivityTypeSelectedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
          this.providesShoeNotConnectedFilterProvider = DoubleCheck.provider(StudioModule_ProvidesShoeNotConnectedFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
          this.providesActivityTypeLocationAwareFilterProvider = DoubleCheck.provider(StudioModule_ProvidesActivityTypeLocationAwareFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
          this.providesActivityTypeNotLocationAwareFilterProvider = DoubleCheck.provider(StudioModule_ProvidesActivityTypeNotLocationAwareFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
        }
    }
}
