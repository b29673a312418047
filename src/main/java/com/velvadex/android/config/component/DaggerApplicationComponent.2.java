package com.velvadex.android.config.component;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_Factory;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.ActionToVerbFormat_Factory;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DistanceFormat_Factory;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.DurationFormat_Factory;
import com.velvadex.android.activity.format.WorkoutNameFormat_Factory;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsLogHarness_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsManager_Factory;
import com.velvadex.android.analytics.UacfSessionTracker;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.AuthenticationManager_Factory;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.auth.ClientId_Factory;
import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.common.AnalyticsDebugCache_Factory;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.GzipUaProviderImpl;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.MmfSystemTime_Factory;
import com.velvadex.android.common.RequestHeadersHttpInterceptor_Factory;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppConfig_Factory;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper_Factory;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidePowerManagerFactory;
import com.velvadex.android.config.module.AndroidModule_ProvideResourcesFactory;
import com.velvadex.android.config.module.AndroidModule_ProvidesNotificationManagerFactory;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvideActivityStoryManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideApplicationContextFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideCoachingSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideDataSourceManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideGzipUaProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideModerationManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidePendingWorkoutPhotoUriDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidePendingWorkoutsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecentActivityDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecentlyDeletedDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideRecentlyDeletedWorkoutsDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideSettingsDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTimeSeriesDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanDynamicManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanRecurringManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideTrainingPlanSessionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUaProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfConfigurationSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfPasswordIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfSessionTrackerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfTokenIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfUserIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfUserSessionIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUacfVerifierIdentitySdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUrlBuilderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideUserManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideVoiceSettingsDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWorkoutDatabaseFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideWorkoutInfoDaoFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesActivityTypeManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAttachmentCompositionManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAuthProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesAuthenticatedRetrofitClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesDispatcherProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFirebaseAnalyticsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesFirebaseCrashlyticsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGoogleApiClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGroupManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesOkHttpClientFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesRecordEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesStudioUploadManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncSettingsPrefsFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncV2OpDelegateFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncV2OpFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingOfferingManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesTrainingPlanDataEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUacfAlgorithmsSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesUasdkConfigFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesVariantSdkFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesWorkoutManagerFactory;
import com.velvadex.android.config.module.ApplicationModule_SHealthDataEmitterFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.configuration.ConfigurationManager_Factory;
import com.velvadex.android.dal.settings.SettingsDatabase;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource_Factory;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource_Factory;
import com.velvadex.android.dal.workouts.RecentlyDeletedWorkoutsDatabase;
import com.velvadex.android.dal.workouts.WorkoutDataSource_Factory;
import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper_Factory;
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.CreatePendingWorkoutTask_Factory;
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask;
import com.velvadex.android.dal.workouts.pending.DeleteAllCompletePendingWorkoutTask_Factory;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout_Factory;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.messaging.NotificationChannelHelper_Factory;
import com.velvadex.android.record.prefs.RecordSettingsStorage_Factory;
import com.velvadex.android.record.prefs.RecordStatsStorage_Factory;
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory;
import com.velvadex.android.registration.UserCreationModelManager_Factory;
import com.velvadex.android.sync.engine.operation.SHealthOp_Factory;
import com.velvadex.android.sync.engine.operation.UacfUserOp_Factory;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager_Factory;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.mapper.ActivityTypeMapper_Factory;
import com.velvadex.android.sync.shealth.SHealthConnectManager_Factory;
import com.velvadex.android.sync.shealth.SHealthSyncManager_Factory;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_Factory;
import com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess_Factory;
import com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess_Factory;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.time.NtpSystemTime_Factory;
import com.velvadex.android.trainingplan.TrainingPlanManager_Factory;
import com.velvadex.android.user.UserLocationStore_Factory;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.studio.di.StudioModule;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Entry point that builds the application-wide object graph. The real work is in the nested
   * ApplicationComponentImpl, which holds one Provider per binding and connects them in
   * initialize.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
	/**
	 * Providers wrapped with DoubleCheck act as per-component singletons: the first get() builds
	 * the instance and every later get() returns that same object. Providers stored as a bare
	 * factory build a new instance on every get().
	 */
	private Provider<CustomUaProviderImpl> provideUaProvider;

    private Provider<ActionToVerbFormat> actionToVerbFormatProvider;

    private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    private Provider<ActivityTypeMapper> activityTypeMapperProvider;

    private Provider<AnalyticsDebugCache> analyticsDebugCacheProvider;

    private Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<ClientId> clientIdProvider;

    private Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<CreatePendingWorkoutTask> createPendingWorkoutTaskProvider;

    private Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutTaskProvider;

    private Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

    private Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider;

    private Provider<DistanceFormat> distanceFormatProvider;

    private Provider<DurationFormat> durationFormatProvider;

    private Provider<EnvironmentAlignmentHelper> environmentAlignmentHelperProvider;

    private Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

    private Provider<GoogleFitManager> googleFitManagerProvider;

    private Provider<MmfLoggerHttpInterceptor> mmfLoggerHttpInterceptorProvider;

    private Provider<MmfSystemTime> mmfSystemTimeProvider;

    private Provider<NotificationChannelHelper> notificationChannelHelperProvider;

    private Provider<NtpSystemTime> ntpSystemTimeProvider;

    private Provider<ActivityStoryManager> provideActivityStoryManagerProvider;

    private Provider<BaseApplication> provideApplicationContextProvider;

    private Provider<CoachingSettingsDao> provideCoachingSettingsDaoProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<DataSourceManager> provideDataSourceManagerProvider;

    private Provider<GzipUaProviderImpl> provideGzipUaProvider;

    private Provider<ModerationManager> provideModerationManagerProvider;

    private Provider<PendingWorkoutPhotoUriDao> providePendingWorkoutPhotoUriDaoProvider;

    private Provider<PendingWorkoutsDao> providePendingWorkoutsDaoProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<RecentActivityDao> provideRecentActivityDaoProvider;

    private Provider<RecentlyDeletedDao> provideRecentlyDeletedDaoProvider;

    private Provider<RecentlyDeletedWorkoutsDatabase> provideRecentlyDeletedWorkoutsDatabaseProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<SettingsDatabase> provideSettingsDatabaseProvider;

    private Provider<TimeSeriesDao> provideTimeSeriesDaoProvider;

    private Provider<TrainingPlanDynamicManager> provideTrainingPlanDynamicManagerProvider;

    private Provider<TrainingPlanRecurringManager> provideTrainingPlanRecurringManagerProvider;

    private Provider<TrainingPlanSessionManager> provideTrainingPlanSessionManagerProvider;

    private Provider<UacfConfigurationSdk> provideUacfConfigurationSdkProvider;

    private Provider<UacfPasswordIdentitySdk> provideUacfPasswordIdentitySdkProvider;

    private Provider<UacfSessionTracker> provideUacfSessionTrackerProvider;

    private Provider<UacfTokenIdentitySdk> provideUacfTokenIdentitySdkProvider;

    private Provider<UacfUserIdentitySdk> provideUacfUserIdentitySdkProvider;

    private Provider<UacfUserSessionIdentitySdk> provideUacfUserSessionIdentitySdkProvider;

    private Provider<UacfVerifierIdentitySdk> provideUacfVerifierIdentitySdkProvider;

    private Provider<CustomUrlBuilder> provideUrlBuilderProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<VoiceSettingsDao> provideVoiceSettingsDaoProvider;

    private Provider<WorkoutDatabase> provideWorkoutDatabaseProvider;

    private Provider<WorkoutInfoDao> provideWorkoutInfoDaoProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    private Provider<UacfAuthProvider> providesAuthProvider;

    private Provider<AuthenticatedRetrofitClient> providesAuthenticatedRetrofitClientProvider;

    /**
     * Connects every binding from the five modules. No object is built here: Factory.create and
     * DoubleCheck.provider only store the providers they are given, and construction waits until
     * the first get(). Because each factory keeps the Provider reference it receives at create
     * time, any provider passed as an argument must already be assigned above the line that passes
     * it. Moving a line above its dependency would store a null provider, which fails only later,
     * when something is first injected.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final AndroidModule androidModuleParam, final StudioModule studioModuleParam, final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam, final AppStudioModule appStudioModuleParam) {
        // The application context is the root of the graph. Most bindings below take it, so it has
        // to be assigned first.
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
        // ClientId has no inputs. It is assigned early because the request-header interceptor, the
        // SDK config and both UA providers all read it.
        this.clientIdProvider = DoubleCheck.provider(ClientId_Factory.create());
        this.appConfigProvider = DoubleCheck.provider(AppConfig_Factory.create(provideApplicationContextProvider));
        // Stored unscoped, so each get() builds a new interceptor. The OkHttp client that uses it
        // is a singleton, though, so in practice the interceptor is requested when that one client
        // is first built.
        this.requestHeadersHttpInterceptorProvider = RequestHeadersHttpInterceptor_Factory.create(provideApplicationContextProvider, appConfigProvider, clientIdProvider);
        this.provideConnectivityManagerProvider = DoubleCheck.provider(AndroidModule_ProvideConnectivityManagerFactory.create(androidModuleParam));
        this.providePowerManagerProvider = DoubleCheck.provider(AndroidModule_ProvidePowerManagerFactory.create(androidModuleParam));
        // Also unscoped. It depends on the connectivity and power managers assigned on the two
        // lines above.
        this.mmfLoggerHttpInterceptorProvider = MmfLoggerHttpInterceptor_Factory.create(provideConnectivityManagerProvider, providePowerManagerProvider);
        // Single shared OkHttp client. It needs both interceptor providers, so it must come after
        // lines 301 and 304. The SDK config, both UA providers and the authenticated Retrofit
        // client are all built on this same instance.
        this.providesOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesOkHttpClientFactory.create(applicationModuleParam, requestHeadersHttpInterceptorProvider, mmfLoggerHttpInterceptorProvider));
        this.environmentAlignmentHelperProvider = DoubleCheck.provider(EnvironmentAlignmentHelper_Factory.create(provideApplicationContextProvider));
        // This line assigns providesUasdkConfigProvider inside the argument list, so the SDK
        // config provider exists before the URL builder captures it. Every identity SDK, the auth
        // provider, the analytics manager, the variant SDK and the configuration SDK read the
        // field below this line. If the field were first assigned any later, those factories would
        // capture null.
        this.provideUrlBuilderProvider = DoubleCheck.provider(ApplicationModule_ProvideUrlBuilderFactory.create(applicationModuleParam, providesUasdkConfigProvider = DoubleCheck.provider(ApplicationModule_ProvidesUasdkConfigFactory.create(applicationModuleParam, provideApplicationContextProvider, clientIdProvider, providesOkHttpClientProvider, environmentAlignmentHelperProvider))));
        // The three identity SDKs on these lines feed AuthenticationManager on line 312, so they
        // must stay above it.
        this.provideUacfUserSessionIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfUserSessionIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideUacfUserIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfUserIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideUacfTokenIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfTokenIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        // Unscoped dispatcher provider. Each get() calls the module method again. Many background
        // components below share this provider but not necessarily one dispatcher instance.
        this.providesDispatcherProvider = ApplicationModule_ProvidesDispatcherProviderFactory.create(applicationModuleParam);
        // AuthenticationManager is a singleton combining the session, user and token identity
        // SDKs. It must be assigned before line 313, because both UA providers and the
        // authenticated Retrofit client capture it.
        this.authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(provideApplicationContextProvider, provideUacfUserSessionIdentitySdkProvider, provideUacfUserIdentitySdkProvider, provideUacfTokenIdentitySdkProvider, providesDispatcherProvider));
        // Main UA provider. It combines the URL builder, client id, shared HTTP client and
        // authentication manager. The user, moderation, group, data-source, training-plan and
        // attachment managers are all created from this single instance.
        this.provideUaProvider = DoubleCheck.provider(ApplicationModule_ProvideUaProviderFactory.create(applicationModuleParam, provideUrlBuilderProvider, clientIdProvider, providesOkHttpClientProvider, authenticationManagerProvider));
        // The user manager is assigned here because the gzip provider on the next line takes it as
        // an extra input that the plain UA provider does not.
        this.provideUserManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideUserManagerFactory.create(applicationModuleParam, provideUaProvider));
        // Gzip variant of the UA provider. The activity story, activity type and workout managers
        // are built on this one rather than on the plain provider.
        this.provideGzipUaProvider = DoubleCheck.provider(ApplicationModule_ProvideGzipUaProviderFactory.create(applicationModuleParam, provideUrlBuilderProvider, clientIdProvider, providesOkHttpClientProvider, authenticationManagerProvider, provideUserManagerProvider));
        this.provideActivityStoryManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideActivityStoryManagerFactory.create(applicationModuleParam, provideGzipUaProvider));
        this.provideModerationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideModerationManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.providesActivityTypeManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesActivityTypeManagerFactory.create(applicationModuleParam, provideGzipUaProvider));
        this.providesGroupManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesGroupManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.provideUacfPasswordIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfPasswordIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideUacfVerifierIdentitySdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfVerifierIdentitySdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        this.provideDataSourceManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataSourceManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.providesSyncDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesSyncDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
        this.providesAuthProvider = DoubleCheck.provider(ApplicationModule_ProvidesAuthProviderFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        // The sync settings, sync delegate and sync operation chain is unscoped at every step.
        // Each request for the operation builds a new delegate and a new settings object, all
        // sharing the singleton auth provider from line 324.
        this.providesSyncSettingsPrefsProvider = ApplicationModule_ProvidesSyncSettingsPrefsFactory.create(applicationModuleParam, provideApplicationContextProvider, providesAuthProvider);
        this.providesSyncV2OpDelegateProvider = ApplicationModule_ProvidesSyncV2OpDelegateFactory.create(applicationModuleParam, providesSyncSettingsPrefsProvider);
        this.providesSyncV2OpProvider = ApplicationModule_ProvidesSyncV2OpFactory.create(applicationModuleParam, providesSyncV2OpDelegateProvider);
        // The SHealth data emitter and connect manager are singletons, so every SHealth process
        // below talks to one connection object.
        this.sHealthDataEmitterProvider = DoubleCheck.provider(ApplicationModule_SHealthDataEmitterFactory.create(applicationModuleParam));
        this.sHealthConnectManagerProvider = DoubleCheck.provider(SHealthConnectManager_Factory.create(provideApplicationContextProvider, providesDispatcherProvider, sHealthDataEmitterProvider));
        this.recordTimerStorageProvider = DoubleCheck.provider(RecordTimerStorage_Factory.create(provideApplicationContextProvider));
        // NTP time uses the record timer storage assigned just above. MmfSystemTime wraps this NTP
        // source, and every component that takes mmfSystemTimeProvider shares that single clock.
        this.ntpSystemTimeProvider = DoubleCheck.provider(NtpSystemTime_Factory.create(provideApplicationContextProvider, recordTimerStorageProvider));
        this.mmfSystemTimeProvider = DoubleCheck.provider(MmfSystemTime_Factory.create(ntpSystemTimeProvider));
        this.providesWorkoutManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesWorkoutManagerFactory.create(applicationModuleParam, provideGzipUaProvider));
        this.provideResourcesProvider = DoubleCheck.provider(AndroidModule_ProvideResourcesFactory.create(androidModuleParam));
        this.userLocationStoreProvider = UserLocationStore_Factory.create(provideApplicationContextProvider);
        this.userCreationModelManagerProvider = DoubleCheck.provider(UserCreationModelManager_Factory.create(userLocationStoreProvider, provideUserManagerProvider));
        this.actionToVerbFormatProvider = DoubleCheck.provider(ActionToVerbFormat_Factory.create());
        // One workout database instance. All five DAOs on the following lines are drawn from this
        // same singleton, so they share one database.
        this.provideWorkoutDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideWorkoutDatabaseFactory.create(applicationModuleParam));
        this.providePendingWorkoutsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvidePendingWorkoutsDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.provideWorkoutInfoDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideWorkoutInfoDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.provideTimeSeriesDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideTimeSeriesDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.provideRecentActivityDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideRecentActivityDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        this.providePendingWorkoutPhotoUriDaoProvider = DoubleCheck.provider(ApplicationModule_ProvidePendingWorkoutPhotoUriDaoFactory.create(applicationModuleParam, provideWorkoutDatabaseProvider));
        // Recently deleted workouts live in a separate database with its own singleton. Only the
        // recently-deleted DAO reads from it.
        this.provideRecentlyDeletedWorkoutsDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideRecentlyDeletedWorkoutsDatabaseFactory.create(applicationModuleParam));
        this.provideRecentlyDeletedDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideRecentlyDeletedDaoFactory.create(applicationModuleParam, provideRecentlyDeletedWorkoutsDatabaseProvider));
        this.workoutConverterProvider = WorkoutConverter_Factory.create(providesWorkoutManagerProvider);
        // WorkoutDataSource is unscoped, so each injection gets a new data source. All of them
        // wrap the same singleton DAOs and clock. It needs all six DAOs and the converter, so it
        // must come after lines 339 to 346.
        this.workoutDataSourceProvider = WorkoutDataSource_Factory.create(providePendingWorkoutsDaoProvider, provideWorkoutInfoDaoProvider, provideTimeSeriesDaoProvider, provideRecentActivityDaoProvider, providePendingWorkoutPhotoUriDaoProvider, provideRecentlyDeletedDaoProvider, workoutConverterProvider, mmfSystemTimeProvider);
        this.providesRecordEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesRecordEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
        // Record settings storage is a singleton tied to the record emitter from the line above.
        // The activity-type helper, Google Fit manager and settings database all read this one
        // instance.
        this.recordSettingsStorageProvider = DoubleCheck.provider(RecordSettingsStorage_Factory.create(provideApplicationContextProvider, providesRecordEmitterProvider));
        this.activityTypeManagerHelperProvider = DoubleCheck.provider(ActivityTypeManagerHelper_Factory.create(provideApplicationContextProvider, providesActivityTypeManagerProvider, workoutDataSourceProvider, mmfSystemTimeProvider, recordSettingsStorageProvider));
        this.durationFormatProvider = DoubleCheck.provider(DurationFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider));
        this.distanceFormatProvider = DoubleCheck.provider(DistanceFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider));
        // Workout name formatting has nine inputs. The duration and distance formats, the verb
        // format and the activity-type helper must all be assigned above it.
        this.workoutNameFormatProvider = DoubleCheck.provider(WorkoutNameFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, providesActivityTypeManagerProvider, actionToVerbFormatProvider, activityTypeManagerHelperProvider, durationFormatProvider, distanceFormatProvider));
        // The activity type mapper and the SHealth job helper are unscoped. Each SHealth process
        // or manager that takes them gets its own copies.
        this.activityTypeMapperProvider = ActivityTypeMapper_Factory.create(provideApplicationContextProvider);
        this.sHealthJobHelperProvider = SHealthJobHelper_Factory.create(activityTypeMapperProvider);
        // The four SHealth processes are unscoped. The sync manager on line 360 is a singleton, so
        // when it is first built it receives one instance of each process. Those processes are
        // reused for the whole life of that manager.
        this.sHealthReadExercisesProcessProvider = SHealthReadExercisesProcess_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, providesActivityTypeManagerProvider, provideUserManagerProvider, providesWorkoutManagerProvider, workoutNameFormatProvider, sHealthJobHelperProvider, activityTypeMapperProvider);
        this.sHealthWriteWorkoutsProcessProvider = SHealthWriteWorkoutsProcess_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider, provideUserManagerProvider, providesWorkoutManagerProvider);
        this.sHealthWriteExerciseProcessProvider = SHealthWriteExerciseProcess_Factory.create(providesWorkoutManagerProvider, provideUserManagerProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider);
        this.sHealthDeleteExerciseProcessProvider = SHealthDeleteExerciseProcess_Factory.create(sHealthConnectManagerProvider);
        this.sHealthSyncManagerProvider = DoubleCheck.provider(SHealthSyncManager_Factory.create(sHealthConnectManagerProvider, sHealthReadExercisesProcessProvider, sHealthWriteWorkoutsProcessProvider, sHealthWriteExerciseProcessProvider, sHealthDeleteExerciseProcessProvider, providesDispatcherProvider));
        // The sync operations are unscoped and are created per request. SHealthOp always reaches
        // the single SHealth sync manager.
        this.sHealthOpProvider = SHealthOp_Factory.create(sHealthSyncManagerProvider);
        this.uacfUserOpProvider = UacfUserOp_Factory.create(provideUacfUserIdentitySdkProvider);
        // The pending-workout tasks are unscoped. Each one gets a new WorkoutDataSource from line
        // 347 but the shared dispatcher provider.
        this.createPendingWorkoutTaskProvider = CreatePendingWorkoutTask_Factory.create(providesDispatcherProvider, workoutDataSourceProvider, providesSyncDataEmitterProvider);
        this.deletePendingWorkoutProvider = DeletePendingWorkout_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
        this.deleteAllCompletePendingWorkoutTaskProvider = DeleteAllCompletePendingWorkoutTask_Factory.create(providesDispatcherProvider, workoutDataSourceProvider);
        this.analyticsLogHarnessProvider = DoubleCheck.provider(AnalyticsLogHarness_Factory.create(provideApplicationContextProvider, mmfSystemTimeProvider));
        // The analytics debug cache depends on the log harness from the line above and on the app
        // config. It must come after both.
        this.analyticsDebugCacheProvider = DoubleCheck.provider(AnalyticsDebugCache_Factory.create(mmfSystemTimeProvider, providesDispatcherProvider, analyticsLogHarnessProvider, appConfigProvider));
        this.provideUacfSessionTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfSessionTrackerFactory.create(applicationModuleParam, provideApplicationContextProvider));
        this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseAnalyticsFactory.create(applicationModuleParam, provideApplicationContextProvider));
        this.providesFirebaseCrashlyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseCrashlyticsFactory.create(applicationModuleParam));
        // The analytics manager has eleven inputs. Among them are the auth manager, the SDK
        // config, the user identity SDK, and both Firebase providers assigned on the two lines
        // above. It is a singleton, so all analytics share one configured instance.
        this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(provideApplicationContextProvider, appConfigProvider, authenticationManagerProvider, providesUasdkConfigProvider, provideUserManagerProvider, analyticsDebugCacheProvider, provideUacfUserIdentitySdkProvider, provideUacfSessionTrackerProvider, providesFirebaseAnalyticsProvider, providesFirebaseCrashlyticsProvider, providesDispatcherProvider));
        this.providesGoogleApiClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesGoogleApiClientFactory.create(applicationModuleParam, provideApplicationContextProvider));
        this.googleFitManagerProvider = DoubleCheck.provider(GoogleFitManager_Factory.create(provideApplicationContextProvider, recordSettingsStorageProvider, providesGoogleApiClientProvider, providesActivityTypeManagerProvider, providesDispatcherProvider, activityTypeMapperProvider));
        this.feedPreferencesStoreProvider = FeedPreferencesStore_Factory.create(provideApplicationContextProvider);
        // The settings database takes the record settings storage and the feed preferences store.
        // The voice and coaching DAOs below come from this single database.
        this.provideSettingsDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSettingsDatabaseFactory.create(applicationModuleParam, recordSettingsStorageProvider, feedPreferencesStoreProvider));
        this.provideVoiceSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideVoiceSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
        // The voice and coaching data sources are unscoped wrappers around singleton DAOs. A new
        // wrapper is built on each injection.
        this.voiceSettingsDataSourceProvider = VoiceSettingsDataSource_Factory.create(provideVoiceSettingsDaoProvider);
        this.provideCoachingSettingsDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideCoachingSettingsDaoFactory.create(applicationModuleParam, provideSettingsDatabaseProvider));
        this.coachingSettingsDataSourceProvider = CoachingSettingsDataSource_Factory.create(provideCoachingSettingsDaoProvider);
        this.provideTrainingPlanSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanSessionManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.provideTrainingPlanDynamicManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanDynamicManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.provideTrainingPlanRecurringManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrainingPlanRecurringManagerFactory.create(applicationModuleParam, provideUaProvider));
        // The authenticated Retrofit client reuses the shared HTTP client and the authentication
        // manager. The training offering manager and the studio upload manager are both built on
        // it.
        this.providesAuthenticatedRetrofitClientProvider = DoubleCheck.provider(ApplicationModule_ProvidesAuthenticatedRetrofitClientFactory.create(applicationModuleParam, authenticationManagerProvider, providesOkHttpClientProvider, provideApplicationContextProvider));
        this.providesTrainingOfferingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingOfferingManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
        this.providesTrainingPlanDataEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesTrainingPlanDataEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
        // The training plan manager takes the voice and coaching data source providers in two
        // argument positions each. Because those providers are unscoped, it may receive distinct
        // instances in each position. It also needs the analytics manager, so it must come after
        // line 371.
        this.trainingPlanManagerProvider = DoubleCheck.provider(TrainingPlanManager_Factory.create(provideApplicationContextProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, providesDispatcherProvider, mmfSystemTimeProvider, provideTrainingPlanSessionManagerProvider, provideTrainingPlanDynamicManagerProvider, provideTrainingPlanRecurringManagerProvider, providesTrainingOfferingManagerProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, provideUserManagerProvider, analyticsManagerProvider, providesTrainingPlanDataEmitterProvider));
        this.providesAttachmentCompositionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesAttachmentCompositionManagerFactory.create(applicationModuleParam, provideUaProvider));
        this.providesNotificationManagerProvider = DoubleCheck.provider(AndroidModule_ProvidesNotificationManagerFactory.create(androidModuleParam));
        // The notification channel helper is unscoped and wraps the singleton notification
        // manager. The device sync notification manager on the next line is also unscoped, so each
        // one gets its own helper.
        this.notificationChannelHelperProvider = NotificationChannelHelper_Factory.create(provideApplicationContextProvider, providesNotificationManagerProvider);
        this.deviceSyncNotificationManagerProvider = DeviceSyncNotificationManager_Factory.create(provideApplicationContextProvider, providesNotificationManagerProvider, notificationChannelHelperProvider);
        this.providesStudioUploadManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesStudioUploadManagerFactory.create(applicationModuleParam, providesAuthenticatedRetrofitClientProvider, provideUrlBuilderProvider));
        this.recordStatsStorageProvider = DoubleCheck.provider(RecordStatsStorage_Factory.create(provideApplicationContextProvider));
        this.providesUacfAlgorithmsSdkProvider = DoubleCheck.provider(ApplicationModule_ProvidesUacfAlgorithmsSdkFactory.create(applicationModuleParam));
        // The variant SDK is unscoped. Each get() calls the module method again with the shared
        // SDK config.
        this.providesVariantSdkProvider = ApplicationModule_ProvidesVariantSdkFactory.create(applicationModuleParam, providesUasdkConfigProvider);
        this.provideUacfConfigurationSdkProvider = DoubleCheck.provider(ApplicationModule_ProvideUacfConfigurationSdkFactory.create(applicationModuleParam, providesUasdkConfigProvider));
        // The configuration manager depends only on the configuration SDK singleton assigned on
        // the line above.
        this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideUacfConfigurationSdkProvider));
    }
  }
}
