package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper_Factory;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat_Factory;
import com.velvadex.android.activity.format.RouteNameFormat_Factory;
import com.velvadex.android.activity.format.WeightFormat_Factory;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingHandler_Factory;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.SessionStartedManager_Factory;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper_Factory;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.login.RegisterNotificationsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess_Factory;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter_Factory;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.module.AndroidModule;
import com.velvadex.android.config.module.AndroidModule_ProvidesVibratorFactory;
import com.velvadex.android.config.module.AppStudioModule;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioFormCoachingCoordinatorFactory;
import com.velvadex.android.config.module.AppStudioModule_ProvidesStudioLocationCoordinatorFactory;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvidesMediaEmitterFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPendingWorkoutConsumerFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesPreferenceManagerFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager_Factory;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl;
import com.velvadex.android.device.atlas.AtlasRolloutManagerImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeUserManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeUserManagerImpl_Factory;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl_Factory;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_Factory;
import com.velvadex.android.media.ImageOptimizer;
import com.velvadex.android.media.ImageOptimizer_Factory;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.media.MediaUploadManager_Factory;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.messaging.CloudMessagingRegisterTask_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordManager_Factory;
import com.velvadex.android.record.RecordNotificationManager_Factory;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.record.popups.PopupSettings_Factory;
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage;
import com.velvadex.android.record.prefs.ApplicationExitInfoStorage_Factory;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.remote.RemoteManager_Factory;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.sponsorship.SponsorshipManager_Factory;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.velvadex.android.worker.MmfWorkManager;
import com.velvadex.android.worker.MmfWorkManager_Factory;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.android.workout.coaching.FormCoachingHelper_Factory;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.user.stats.UserStatsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.studio.StudioManager_Factory;
import io.uacf.studio.di.StudioModule;
import io.uacf.studio.di.StudioModule_ProvidesAccelerometerProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesAtlasMedianProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesAtlasProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesBleHeartRateProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceMessageProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadencePercentInRangeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceStateProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceTargetRangeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceTimeDeltaProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesControlProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesCurrentHeartRateMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDataTableMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDistanceAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesEnergyFromSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesEnergyMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesEventQueueStaleFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesFilteredLocationMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesFootStrikeAngleAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesGaitCoachingMedianProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesGpsStaleFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesGroundContactTimeAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesHeartRateAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesHeartRateValidityFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesHorizontalAccuracyAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesIntensityProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesIntervalProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanProcessorV2Factory;
import io.uacf.studio.di.StudioModule_ProvidesKalmanWarmUpFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationNanValueFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesLocationWarmUpFilterFactory;
import io.uacf.studio.di.StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory;
import io.uacf.studio.di.StudioModule_ProvidesNegativeTimeFilterV2Factory;
import io.uacf.studio.di.StudioModule_ProvidesPaceMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesPedometerAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesPedometerProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesRawLocationMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSourceLogMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesSpeedProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleEventAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleEventQueueMonitorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleEventQueueProducerFactory;
import io.uacf.studio.di.StudioModule_ProvidesStaleGPSAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStrideCadenceAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStrideLengthAggregatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesStudioEventQueueCoordinatorFactory;
import io.uacf.studio.di.StudioModule_ProvidesTotalWorkoutTimeProcessorFactory;
import io.uacf.studio.di.StudioModule_ProvidesUaHeartRateProducerFactory;
import io.uacf.studio.sensor.AccelerometerProducer;
import io.uacf.studio.storage.GpsStatsStorage;
import io.uacf.studio.storage.GpsStatsStorage_Factory;
import io.uacf.studio.system.ActivityTypeLocationAwareFilter;
import io.uacf.studio.system.ActivityTypeNotLocationAwareFilter;

import javax.inject.Provider;

