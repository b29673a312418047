package com.velvadex.android.config.component;
import android.content.ContentResolver;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository;
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.livetracking.LiveTrackingRepository;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsRepository;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.FusedLocationDeviceManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.battery.BatteryOptimizationManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CoreAppDataEmitter;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBillingClientBuilderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesBluetoothBroadcastReceiverFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesDispatcherProviderFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesGaitCoachingTestManagerFactory;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.heartratezone.HrZonesSettingsStorage;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDao;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.GoogleConsumer;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController_Factory;
import com.velvadex.android.device.BluetoothBroadcastReceiver;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.FileDigestUtil;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.invite.GroupInviteManager;
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.emailmarketing.EmailMarketingManager;
import com.ua.zenvenix.internal.feature.FeatureManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.jalriro.api.challenges.ChallengesManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.internal.DaggerGenerated;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.storage.GpsStatsStorage;

import javax.inject.Provider;

/**
 * Holds the application-wide component. The outer class is final and exposes nothing itself; every
 * binding lives in the nested implementation.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Implements ApplicationComponent by handing each accessor either to a stored Provider or, for a
   * few bindings, straight to an ApplicationModule factory method. The Provider fields are not
   * final and have no initializer, so they start as null. Every field an accessor reads must be
   * assigned before that accessor is first called, or its get() call throws NullPointerException.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Final, and passed into the static module factory methods used below. Those bindings reach
     * the module directly instead of going through a Provider field.
     */
    private final ApplicationModule applicationModule;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<CalorieCalculator> calorieCalculatorProvider;

    private Provider<ClientId> clientIdProvider;

    private Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    private Provider<DistanceFormat> distanceFormatProvider;

    private Provider<DurationFormat> durationFormatProvider;

    private Provider<CadenceFormat> cadenceFormatProvider;

    private Provider<CloudMessagingManager> cloudMessagingManagerProvider;

    private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    /**
     * Typed as BaseApplication rather than a plain Context. The billing-client and Bluetooth
     * receiver accessors both read their context from here each time they are called.
     */
    private Provider<BaseApplication> provideApplicationContextProvider;

    private Provider<CaloriesFormat> caloriesFormatProvider;

    private Provider<WorkoutManager> workoutManagerProvider;

    private Provider<FusedLocationDeviceManager> fusedLocationDeviceManagerProvider;

    private Provider<EcommManager> ecommManagerProvider;

    private Provider<BranchManager> branchManagerProvider;

    private Provider<EmailVerificationManager> emailVerificationManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<GoogleFitManager> googleFitManagerProvider;

    private Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

    private Provider<DataPrivacyConsentsRepository> dataPrivacyConsentsRepositoryProvider;

    private Provider<EnvironmentAlignmentHelper> environmentAlignmentHelperProvider;

    private Provider<GpsStatusManager> gpsStatusManagerProvider;

    private Provider<BatteryOptimizationManager> providesBatteryOptimizationManagerProvider;

    private Provider<GpsStatsStorage> gpsStatsStorageProvider;

    private Provider<FileDigestUtil> provideFileDigestUtilProvider;

    private Provider<DeviceFirmwareManager> provideDeviceFirmwareManagerProvider;

    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    private Provider<FirebaseMessaging> providesFirebaseMessagingProvider;

    private Provider<CoachingSettingsDao> provideCoachingSettingsDaoProvider;

    private Provider<GearSettingsDao> provideGearSettingsDaoProvider;

    private Provider<FeedbackSettingsDao> provideFeedbackSettingsDaoProvider;

    private Provider<CustomUaProviderImpl> provideUaProvider;

    private Provider<FilemobileCredentialManager> provideFilemobileCredentialManagerProvider;

    private Provider<DataSourceManager> provideDataSourceManagerProvider;

    private Provider<ChallengesManager> providesChallengesManagerProvider;

    private Provider<GroupManager> providesGroupManagerProvider;

    private Provider<FriendshipManager> provideFriendshipManagerProvider;

    private Provider<GearManager> provideGearManagerProvider;

    private Provider<GroupInviteManager> providesGroupInviteManagerProvider;

    private Provider<GroupUserManager> providesGroupUserManagerProvider;

    private Provider<GroupLeaderboardManager> provideGroupLeaderBoardManagerProvider;

    /**
     * Read by the gait coaching test accessor together with provideUrlBuilderProvider. Both must
     * be set before that accessor runs.
     */
    private Provider<AuthenticatedRetrofitClient> providesAuthenticatedRetrofitClientProvider;

    private Provider<CustomUrlBuilder> provideUrlBuilderProvider;

    private Provider<FeatureManager> providesFeatureManagerProvider;

    private Provider<GoogleApiClient> providesGoogleApiClientProvider;

    private Provider<CoreAppDataConsumer> coreAppDataConsumerProvider;

    private Provider<CoreAppDataEmitter> providesCoreAppDataEmitterProvider;

    private Provider<CoreStudioDataEmitter> providesCoreStudioDataEmitterProvider;

    private Provider<DeviceDataEmitter> providesDeviceDataEmitterProvider;

    private Provider<CadenceDataEmitter> providesCadenceDataEmitterProvider;

    private Provider<DeviceDataConsumer> providesDeviceDataConsumerProvider;

    private Provider<GoogleConsumer> providesGoogleConsumerProvider;

    private Provider<CommunityMetricsManager> providesCommunityMetricsManagerProvider;

    private Provider<EmailMarketingManager> provideEmailMarketingManagerProvider;

    private Provider<EventLogHarness> providesEventLogHarnessProvider;

    private Provider<GaitCoachingManager> providesGaitCoachingManagerProvider;

    private Provider<FormCoachingSettingsRepository> formCoachingSettingsRepositoryProvider;

    private Provider<FormCoachingStateStorage> providesFormCoachingStateStorageProvider;

    private Provider<FitnessSessionServiceSdk> providesFitnessSessionServiceSdkProvider;

    private Provider<BrandChallengeManager> provideBrandChallengeManagerProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    /**
     * Accessors of this shape add no caching of their own. Each call is a fresh Provider.get(), so
     * whether callers share one instance depends on how the provider was built, not on anything in
     * this method.
     */
    @Override
    public ConfigurationManager providesConfigurationManager() {
      return configurationManagerProvider.get();
    }

    @Override
    public CalorieCalculator providesCalorieCalculator() {
      return calorieCalculatorProvider.get();
    }

    @Override
    public ClientId providesClientId() {
      return clientIdProvider.get();
    }

    @Override
    public FirebaseCrashlytics providesFirebaseCrashlytics() {
      return providesFirebaseCrashlyticsProvider.get();
    }

    @Override
    public DistanceFormat providesDistanceFormat() {
      return distanceFormatProvider.get();
    }

    @Override
    public DurationFormat providesDurationFormat() {
      return durationFormatProvider.get();
    }

    @Override
    public CadenceFormat providesCadenceFormat() {
      return cadenceFormatProvider.get();
    }

    @Override
    public CloudMessagingManager providesCloudMessagingManager() {
      return cloudMessagingManagerProvider.get();
    }

    @Override
    public DeviceManagerWrapper providesDeviceManagerWrapper() {
      return deviceManagerWrapperProvider.get();
    }

    @Override
    public CaloriesFormat providesCaloriesFormat() {
      return caloriesFormatProvider.get();
    }

    @Override
    public WorkoutManager providesDalWorkoutManager() {
      return workoutManagerProvider.get();
    }

    @Override
    public FusedLocationDeviceManager providesFusedDebugManager() {
      return fusedLocationDeviceManagerProvider.get();
    }

    @Override
    public EcommManager providesEcommManager() {
      return ecommManagerProvider.get();
    }

    @Override
    public BillingClient.Builder providesBillingClientBuilder() {
      // Calls the module method on every request with no stored Provider in between, so nothing in
      // this class keeps the builder between calls. The application context is fetched from its
      // provider each time.
      return ApplicationModule_ProvidesBillingClientBuilderFactory.providesBillingClientBuilder(applicationModule, provideApplicationContextProvider.get());
    }

    @Override
    public InsightsRouter providesInsightsRouter() {
      return insightsRouterProvider.get();
    }

    @Override
    public BranchManager providesBranchManager() {
      return branchManagerProvider.get();
    }

    @Override
    public EmailVerificationManager providesEmailVerificationManager() {
      return emailVerificationManagerProvider.get();
    }

    /**
     * Returns the app's own sensor.gps.LocationManager, not android.location.LocationManager; the
     * two share a simple name.
     */
    @Override
    public LocationManager providesGpsLocationManager() {
      return locationManagerProvider.get();
    }

    @Override
    public BluetoothBroadcastReceiver providesBluetoothBroadcastReceiver() {
      // As with the billing builder, the receiver comes straight from the module method on each
      // call and is not held here. Code that registers it must keep its own reference so it can
      // unregister that same object.
      return ApplicationModule_ProvidesBluetoothBroadcastReceiverFactory.providesBluetoothBroadcastReceiver(applicationModule, provideApplicationContextProvider.get());
    }

    @Override
    public ExternalActivityLaunchManager providesExternalActivityLaunchManager() {
      return externalActivityLaunchManagerProvider.get();
    }

    @Override
    public ContentResolver providesContentResolver() {
      return provideContentResolverProvider.get();
    }

    @Override
    public GoogleFitManager providesGoogleFitManager() {
      return googleFitManagerProvider.get();
    }

    @Override
    public DataPrivacyConsentsManager providesDataPrivacyConsentsManager() {
      return dataPrivacyConsentsManagerProvider.get();
    }

    @Override
    public DataPrivacyConsentsRepository providesDataPrivacyConsentsRepository() {
      return dataPrivacyConsentsRepositoryProvider.get();
    }

    @Override
    public EnvironmentAlignmentHelper providesEnvironmentAlignmentHelper() {
      return environmentAlignmentHelperProvider.get();
    }

    @Override
    public GpsStatusManager providesGpsStatusManager() {
      return gpsStatusManagerProvider.get();
    }

    @Override
    public BatteryOptimizationManager providesBatteryOptimizationManager() {
      return providesBatteryOptimizationManagerProvider.get();
    }

    @Override
    public GpsStatsStorage providesGpsStatsStorage() {
      return gpsStatsStorageProvider.get();
    }

    @Override
    public FileDigestUtil providesFileDigestItil() {
      return provideFileDigestUtilProvider.get();
    }

    @Override
    public ExistingUserConsentNavigationController providesExistingUserConsentNavigationController() {
      // Built in two steps: newInstance() runs the constructor, then
      // injectExistingUserConsentNavigationController fills the injected members. Those members
      // are therefore not yet set while the constructor runs. Each call produces a separately
      // constructed controller rather than a shared one.
      return injectExistingUserConsentNavigationController(ExistingUserConsentNavigationController_Factory.newInstance());
    }

    @Override
    public LayoutInflater providesLayoutInflater() {
      return providesLayoutInflaterProvider.get();
    }

    @Override
    public DeviceFirmwareManager providesDeviceFirmwareManager() {
      return provideDeviceFirmwareManagerProvider.get();
    }

    @Override
    public FirebaseAnalytics providesFirebaseAnalytics() {
      return providesFirebaseAnalyticsProvider.get();
    }

    @Override
    public FirebaseMessaging providesFirebaseMessaging() {
      return providesFirebaseMessagingProvider.get();
    }

    @Override
    public CoachingSettingsDao providesCoachingSettingsDao() {
      return provideCoachingSettingsDaoProvider.get();
    }

    @Override
    public GearSettingsDao providesGearSettingsDao() {
      return provideGearSettingsDaoProvider.get();
    }

    @Override
    public FeedbackSettingsDao providesFeedbackSettingsDao() {
      return provideFeedbackSettingsDaoProvider.get();
    }

    @Override
    public CustomUaProviderImpl providesCustomUaProviderImpl() {
      return provideUaProvider.get();
    }

    @Override
    public FilemobileCredentialManager providesFilemobileCredentialManager() {
      return provideFilemobileCredentialManagerProvider.get();
    }

    @Override
    public DataSourceManager providesDataSourceManager() {
      return provideDataSourceManagerProvider.get();
    }

    @Override
    public ChallengesManager providesChallengesManager() {
      return providesChallengesManagerProvider.get();
    }

    @Override
    public GroupManager providesGroupManager() {
      return providesGroupManagerProvider.get();
    }

    @Override
    public FriendshipManager providesFriendshipManager() {
      return provideFriendshipManagerProvider.get();
    }

    @Override
    public GearManager providesGearManager() {
      return provideGearManagerProvider.get();
    }

    @Override
    public GroupInviteManager providesGroupInviteManager() {
      return providesGroupInviteManagerProvider.get();
    }

    @Override
    public GroupUserManager providesGroupUserManager() {
      return providesGroupUserManagerProvider.get();
    }

    @Override
    public GroupLeaderboardManager providesGroupLeaderboardManager() {
      return provideGroupLeaderBoardManagerProvider.get();
    }

    @Override
    public FeatureManager providesFeatureManager() {
      return providesFeatureManagerProvider.get();
    }

    @Override
    public GoogleApiClient providesGoogleApiClient() {
      return providesGoogleApiClientProvider.get();
    }

    @Override
    public CoreAppDataConsumer providesCoreAppDataConsumer() {
      return coreAppDataConsumerProvider.get();
    }

    @Override
    public CoreAppDataEmitter providesCoreAppDataEmitter() {
      return providesCoreAppDataEmitterProvider.get();
    }

    @Override
    public CoreStudioDataEmitter providesCoreStudioDataEmitter() {
      return providesCoreStudioDataEmitterProvider.get();
    }

    @Override
    public DeviceDataEmitter providesDeviceDataEmitter() {
      return providesDeviceDataEmitterProvider.get();
    }

    @Override
    public HeartRateDataEmitter providesHeartRateDataEmitter() {
      return providesHeartRateDataEmitterProvider.get();
    }

    @Override
    public CadenceDataEmitter providesCadenceDataEmitter() {
      return providesCadenceDataEmitterProvider.get();
    }

    @Override
    public DeviceDataConsumer providesDeviceDataConsumer() {
      return providesDeviceDataConsumerProvider.get();
    }

    @Override
    public GoogleConsumer providesGoogleConsumer() {
      return providesGoogleConsumerProvider.get();
    }

    @Override
    public ImageCache providesImageCache() {
      return providesImageCacheProvider.get();
    }

    @Override
    public CommunityMetricsManager providesCommunityMetricsManager() {
      return providesCommunityMetricsManagerProvider.get();
    }

    @Override
    public EmailMarketingManager providesEmailMarketingManager() {
      return provideEmailMarketingManagerProvider.get();
    }

    @Override
    public EventLogHarness providesEventLogHarness() {
      return providesEventLogHarnessProvider.get();
    }

    @Override
    public GaitCoachingManager providesGaitCoachingManager() {
      return providesGaitCoachingManagerProvider.get();
    }

    @Override
    public GaitCoachingTestManager providesGaitCoachingTestManager() {
      // Resolves both dependencies at call time and hands them to the module method. Each call
      // gets whatever the retrofit-client and URL-builder providers return at that moment, and no
      // result is stored here.
      return ApplicationModule_ProvidesGaitCoachingTestManagerFactory.providesGaitCoachingTestManager(applicationModule, providesAuthenticatedRetrofitClientProvider.get(), provideUrlBuilderProvider.get());
    }

    @Override
    public FormCoachingSettingsRepository providesFormCoachingSettingsRepository() {
      return formCoachingSettingsRepositoryProvider.get();
    }

    @Override
    public FormCoachingStateStorage providesFormCoachingStateStorage() {
      return providesFormCoachingStateStorageProvider.get();
    }

    @Override
    public FitnessSessionServiceSdk providesFitnessSessionServiceSdk() {
      return providesFitnessSessionServiceSdkProvider.get();
    }

    @Override
    public InsightConfigManager providesInsightConfigManager() {
      return providesInsightConfigManagerProvider.get();
    }

    @Override
    public HwSensorController providesHwSensorController() {
      return hwSensorControllerProvider.get();
    }

    @Override
    public HwSensorManager providesHwSensorManager() {
      return hwSensorManagerProvider.get();
    }

    @Override
    public HrDeviceStateStorage providesHrDeviceStateStorage() {
      return providesHrDeviceStateStorageProvider.get();
    }

    @Override
    public HrZonesSettingsStorage providesHrZonesSettingsStorage() {
      return providesHrZonesSettingsStorageProvider.get();
    }

    @Override
    public GymWorkoutManager providesGymWorkoutTemplateModelManager() {
      return gymWorkoutManagerProvider.get();
    }

    @Override
    public BrandChallengeManager providesBrandChallengeManager() {
      return provideBrandChallengeManagerProvider.get();
    }

    @Override
    public InputMethodManager providesInputMethodManager() {
      return provideInputMethodManagerProvider.get();
    }

    @Override
    public HeartRateZonesManager providesHeartRateZonesManager() {
      return provideHearRateZoneManagerProvider.get();
    }

    @Override
    public LiveTrackingManager providesLiveTrackingManager() {
      return provideLiveTrackingManagerProvider.get();
    }

    @Override
    public LiveTrackingRepository providesLiveTrackingRepository() {
      return liveTrackingRepositoryProvider.get();
    }

    @Override
    public DispatcherProvider providesDispatcherProvider() {
      // Takes only the module, so this accessor does not depend on any Provider field having been
      // assigned.
      return ApplicationModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(applicationModule);
    }
  }
}
