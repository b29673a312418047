package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.media.AudioManager;
import com.velvadex.android.activity.PhotoUploadIntentService;
import com.velvadex.android.activity.activitytype.ActivityTypeCategoriesHelper;
import com.velvadex.android.activity.components.CollapsibleLayout;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.device.atlas.ShoeFirmwareIntegrationCallback;
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.workout.WorkoutPhotoUploadIntentService;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AppInstalledReceiver;
import com.velvadex.android.analytics.AppUpgradedReceiver;
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper;
import com.velvadex.android.analytics.SocialShareReceiver;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStateManager;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseIntentService;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvideAtlasFirmwareIntegrationCallbackFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideAtlasOobeGearCallbackFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvideLatestFirmwareDataFactory;
import com.velvadex.android.config.module.ApplicationModule_ProvidesDispatcherProviderFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideAnalyticsBridgeFactory;
import com.velvadex.android.config.module.GymWorkoutsSdkModule_ProvideUiSdkCallbackFactory;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.device.BluetoothBroadcastReceiver;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.atlas.AtlasDataEmitter;
import com.velvadex.android.device.atlas.AtlasGearCreationTask;
import com.velvadex.android.device.atlas.AtlasWorkoutImportIntentService;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge;
import com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge_Factory;
import com.velvadex.android.messaging.MapMyPushListenerService;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.notification.NotificationActionImmediateService;
import com.velvadex.android.notification.NotificationActionIntentService;
import com.velvadex.android.record.RecordForegroundNotificationService;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.remote.wear.WearManager;
import com.velvadex.android.remote.wear.WearRemoteService;
import com.velvadex.android.stats.record.RecordStatView;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.mapper.ActivityTypeMapper_Factory;
import com.velvadex.android.ui.widget.EditPhotoView;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.voice.AudioStreamManager;
import com.velvadex.android.worker.MmfWorkerFactory;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import io.uacf.consentservices.sdk.UacfConsentServiceSdk;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

import javax.inject.Provider;