/**
 * Holds the wiring for the application component. All providers live in the nested implementation
 * and are filled in by the initialize steps.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Each field holds a provider, not an instance. Fields wrapped in DoubleCheck create their
   * object on the first get and return that same object afterwards, including across threads.
   * Fields left unwrapped create a new object on every get.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * A field declared here is null until its initialize step assigns it. Any factory that
     * receives it before that assignment keeps the null.
     */
    private Provider<ActionToVerbFormat> actionToVerbFormatProvider;

    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<ApplicationExitInfoStorage> applicationExitInfoStorageProvider;

    private Provider<AtlasRolloutManagerImpl> atlasRolloutManagerImplProvider;

    private Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderImplProvider;

    private Provider<AtlasShoeHomeUserManagerImpl> atlasShoeHomeUserManagerImplProvider;

    private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

    private Provider<AtlasShoeWorkoutManagerImpl> atlasShoeWorkoutManagerImplProvider;

    private Provider<AtlasSupportHelper> atlasSupportHelperProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;

    private Provider<CalorieCalculator> calorieCalculatorProvider;

    private Provider<CloudMessagingManager> cloudMessagingManagerProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

    private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    private Provider<DistanceFormat> distanceFormatProvider;

    private Provider<DurationFormat> durationFormatProvider;

    private Provider<EmailVerificationManager> emailVerificationManagerProvider;

    private Provider<FormCoachingHelper> formCoachingHelperProvider;

    private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

    private Provider<GpsStatsStorage> gpsStatsStorageProvider;

    private Provider<GpsStatusManager> gpsStatusManagerProvider;

    private Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

    private Provider<HwSensorController> hwSensorControllerProvider;

    private Provider<HwSensorManager> hwSensorManagerProvider;

    private Provider<ImageOptimizer> imageOptimizerProvider;

    private Provider<InsightsRouter> insightsRouterProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<MediaUploadManager> mediaUploadManagerProvider;

    private Provider<MmfSystemTime> mmfSystemTimeProvider;

    private Provider<MmfWorkManager> mmfWorkManagerProvider;

    private Provider<NotificationChannelHelper> notificationChannelHelperProvider;

    private Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private Provider<NtpSystemTime> ntpSystemTimeProvider;

    private Provider<OneSignalManager> oneSignalManagerProvider;

    private Provider<PaceSpeedFormat> paceSpeedFormatProvider;

    private Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<PopupSettings> popupSettingsProvider;

    private Provider<PremiumManager> premiumManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<BaseApplication> provideApplicationContextProvider;

    private Provider<FilemobileCredentialManager> provideFilemobileCredentialManagerProvider;

    private Provider<LiveTrackingManager> provideLiveTrackingManagerProvider;

    private Provider<NotificationSettingsStore> provideNotificationSettingsStoreProvider;

    private Provider<RemoteConnectionManager> provideRemoteConnectionManagerProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<SensorManager> provideSensorManagerProvider;

    private Provider<SponsorCampaignManager> provideSponsorCampaignManagerProvider;

    private Provider<UacfUserIdentitySdk> provideUacfUserIdentitySdkProvider;

    private Provider<CustomUrlBuilder> provideUrlBuilderProvider;

    private Provider<UserGearManager> provideUserGearManagerProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<UserStatsManager> provideUserStatsManagerProvider;

    private Provider<AccelerometerProducer> providesAccelerometerProducerProvider;

    private Provider<ActivityTypeLocationAwareFilter> providesActivityTypeLocationAwareFilterProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<ActivityTypeNotLocationAwareFilter> providesActivityTypeNotLocationAwareFilterProvider;

    private Provider<AtlasDataConsumer> providesAtlasDataConsumerProvider;

    /**
     * Wires the studio pipeline providers and the record, remote, media, device and messaging
     * providers that depend on them.
     */
    private void initialize4(final ApplicationModule applicationModuleParam, final AndroidModule androidModuleParam,
        final StudioModule studioModuleParam, final GymWorkoutsSdkModule gymWorkoutsSdkModuleParam,
        final AppStudioModule appStudioModuleParam) {
      // Every provider this method reads but does not assign, such as the system coordinator,
      // dispatcher and the data emitters, must already be set when the method starts. Each factory
      // keeps the reference it is handed at the moment of the call, so a field that is still null
      // then stays null inside that factory even if it is assigned later.
      this.providesControlProducerProvider = DoubleCheck.provider(StudioModule_ProvidesControlProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      // Assigned before the interval, location, Atlas, heart rate, pedometer, accelerometer and
      // stale event producers below. All of them take this field.
      this.providesStudioEventQueueCoordinatorProvider = DoubleCheck.provider(StudioModule_ProvidesStudioEventQueueCoordinatorFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesIntervalProducerProvider = DoubleCheck.provider(StudioModule_ProvidesIntervalProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesDispatcherProvider, providesStudioEventQueueCoordinatorProvider));
      // Not wrapped in DoubleCheck: every injection of this monitor, and of the data table monitor
      // below, gets a new instance fed by the same event log harness.
      this.providesSourceLogMonitorProvider = StudioModule_ProvidesSourceLogMonitorFactory.create(studioModuleParam, providesEventLogHarnessProvider);
      this.providesDataTableMonitorProvider = StudioModule_ProvidesDataTableMonitorFactory.create(studioModuleParam, providesEventLogHarnessProvider);
      // The location producer needs the dispatcher, the location emitter, the system coordinator
      // and the event queue coordinator. The Atlas, heart rate and pedometer producers below
      // follow the same pattern with their own emitters.
      this.providesLocationProducerProvider = DoubleCheck.provider(StudioModule_ProvidesLocationProducerFactory.create(studioModuleParam, providesDispatcherProvider, providesLocationDataEmitterProvider, providesStudioSystemCoordinatorProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesRawLocationMonitorProvider = StudioModule_ProvidesRawLocationMonitorFactory.create(studioModuleParam, providesLocationDataEmitterProvider);
      this.providesFilteredLocationMonitorProvider = StudioModule_ProvidesFilteredLocationMonitorFactory.create(studioModuleParam, providesLocationDataEmitterProvider);
      this.providesHorizontalAccuracyAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesHorizontalAccuracyAggregatorFactory.create(studioModuleParam));
      this.providesHorizontalAccuracyStorageLocationMonitorProvider = StudioModule_ProvidesHorizontalAccuracyStorageLocationMonitorFactory.create(studioModuleParam, providesLocationDataEmitterProvider);
      this.providesLocationNanValueFilterProvider = DoubleCheck.provider(StudioModule_ProvidesLocationNanValueFilterFactory.create(studioModuleParam));
      this.providesLocationWarmUpFilterProvider = DoubleCheck.provider(StudioModule_ProvidesLocationWarmUpFilterFactory.create(studioModuleParam));
      this.providesKalmanWarmUpFilterProvider = DoubleCheck.provider(StudioModule_ProvidesKalmanWarmUpFilterFactory.create(studioModuleParam));
      // Memoized, so the location coordinator below, the studio manager and the record manager all
      // receive the same stats storage instance.
      this.gpsStatsStorageProvider = DoubleCheck.provider(GpsStatsStorage_Factory.create());
      // Takes the stats storage assigned on the previous line. The Kalman, negative time,
      // horizontal accuracy and moving average providers below all take this coordinator, so it
      // must come first.
      this.providesStudioLocationCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioLocationCoordinatorFactory.create(appStudioModuleParam, gpsStatsStorageProvider, activityTypeManagerHelperProvider));
      this.providesKalmanMaximumSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesKalmanMaximumSpeedProcessorFactory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      // This factory is not wrapped in DoubleCheck, so each get builds a new filter. The memoized
      // processor on the next line calls get only once, so it keeps a single filter for the life
      // of the component.
      this.providesKalmanFilterProvider = StudioModule_ProvidesKalmanFilterFactory.create(studioModuleParam);
      this.providesKalmanProcessorV2Provider = DoubleCheck.provider(StudioModule_ProvidesKalmanProcessorV2Factory.create(studioModuleParam, providesKalmanFilterProvider));
      this.providesNegativeTimeFilterV2Provider = DoubleCheck.provider(StudioModule_ProvidesNegativeTimeFilterV2Factory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      this.providesMinimumHorizontalAccuracyFilterV2Provider = DoubleCheck.provider(StudioModule_ProvidesMinimumHorizontalAccuracyFilterV2Factory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      this.providesDistanceAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesDistanceAggregatorFactory.create(studioModuleParam));
      this.providesPaceMonitorProvider = StudioModule_ProvidesPaceMonitorFactory.create(studioModuleParam, providesSpeedDataEmitterProvider, providesStudioSystemCoordinatorProvider);
      this.providesDistanceMovingAverageForSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesDistanceMovingAverageForSpeedProcessorFactory.create(studioModuleParam, providesStudioLocationCoordinatorProvider));
      this.providesDistanceMovingAverageForAutoPauseSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesDistanceMovingAverageForAutoPauseSpeedProcessorFactory.create(studioModuleParam));
      this.providesSpeedAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedAggregatorFactory.create(studioModuleParam));
      this.providesSpeedForTimeSeriesAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedForTimeSeriesAggregatorFactory.create(studioModuleParam));
      this.providesSpeedForUserInterfaceAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedForUserInterfaceAggregatorFactory.create(studioModuleParam));
      this.providesSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesSpeedProcessorFactory.create(studioModuleParam));
      this.providesAtlasProducerProvider = DoubleCheck.provider(StudioModule_ProvidesAtlasProducerFactory.create(studioModuleParam, providesDispatcherProvider, providesStudioSystemCoordinatorProvider, providesDeviceDataEmitterProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesGroundContactTimeAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesGroundContactTimeAggregatorFactory.create(studioModuleParam));
      this.providesFootStrikeAngleAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesFootStrikeAngleAggregatorFactory.create(studioModuleParam));
      this.providesStrideCadenceAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStrideCadenceAggregatorFactory.create(studioModuleParam));
      this.providesStrideLengthAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStrideLengthAggregatorFactory.create(studioModuleParam));
      this.providesAtlasMedianProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesAtlasMedianProcessorFactory.create(studioModuleParam));
      this.providesUaHeartRateProducerProvider = DoubleCheck.provider(StudioModule_ProvidesUaHeartRateProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesDispatcherProvider, providesHeartRateDataEmitterProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesBleHeartRateProducerProvider = DoubleCheck.provider(StudioModule_ProvidesBleHeartRateProducerFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider, providesDispatcherProvider, providesHeartRateDataEmitterProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesHeartRateAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesHeartRateAggregatorFactory.create(studioModuleParam));
      this.providesCurrentHeartRateMonitorProvider = StudioModule_ProvidesCurrentHeartRateMonitorFactory.create(studioModuleParam, providesHeartRateDataEmitterProvider, providesStudioSystemCoordinatorProvider);
      this.providesHeartRateValidityFilterProvider = DoubleCheck.provider(StudioModule_ProvidesHeartRateValidityFilterFactory.create(studioModuleParam));
      this.providesPedometerProducerProvider = DoubleCheck.provider(StudioModule_ProvidesPedometerProducerFactory.create(studioModuleParam, provideSensorManagerProvider, providesDispatcherProvider, providesPlaybackDataEmitterProvider, providesStudioSystemCoordinatorProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesPedometerAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesPedometerAggregatorFactory.create(studioModuleParam));
      this.providesGaitCoachingMedianProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesGaitCoachingMedianProcessorFactory.create(studioModuleParam, providesFormCoachingStateStorageProvider));
      // Memoized and assigned before the form coaching helper and the gym workouts formatter. Both
      // take this field, so they share one pace format instance.
      this.paceSpeedFormatProvider = DoubleCheck.provider(PaceSpeedFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider));
      this.userHeightWeightStorageProvider = UserHeightWeightStorage_Factory.create(provideApplicationContextProvider);
      // This helper is not memoized, so each get builds a new instance. The memoized coordinator
      // on the next line therefore holds the one helper it was given first. Takes the pace format
      // and height weight storage assigned just above.
      this.formCoachingHelperProvider = FormCoachingHelper_Factory.create(provideUserManagerProvider, paceSpeedFormatProvider, userHeightWeightStorageProvider, rolloutManagerProvider);
      // The cadence target range and cadence message processors below take this coordinator, so it
      // must be assigned before them.
      this.providesStudioFormCoachingCoordinatorProvider = DoubleCheck.provider(AppStudioModule_ProvidesStudioFormCoachingCoordinatorFactory.create(appStudioModuleParam, formCoachingHelperProvider, formCoachingPreferencesProvider));
      this.providesCadenceTargetRangeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceTargetRangeProcessorFactory.create(studioModuleParam, providesStudioFormCoachingCoordinatorProvider, providesFormCoachingStateStorageProvider));
      this.providesCadenceAcceptableRangeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceAcceptableRangeProcessorFactory.create(studioModuleParam));
      this.providesCadenceTimeDeltaProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceTimeDeltaProcessorFactory.create(studioModuleParam));
      this.providesCadenceStateProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceStateProcessorFactory.create(studioModuleParam, providesFormCoachingStateStorageProvider));
      this.providesCadencePercentInRangeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadencePercentInRangeProcessorFactory.create(studioModuleParam));
      this.providesCadenceMessageProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesCadenceMessageProcessorFactory.create(studioModuleParam, providesStudioFormCoachingCoordinatorProvider));
      this.providesCadenceVoiceFeedbackMonitorProvider = StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory.create(studioModuleParam, providesCadenceDataEmitterProvider);
      this.providesIntensityProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesIntensityProcessorFactory.create(studioModuleParam, providesStudioDeviceCoordinatorProvider));
      this.providesAccelerometerProducerProvider = DoubleCheck.provider(StudioModule_ProvidesAccelerometerProducerFactory.create(studioModuleParam, provideSensorManagerProvider, providesStudioSystemCoordinatorProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesEnergyFromSpeedProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesEnergyFromSpeedProcessorFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider));
      this.providesGpsStaleFilterProvider = StudioModule_ProvidesGpsStaleFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
      this.providesEventQueueStaleFilterProvider = StudioModule_ProvidesEventQueueStaleFilterFactory.create(studioModuleParam, providesStudioSystemCoordinatorProvider);
      this.providesStaleGPSAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStaleGPSAggregatorFactory.create(studioModuleParam));
      this.providesStaleEventAggregatorProvider = DoubleCheck.provider(StudioModule_ProvidesStaleEventAggregatorFactory.create(studioModuleParam));
      this.providesStaleEventQueueMonitorProvider = DoubleCheck.provider(StudioModule_ProvidesStaleEventQueueMonitorFactory.create(studioModuleParam, providesRecordQualityDataEmitterProvider));
      this.providesStaleEventQueueProducerProvider = DoubleCheck.provider(StudioModule_ProvidesStaleEventQueueProducerFactory.create(studioModuleParam, providesDispatcherProvider, providesStudioEventQueueCoordinatorProvider));
      this.providesEnergyMonitorProvider = DoubleCheck.provider(StudioModule_ProvidesEnergyMonitorFactory.create(studioModuleParam, providesCoreStudioDataEmitterProvider));
      this.providesTotalWorkoutTimeProcessorProvider = DoubleCheck.provider(StudioModule_ProvidesTotalWorkoutTimeProcessorFactory.create(studioModuleParam));
      // The studio manager's factory takes every studio producer, filter, processor, aggregator
      // and monitor provider. That is why this assignment sits after all of them in this method.
      // The arguments are positional, so two providers of the same type swapped here would still
      // compile but would be wired to the wrong parameter.
      this.studioManagerProvider = DoubleCheck.provider(StudioManager_Factory.create(providesHeartRateDataEmitterProvider,
          providesCadenceDataEmitterProvider, providesSpeedDataEmitterProvider,
          providesStrideLengthDataEmitterProvider, providesCoreStudioDataEmitterProvider,
          providesLocationDataEmitterProvider, providesDeviceDataEmitterProvider,
          providesRecordQualityDataEmitterProvider, providesStudioStorageProvider,
          providesStudioSystemCoordinatorProvider, providesStudioDeviceCoordinatorProvider,
          providesStudioAnalyticsProvider, providesDispatcherProvider, providesTimeSeriesMonitorProvider,
          providesLifecycleIsRecordingFilterProvider, providesLifecycleIsNotPausedFilterProvider,
          providesShoeActivityTypeSelectedFilterProvider, providesStepsActivityTypeSelectedFilterProvider,
          providesShoeNotConnectedFilterProvider, providesActivityTypeLocationAwareFilterProvider,
          providesActivityTypeNotLocationAwareFilterProvider, providesControlProducerProvider,
          providesIntervalProducerProvider, providesSourceLogMonitorProvider,
          providesDataTableMonitorProvider, providesLocationProducerProvider,
          providesRawLocationMonitorProvider, providesFilteredLocationMonitorProvider,
          providesHorizontalAccuracyAggregatorProvider,
          providesHorizontalAccuracyStorageLocationMonitorProvider, providesLocationNanValueFilterProvider,
          providesLocationWarmUpFilterProvider, providesKalmanWarmUpFilterProvider,
          providesKalmanMaximumSpeedProcessorProvider, providesKalmanProcessorV2Provider,
          providesNegativeTimeFilterV2Provider, providesMinimumHorizontalAccuracyFilterV2Provider,
          providesDistanceAggregatorProvider, providesPaceMonitorProvider,
          providesDistanceMovingAverageForSpeedProcessorProvider,
          providesDistanceMovingAverageForAutoPauseSpeedProcessorProvider, providesSpeedAggregatorProvider,
          providesSpeedForTimeSeriesAggregatorProvider, providesSpeedForUserInterfaceAggregatorProvider,
          providesSpeedProcessorProvider, providesAtlasProducerProvider,
          providesGroundContactTimeAggregatorProvider, providesFootStrikeAngleAggregatorProvider,
          providesStrideCadenceAggregatorProvider, providesStrideLengthAggregatorProvider,
          providesAtlasMedianProcessorProvider, providesUaHeartRateProducerProvider,
          providesBleHeartRateProducerProvider, providesHeartRateAggregatorProvider,
          providesCurrentHeartRateMonitorProvider, providesHeartRateValidityFilterProvider,
          providesPedometerProducerProvider, providesPedometerAggregatorProvider,
          providesGaitCoachingMedianProcessorProvider, providesCadenceTargetRangeProcessorProvider,
          providesCadenceAcceptableRangeProcessorProvider, providesCadenceTimeDeltaProcessorProvider,
          providesCadenceStateProcessorProvider, providesCadencePercentInRangeProcessorProvider,
          providesCadenceMessageProcessorProvider, providesCadenceVoiceFeedbackMonitorProvider,
          providesIntensityProcessorProvider, providesAccelerometerProducerProvider, providesStudioProvider,
          gpsStatsStorageProvider, providesEventLogHarnessProvider, providesEnergyFromSpeedProcessorProvider,
          providesGpsStaleFilterProvider, providesEventQueueStaleFilterProvider,
          providesStaleGPSAggregatorProvider, providesStaleEventAggregatorProvider,
          providesStaleEventQueueMonitorProvider, providesStaleEventQueueProducerProvider,
          providesStudioEventQueueCoordinatorProvider, providesEnergyMonitorProvider,
          providesTotalWorkoutTimeProcessorProvider));
      this.viewTrackingAnalyticsHelperProvider = DoubleCheck.provider(ViewTrackingAnalyticsHelper_Factory.create(analyticsManagerProvider));
      this.uaExceptionHandlerProvider = DoubleCheck.provider(UaExceptionHandler_Factory.create(provideApplicationContextProvider));
      // The session and notification managers are assigned here, before the record manager below,
      // because the record manager takes both fields.
      this.sessionStartedManagerProvider = DoubleCheck.provider(SessionStartedManager_Factory.create(provideApplicationContextProvider, analyticsManagerProvider, recordTimerProvider, appConfigProvider, userLocationStoreProvider, providesDispatcherProvider));
      this.recordNotificationManagerProvider = DoubleCheck.provider(RecordNotificationManager_Factory.create(provideApplicationContextProvider, distanceFormatProvider, providesNotificationManagerProvider, recordTimerProvider, durationFormatProvider, recordStatsStorageProvider, recordTimerStorageProvider, notificationChannelHelperProvider, providesDispatcherProvider, providesRecordEmitterProvider, providesLocalBroadcastManagerProvider));
      // Unscoped, so each get yields a new handler. The memoized live tracking manager on the next
      // line keeps only the handler it first receives.
      this.recordLiveTrackingHandlerProvider = RecordLiveTrackingHandler_Factory.create(providesDispatcherProvider);
      this.recordLiveTrackingManagerProvider = DoubleCheck.provider(RecordLiveTrackingManager_Factory.create(provideApplicationContextProvider, provideLiveTrackingManagerProvider, provideUserManagerProvider, ntpSystemTimeProvider, workoutManagerProvider, recordLiveTrackingHandlerProvider, recordStatsStorageProvider, recordTimerStorageProvider, providesDispatcherProvider, recordTimerProvider));
      // Assigned here because the record manager below takes it.
      this.providesVibratorProvider = DoubleCheck.provider(AndroidModule_ProvidesVibratorFactory.create(androidModuleParam));
      // Unscoped, so each get builds a new exit info storage from the same activity manager and
      // context providers.
      this.applicationExitInfoStorageProvider = ApplicationExitInfoStorage_Factory.create(provideActivityManagerProvider, provideApplicationContextProvider);
      // The record manager is built from the studio manager, session, notification, live tracking,
      // vibrator and exit info providers assigned above. Moving this line above any of them would
      // pass a null provider. The route preference factory is created inline and kept in no field,
      // so no other binding here shares it.
      this.recordManagerProvider = DoubleCheck.provider(RecordManager_Factory.create(appConfigProvider, provideUserManagerProvider, recordTimerProvider, analyticsManagerProvider, studioManagerProvider, ntpSystemTimeProvider, mmfSystemTimeProvider, systemFeaturesProvider, systemSettingsProvider, locationManagerProvider, gpsStatsStorageProvider, hwSensorManagerProvider, providesEventLogHarnessProvider, gpsStatusManagerProvider, recordDataManagerProvider, calorieCalculatorProvider, recordStatsStorageProvider, selectedGearManagerProvider, voiceFeedbackManagerProvider, deviceManagerWrapperProvider, UserRoutePreferenceManager_Factory.create(), pendingWorkoutManagerProvider, sessionStartedManagerProvider, recordSettingsStorageProvider, recordNotificationManagerProvider, autoPauseSettingStorageProvider, activityTypeManagerHelperProvider, recordLiveTrackingManagerProvider, recordAnalyticsManagerProvider, providesVibratorProvider, providesDispatcherProvider, studioDataConsumerProvider, permissionsManagerProvider, providesRecordQualityAnalyticsCoordinatorProvider, providesRecordEmitterProvider, providesPendingWorkoutDataEmitterProvider, sensorDataEmitterProvider, applicationExitInfoStorageProvider));
      // Assigned before the remote manager, which takes this route name format. It is unscoped, so
      // each get builds a new format.
      this.routeNameFormatProvider = RouteNameFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider, providesActivityTypeManagerProvider, activityTypeManagerHelperProvider);
      // Must precede the remote manager, which takes this consumer. The consumer and the record
      // manager are both fed by the same pending workout emitter provider.
      this.providesPendingWorkoutConsumerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPendingWorkoutConsumerFactory.create(applicationModuleParam, providesDispatcherProvider, providesPendingWorkoutDataEmitterProvider));
      // Must follow the record manager and studio manager assignments, because it is handed both
      // fields. It must also precede the user analytics process below, which takes this field.
      this.remoteManagerProvider = DoubleCheck.provider(RemoteManager_Factory.create(provideApplicationContextProvider, recordTimerProvider, recordManagerProvider, studioManagerProvider, recordAnalyticsManagerProvider, workoutConverterProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, pendingWorkoutManagerProvider, hwSensorControllerProvider, routeNameFormatProvider, workoutNameFormatProvider, activityTypeManagerHelperProvider, provideUserManagerProvider, actionToVerbFormatProvider, recordStatsStorageProvider, recordSettingsStorageProvider, providesDispatcherProvider, studioDataConsumerProvider, providesRecordEmitterProvider, providesPendingWorkoutConsumerProvider, sensorDataEmitterProvider));
      this.dataPrivacyConsentsManagerProvider = DoubleCheck.provider(DataPrivacyConsentsManager_Factory.create(providesUacfConsentServiceSdkProvider, userCreationModelManagerProvider, provideUacfUserIdentitySdkProvider, userLocationStoreProvider, rolloutManagerProvider, provideUserManagerProvider));
      // The media emitter and the image optimizer must be assigned before the upload manager,
      // which takes both. The optimizer is unscoped, so it is built anew each time the upload
      // manager asks for one.
      this.providesMediaEmitterProvider = DoubleCheck.provider(ApplicationModule_ProvidesMediaEmitterFactory.create(applicationModuleParam, providesDispatcherProvider));
      this.imageOptimizerProvider = ImageOptimizer_Factory.create(provideApplicationContextProvider);
      this.mediaUploadManagerProvider = DoubleCheck.provider(MediaUploadManager_Factory.create(provideApplicationContextProvider, authenticationManagerProvider, providesOkHttpClientProvider, provideUrlBuilderProvider, provideUserManagerProvider, provideFilemobileCredentialManagerProvider, providesMediaEmitterProvider, imageOptimizerProvider, notificationChannelHelperProvider, providesNotificationManagerProvider));
      this.atlasSupportHelperProvider = DoubleCheck.provider(AtlasSupportHelper_Factory.create(deviceManagerWrapperProvider, selectedGearManagerProvider));
      this.sponsorshipManagerProvider = DoubleCheck.provider(SponsorshipManager_Factory.create(appConfigProvider, provideApplicationContextProvider, mmfSystemTimeProvider, analyticsManagerProvider, provideUserManagerProvider, premiumManagerProvider, provideSponsorCampaignManagerProvider, providesTrainingPlanDataEmitterProvider));
      // The workouts router and the insights router on the next line are built from the same two
      // providers. Each is memoized separately, so they stay two distinct objects.
      this.workoutsRouterProvider = DoubleCheck.provider(WorkoutsRouter_Factory.create(activityFeedAnalyticsHelperProvider, rolloutManagerProvider));
      this.insightsRouterProvider = DoubleCheck.provider(InsightsRouter_Factory.create(activityFeedAnalyticsHelperProvider, rolloutManagerProvider));
      this.popupSettingsProvider = DoubleCheck.provider(PopupSettings_Factory.create(provideApplicationContextProvider, providesDispatcherProvider, providesPopupDataEmitterProvider));
      this.atlasShoeWorkoutManagerImplProvider = DoubleCheck.provider(AtlasShoeWorkoutManagerImpl_Factory.create(providesActivityTypeManagerProvider, activityTypeManagerHelperProvider, provideUserGearManagerProvider, providesWorkoutManagerProvider, workoutConverterProvider, provideUserManagerProvider, pendingWorkoutManagerProvider, deviceManagerWrapperProvider, workoutNameFormatProvider, providesDispatcherProvider, providesAtlasDataConsumerProvider));
      this.atlasShoeHomeUserManagerImplProvider = DoubleCheck.provider(AtlasShoeHomeUserManagerImpl_Factory.create(provideUserManagerProvider, rolloutManagerProvider));
      // The loader takes the shoe workout and home user providers assigned just above. It also
      // takes the shoe manager provider, which must already be set when this line runs, or the
      // loader would hold null.
      this.atlasShoeHomeLoaderImplProvider = DoubleCheck.provider(AtlasShoeHomeLoaderImpl_Factory.create(atlasShoeManagerImplProvider, atlasShoeWorkoutManagerImplProvider, atlasShoeHomeUserManagerImplProvider, providesActivityTypeManagerProvider, activityTypeManagerHelperProvider, providesWorkoutManagerProvider, workoutConverterProvider, provideUserManagerProvider, pendingWorkoutManagerProvider, deviceManagerWrapperProvider, workoutNameFormatProvider, workoutAttributionHelperProvider, providesDispatcherProvider));
      this.atlasRolloutManagerImplProvider = DoubleCheck.provider(AtlasRolloutManagerImpl_Factory.create(providesVariantSdkProvider));
      this.mmfWorkManagerProvider = DoubleCheck.provider(MmfWorkManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider));
      // The preference manager is assigned before the user analytics process on the next line,
      // which takes it. The process itself is unscoped and rebuilt on each get.
      this.providesPreferenceManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferenceManagerFactory.create(applicationModuleParam, provideApplicationContextProvider));
      this.updateUserAnalyticsProcessProvider = UpdateUserAnalyticsProcess_Factory.create(appConfigProvider, provideUserManagerProvider, provideUserStatsManagerProvider, analyticsManagerProvider, premiumManagerProvider, permissionsManagerProvider, deviceManagerWrapperProvider, userLocationStoreProvider, cloudMessagingManagerProvider, sHealthConnectManagerProvider, remoteManagerProvider, provideRemoteConnectionManagerProvider, systemSettingsProvider, providesPreferenceManagerProvider, emailVerificationManagerProvider);
      // These three lines form a chain: the register task wraps the registration process, which
      // wraps this manager. None of them is memoized, so each get of the task builds a new process
      // and a new manager.
      this.oneSignalManagerProvider = OneSignalManager_Factory.create(provideApplicationContextProvider, provideUserManagerProvider, permissionsManagerProvider, provideNotificationSettingsStoreProvider, analyticsManagerProvider, providesDispatcherProvider);
      this.registerNotificationsProcessProvider = RegisterNotificationsProcess_Factory.create(cloudMessagingManagerProvider, provideUserManagerProvider, analyticsManagerProvider, oneSignalManagerProvider);
      this.cloudMessagingRegisterTaskProvider = CloudMessagingRegisterTask_Factory.create(providesDispatcherProvider, registerNotificationsProcessProvider);
      // Unscoped, so each injection gets its own cache and logout preferences manager, both built
      // from the application context.
      this.notificationsPendingCountCacheProvider = NotificationsPendingCountCache_Factory.create(provideApplicationContextProvider);
      this.userLogoutPreferencesManagerProvider = UserLogoutPreferencesManager_Factory.create(provideApplicationContextProvider);
      // The weight format must be assigned before the gym workouts formatter on the next line. The
      // formatter also takes the distance, duration and pace formats. Both are unscoped, so each
      // get builds new instances.
      this.weightFormatProvider = WeightFormat_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideUserManagerProvider, userCreationModelManagerProvider);
      this.gymWorkoutsFormatterProvider = GymWorkoutsFormatter_Factory.create(provideApplicationContextProvider, weightFormatProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider);
    }
  }
}