/**
 * Holds the only ApplicationComponent implementation. The outer class keeps no state of its own.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Resolves every dependency exposed by ApplicationComponent. The two modules are final and fixed
   * for the life of this instance. The Provider fields are not final, and every accessor and
   * inject method below dereferences them, so all of them must be assigned before first use, or
   * the call fails with a NullPointerException.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final GymWorkoutsSdkModule gymWorkoutsSdkModule;

    private final ApplicationModule applicationModule;

    /**
     * Each Provider field decides its own scoping. Whether repeated get() calls return one shared
     * object depends on the provider assigned here, not on the accessors that call it.
     */
    private Provider<BaseApplication> provideApplicationContextProvider;

    private Provider<AtlasDataEmitter> providesAtlasDataEmitterProvider;

    private Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

    private Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    private Provider<GearManager> provideGearManagerProvider;

    private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

    private Provider<AnalyticsDebugCache> analyticsDebugCacheProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<NotificationSettingsStore> provideNotificationSettingsStoreProvider;

    private Provider<DataPrivacyConsentsViewModel.Factory> factoryProvider14;

    private Provider<DataPrivacyLocationSelectionViewModel.Factory> factoryProvider15;

    private Provider<RecordTimer> recordTimerProvider;

    private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

    private Provider<AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderImplProvider;

    private Provider<AtlasShoeWorkoutManagerImpl> atlasShoeWorkoutManagerImplProvider;

    private Provider<AtlasSupportHelper> atlasSupportHelperProvider;

    private Provider<UacfConsentServiceSdk> providesUacfConsentServiceSdkProvider;

    private Provider<ActionToVerbFormat> actionToVerbFormatProvider;

    private Provider<ActivityFeedSyncConsumer> activityFeedSyncConsumerProvider;

    private Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

    private Provider<ActivityTypeCategoriesHelper> activityTypeCategoriesHelperProvider;

    private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    private Provider<ApplicationLifecycle> applicationLifecycleProvider;

    private Provider<AudioStreamManager> audioStreamManagerProvider;

    private Provider<AuthConsumer> authConsumerProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<MmfSystemTime> mmfSystemTimeProvider;

    private Provider<NotificationActionImmediateService> notificationActionImmediateServiceProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<ActivityStoryManager> provideActivityStoryManagerProvider;

    private Provider<PendingWorkoutPhotoUriDao> providePendingWorkoutPhotoUriDaoProvider;

    private Provider<PendingWorkoutsDao> providePendingWorkoutsDaoProvider;

    private Provider<RecentActivityDao> provideRecentActivityDaoProvider;

    private Provider<RecentlyDeletedDao> provideRecentlyDeletedDaoProvider;

    private Provider<TimeSeriesDao> provideTimeSeriesDaoProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<WorkoutInfoDao> provideWorkoutInfoDaoProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<AtlasDataConsumer> providesAtlasDataConsumerProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    private Provider<AudioManager> providesAudioManagerProvider;

    /**
     * Builds a new OneSignalManager on every call, and nothing here caches it. The dispatcher
     * provider is obtained straight from the module rather than from a Provider field.
     */
    private OneSignalManager oneSignalManager() {
      return new OneSignalManager(provideApplicationContextProvider.get(), provideUserManagerProvider.get(), permissionsManagerProvider.get(), provideNotificationSettingsStoreProvider.get(), analyticsManagerProvider.get(), ApplicationModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(applicationModule));
    }

    /**
     * Built in two steps: constructed with no arguments, then its members are injected. Its
     * injected fields hold values only after this method returns.
     */
    private RolloutManagerBridge rolloutManagerBridge() {
      return injectRolloutManagerBridge(RolloutManagerBridge_Factory.newInstance());
    }

    /**
     * The module receives the bridge and decides which callback is returned. Each call asks the
     * module again.
     */
    private UacfClientEventsCallback uacfClientEventsCallback() {
      return GymWorkoutsSdkModule_ProvideAnalyticsBridgeFactory.provideAnalyticsBridge(gymWorkoutsSdkModule, gymWorkoutSdkAnalyticsBridge());
    }

    /**
     * Same as the analytics bridge: each call goes back through the module method.
     */
    private UacfGymWorkoutsUiSdkCallback uacfGymWorkoutsUiSdkCallback() {
      return GymWorkoutsSdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(gymWorkoutsSdkModule, gymWorkoutsUiSdkCallbackImpl());
    }

    /**
     * Same construct-then-inject pattern. Each call yields a separate manager, so state kept only
     * on one instance is not seen by another.
     */
    private UserLogoutPreferencesManager userLogoutPreferencesManager() {
      return injectUserLogoutPreferencesManager(UserLogoutPreferencesManager_Factory.newInstance());
    }

    /**
     * Same construct-then-inject pattern as the rollout bridge. Each call yields a separate
     * converter.
     */
    private WorkoutConverter workoutConverter() {
      return injectWorkoutConverter(WorkoutConverter_Factory.newInstance());
    }

    /**
     * Each data source gets its own WorkoutConverter from workoutConverter(). The DAOs and the
     * time source come from their providers and may be shared with other callers, depending on
     * those providers. Java evaluates the arguments left to right, so the DAO providers are read
     * before the converter is built.
     */
    private WorkoutDataSource workoutDataSource() {
      return new WorkoutDataSource(providePendingWorkoutsDaoProvider.get(), provideWorkoutInfoDaoProvider.get(), provideTimeSeriesDaoProvider.get(), provideRecentActivityDaoProvider.get(), providePendingWorkoutPhotoUriDaoProvider.get(), provideRecentlyDeletedDaoProvider.get(), workoutConverter(), mmfSystemTimeProvider.get());
    }

    @Override
    public void inject(PhotoUploadIntentService photoUploadIntentService) {
      injectPhotoUploadIntentService(photoUploadIntentService);
    }

    @Override
    public void inject(CollapsibleLayout collapsibleLayout) {
      injectCollapsibleLayout(collapsibleLayout);
    }

    @Override
    public void inject(AtlasSupportHelper atlasSupportHelper) {
      // No members to inject.
    }

    @Override
    public void inject(WorkoutPhotoUploadIntentService workoutPhotoUploadIntentService) {
      injectWorkoutPhotoUploadIntentService(workoutPhotoUploadIntentService);
    }

    @Override
    public void inject(AppInstalledReceiver appInstalledReceiver) {
      injectAppInstalledReceiver(appInstalledReceiver);
    }

    @Override
    public void inject(AppUpgradedReceiver appUpgradedReceiver) {
      injectAppUpgradedReceiver(appUpgradedReceiver);
    }

    @Override
    public void inject(DeviceManagerAnalyticsWrapper deviceManagerAnalyticsWrapper) {
      injectDeviceManagerAnalyticsWrapper(deviceManagerAnalyticsWrapper);
    }

    @Override
    public void inject(SocialShareReceiver socialShareReceiver) {
      injectSocialShareReceiver(socialShareReceiver);
    }

    @Override
    public void inject(PackageFeatures packageFeatures) {
      injectPackageFeatures(packageFeatures);
    }

    @Override
    public void inject(SystemFeatures systemFeatures) {
      injectSystemFeatures(systemFeatures);
    }

    @Override
    public void inject(BaseApplication baseApplication) {
      injectBaseApplication(baseApplication);
    }

    @Override
    public void inject(BaseIntentService baseIntentService) {
      // No members to inject.
    }

    @Override
    public void inject(BluetoothBroadcastReceiver bluetoothBroadcastReceiver) {
      injectBluetoothBroadcastReceiver(bluetoothBroadcastReceiver);
    }

    @Override
    public void inject(VersionManager versionManager) {
      // No members to inject.
    }

    @Override
    public void inject(AtlasWorkoutImportIntentService atlasWorkoutImportIntentService) {
      injectAtlasWorkoutImportIntentService(atlasWorkoutImportIntentService);
    }

    @Override
    public void inject(GymWorkouts gymWorkoutsSdkManager) {
      injectGymWorkouts(gymWorkoutsSdkManager);
    }

    @Override
    public void inject(MapMyPushListenerService mapMyPushListenerService) {
      injectMapMyPushListenerService(mapMyPushListenerService);
    }

    @Override
    public void inject(NotificationActionIntentService notificationActionIntentService) {
      injectNotificationActionIntentService(notificationActionIntentService);
    }

    @Override
    public void inject(RecordForegroundNotificationService recordForegroundNotificationService) {
      injectRecordForegroundNotificationService(recordForegroundNotificationService);
    }

    @Override
    public void inject(WearManager wearManager) {
      // No members to inject.
    }

    @Override
    public void inject(WearRemoteService wearRemoteService) {
      injectWearRemoteService(wearRemoteService);
    }

    @Override
    public void inject(RecordStatView recordStatView) {
      injectRecordStatView(recordStatView);
    }

    @Override
    public void inject(ForegroundSyncEngineCallback foregroundSyncEngineCallback) {
      injectForegroundSyncEngineCallback(foregroundSyncEngineCallback);
    }

    @Override
    public void inject(EditPhotoView editPhotoView) {
      injectEditPhotoView(editPhotoView);
    }

    @Override
    public void inject(UserSettingsHelper userSettingsHelper) {
      injectUserSettingsHelper(userSettingsHelper);
    }

    @Override
    public NotificationActionImmediateService notificationActionImmediateService() {
      return notificationActionImmediateServiceProvider.get();
    }

    @Override
    public DataPrivacyConsentsViewModel.Factory dataPrivacyConsentsViewModelFactory() {
      return factoryProvider14.get();
    }

    @Override
    public DataPrivacyLocationSelectionViewModel.Factory dataPrivacyLocationSelectionViewModelFactory(
        ) {
      return factoryProvider15.get();
    }

    /**
     * Returns a new MmfWorkerFactory on every call and requests the worker-factory map anew each
     * time. Callers that need one shared factory must keep the returned reference.
     */
    @Override
    public MmfWorkerFactory factory() {
      return new MmfWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    @Override
    public AppConfig proivdesAppConfig() {
      return appConfigProvider.get();
    }

    @Override
    public ActivityManager provideActivityManager() {
      return provideActivityManagerProvider.get();
    }

    @Override
    public UacfConsentServiceSdk provideUacfConsentServiceSdk() {
      return providesUacfConsentServiceSdkProvider.get();
    }

    @Override
    public ActionToVerbFormat providesActionToVerbFormat() {
      return actionToVerbFormatProvider.get();
    }

    @Override
    public ActivityFeedSyncConsumer providesActivityFeedSyncConsumer() {
      return activityFeedSyncConsumerProvider.get();
    }

    @Override
    public ActivityFeedSyncEmitter providesActivityFeedSyncEmitter() {
      return activityFeedSyncEmitterProvider.get();
    }

    @Override
    public ActivityStoryManager providesActivityStoryManager() {
      return provideActivityStoryManagerProvider.get();
    }

    @Override
    public ActivityTypeCategoriesHelper providesActivityTypeCategoriesHelper() {
      return activityTypeCategoriesHelperProvider.get();
    }

    @Override
    public ActivityTypeManager providesActivityTypeManager() {
      return providesActivityTypeManagerProvider.get();
    }

    @Override
    public ActivityTypeManagerHelper providesActivityTypeManagerHelper() {
      return activityTypeManagerHelperProvider.get();
    }

    /**
     * Unlike most accessors here, this does not go through a Provider field. Each call constructs
     * and injects a separate ActivityTypeMapper.
     */
    @Override
    public ActivityTypeMapper providesActivityTypeMapper() {
      return injectActivityTypeMapper(ActivityTypeMapper_Factory.newInstance());
    }

    @Override
    public AnalyticsDebugCache providesAnalyticsCache() {
      return analyticsDebugCacheProvider.get();
    }

    @Override
    public AnalyticsLogHarness providesAnalyticsLogHarness() {
      return analyticsLogHarnessProvider.get();
    }

    @Override
    public AnalyticsManager providesAnalyticsManager() {
      return analyticsManagerProvider.get();
    }

    /**
     * A new AppStateManager on every call, built only from the application context.
     */
    @Override
    public AppStateManager providesAppStateManager() {
      return new AppStateManager(provideApplicationContextProvider.get());
    }

    @Override
    public BaseApplication providesApplicationContext() {
      return provideApplicationContextProvider.get();
    }

    @Override
    public ApplicationLifecycle providesApplicationLifecycle() {
      return applicationLifecycleProvider.get();
    }

    @Override
    public AtlasDataConsumer providesAtlasDataConsumer() {
      return providesAtlasDataConsumerProvider.get();
    }

    @Override
    public AtlasDataEmitter providesAtlasDataEmitter() {
      return providesAtlasDataEmitterProvider.get();
    }

    /**
     * Builds a new callback on every call. The latest firmware data and the dispatcher provider
     * are fetched from the module at this point, so each callback gets whatever those module
     * methods return at the time of the call.
     */
    @Override
    public ShoeFirmwareIntegrationCallback providesAtlasFirmwareIntegrationCallback() {
      return ApplicationModule_ProvideAtlasFirmwareIntegrationCallbackFactory.provideAtlasFirmwareIntegrationCallback(applicationModule, atlasFirmwareUpdateManagerProvider.get(), ApplicationModule_ProvideLatestFirmwareDataFactory.provideLatestFirmwareData(applicationModule), recordTimerProvider.get(), ApplicationModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(applicationModule));
    }

    @Override
    public AtlasFirmwareUpdateManager providesAtlasFirmwareUpdateManager() {
      return atlasFirmwareUpdateManagerProvider.get();
    }

    /**
     * Returns a new callback on every call, because nothing here stores the result of the module
     * method.
     */
    @Override
    public ShoeOobeGearCallback providesAtlasOobeGearCallback() {
      // atlasGearCreationTaskProvider is passed as the Provider itself, not as an instance, so the
      // callback decides when and how often to obtain a gear creation task. Every other argument
      // is resolved once, here, when the callback is built.
      return ApplicationModule_ProvideAtlasOobeGearCallbackFactory.provideAtlasOobeGearCallback(applicationModule, deviceManagerWrapperProvider.get(), atlasGearCreationTaskProvider, provideGearManagerProvider.get(), analyticsManagerProvider.get(), providesAtlasDataEmitterProvider.get());
    }

    @Override
    public AtlasShoeHomeLoaderImpl providesAtlasShoeHomeLoaderImpl() {
      return atlasShoeHomeLoaderImplProvider.get();
    }

    @Override
    public AtlasShoeManagerImpl providesAtlasShoeManagerImpl() {
      return atlasShoeManagerImplProvider.get();
    }

    @Override
    public AtlasShoeWorkoutManagerImpl providesAtlasShoeWorkoutManagerImpl() {
      return atlasShoeWorkoutManagerImplProvider.get();
    }

    @Override
    public AtlasSupportHelper providesAtlasSupportHelper() {
      return atlasSupportHelperProvider.get();
    }

    @Override
    public AttachmentCompositionManager providesAttachmentCompositionManager() {
      return providesAttachmentCompositionManagerProvider.get();
    }

    @Override
    public AudioManager providesAudioManager() {
      return providesAudioManagerProvider.get();
    }

    @Override
    public AudioStreamManager providesAudioStreamManager() {
      return audioStreamManagerProvider.get();
    }

    @Override
    public AuthenticationManager providesAuthAuthenticationManager() {
      return authenticationManagerProvider.get();
    }

    @Override
    public AuthConsumer providesAuthConsumer() {
      return authConsumerProvider.get();
    }
  }
}
