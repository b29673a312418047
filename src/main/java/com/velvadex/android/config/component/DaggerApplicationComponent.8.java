package com.velvadex.android.config.component;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.PhotoUploadIntentService;
import com.velvadex.android.activity.PhotoUploadIntentService_MembersInjector;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.workout.WorkoutPhotoUploadIntentService;
import com.velvadex.android.activity.workout.WorkoutPhotoUploadIntentService_MembersInjector;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.SocialShareReceiver;
import com.velvadex.android.analytics.SocialShareReceiver_MembersInjector;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_MembersInjector;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemFeatures_MembersInjector;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.UserLogoutPreferencesManager_MembersInjector;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.module.ApplicationModule;
import com.velvadex.android.config.module.ApplicationModule_ProvidesSyncSettingsPrefsFactory;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_MembersInjector;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge;
import com.velvadex.android.gymworkouts.sdk.RolloutManagerBridge_MembersInjector;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.messaging.NotificationChannelHelper_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper_MembersInjector;
import com.velvadex.android.notification.NotificationActionIntentService;
import com.velvadex.android.notification.NotificationActionIntentService_MembersInjector;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_MembersInjector;
import com.velvadex.android.record.RecordForegroundNotificationService;
import com.velvadex.android.record.RecordForegroundNotificationService_MembersInjector;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.remote.wear.WearDataEmitter;
import com.velvadex.android.remote.wear.WearManager;
import com.velvadex.android.remote.wear.WearRemoteService;
import com.velvadex.android.remote.wear.WearRemoteService_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.stats.record.RecordStatView;
import com.velvadex.android.stats.record.RecordStatView_MembersInjector;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.user.UserSettingsHelper_MembersInjector;
import com.velvadex.android.worker.ActivityTypeWorker;
import com.velvadex.android.worker.ChildWorkerFactory;
import com.velvadex.android.worker.ClearRecentlyDeletedWorkoutsWorker;
import com.velvadex.android.worker.EnvironmentAlignmentWorker;
import com.velvadex.android.worker.FileCleanupWorker;
import com.velvadex.android.worker.GymWorkoutsActivityListWorker;
import com.velvadex.android.worker.MmfSyncBackgroundWorker;
import com.velvadex.android.worker.PendingWorkoutWorker;
import com.velvadex.android.worker.PremiumStatusWorker;
import com.velvadex.android.worker.SevenDayPeriodicWorker;
import com.velvadex.android.worker.SingleDayPeriodicWorker;
import com.velvadex.android.worker.TwelveHourPeriodicWorker;
import com.velvadex.android.worker.UserInfoWorker;
import com.velvadex.android.worker.UserLocationWorker;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.studio.data.HeartRateDataEmitter;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph. Everything lives in the nested implementation class,
 * which is reached only through the ApplicationComponent interface.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Shared dependencies are kept as Provider fields and fetched with get() at injection time.
   * Helpers built by the private no-field methods below, such as likeCommentHelper() and
   * notificationChannelHelper(), go back to their factory on every call, so each injected target
   * receives its own instance.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<BaseApplication> provideApplicationContextProvider;

    private Provider<UacfAuthProvider> providesAuthProvider;

    private Provider<SelectedGearManager> selectedGearManagerProvider;

    private Provider<GymWorkoutManager> gymWorkoutManagerProvider;

    private Provider<WorkoutManager> workoutManagerProvider;

    private Provider<CloudMessagingManager> cloudMessagingManagerProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<MediaUploadManager> mediaUploadManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<LocalBroadcastManager> providesLocalBroadcastManagerProvider;

    private Provider<SystemFeatures> systemFeaturesProvider;

    private Provider<SensorManager> provideSensorManagerProvider;

    private Provider<RecordSettingsStorage> recordSettingsStorageProvider;

    private Provider<AuthenticationManager> authenticationManagerProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    private Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    private Provider<HwSensorManager> hwSensorManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

    private Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

    private Provider<RecentlyDeletedDao> provideRecentlyDeletedDaoProvider;

    private Provider<WorkoutInfoDao> provideWorkoutInfoDaoProvider;

    /**
     * Fully qualified because the simple name WorkoutManager already refers to the imported
     * data-layer class held by workoutManagerProvider. The two types are separate bindings.
     */
    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;

    private Provider<MmfSystemTime> mmfSystemTimeProvider;

    private Provider<RolloutManager> rolloutManagerProvider;

    private Provider<MfpApiManager> provideMfpApiManagerProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<HeartRateDataEmitter> providesHeartRateDataEmitterProvider;

    private Provider<WearDataEmitter> providesWearDataEmitterProvider;

    private Provider<RemoteManager> remoteManagerProvider;

    private Provider<WearManager> wearManagerProvider;

    /**
     * factoryProvider through factoryProvider13 are numbered in the same order as the worker
     * classes in mapOfClassOfAndProviderOfChildWorkerFactory. Keep the field and the map key
     * together when adding or removing a worker.
     */
    private Provider<PremiumStatusWorker.Factory> factoryProvider;

    private Provider<UserInfoWorker.Factory> factoryProvider2;

    private Provider<UserLocationWorker.Factory> factoryProvider3;

    private Provider<EnvironmentAlignmentWorker.Factory> factoryProvider4;

    private Provider<ActivityTypeWorker.Factory> factoryProvider5;

    private Provider<GymWorkoutsActivityListWorker.Factory> factoryProvider6;

    private Provider<PendingWorkoutWorker.Factory> factoryProvider7;

    private Provider<ClearRecentlyDeletedWorkoutsWorker.Factory> factoryProvider8;

    private Provider<FileCleanupWorker.Factory> factoryProvider9;

    private Provider<TwelveHourPeriodicWorker.Factory> factoryProvider10;

    private Provider<SevenDayPeriodicWorker.Factory> factoryProvider11;

    private Provider<SingleDayPeriodicWorker.Factory> factoryProvider12;

    private Provider<MmfSyncBackgroundWorker.Factory> factoryProvider13;

    /**
     * Final module instance passed as the receiver to its provides methods, as in
     * namedSharedPreferences().
     */
    private final ApplicationModule applicationModule;

    /**
     * Returns the same instance it was given, so callers may chain or ignore the result. The same
     * holds for every inject method here.
     */
    @CanIgnoreReturnValue
    private PackageFeatures injectPackageFeatures(PackageFeatures instance) {
      PackageFeatures_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    private LikeCommentHelper likeCommentHelper() {
      // A new helper is built and field-injected on every call, so each
      // NotificationActionIntentService gets its own copy.
      return injectLikeCommentHelper(LikeCommentHelper_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NotificationActionIntentService injectNotificationActionIntentService(
        NotificationActionIntentService instance) {
      NotificationActionIntentService_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      // likeCommentHelper() and friendshipHelper() are called rather than taken from a provider
      // field, so no instance is kept by this class between injections.
      NotificationActionIntentService_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      NotificationActionIntentService_MembersInjector.injectFriendshipHelper(instance, friendshipHelper());
      NotificationActionIntentService_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      NotificationActionIntentService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhotoUploadIntentService injectPhotoUploadIntentService(PhotoUploadIntentService instance) {
      PhotoUploadIntentService_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordForegroundNotificationService injectRecordForegroundNotificationService(
        RecordForegroundNotificationService instance) {
      RecordForegroundNotificationService_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
      RecordForegroundNotificationService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      RecordForegroundNotificationService_MembersInjector.injectLocalBroadcastManager(instance, providesLocalBroadcastManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordStatView injectRecordStatView(RecordStatView instance) {
      RecordStatView_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RolloutManagerBridge injectRolloutManagerBridge(RolloutManagerBridge instance) {
      RolloutManagerBridge_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SocialShareReceiver injectSocialShareReceiver(SocialShareReceiver instance) {
      SocialShareReceiver_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SystemFeatures injectSystemFeatures(SystemFeatures instance) {
      SystemFeatures_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      SystemFeatures_MembersInjector.injectAndroidSensorManager(instance, provideSensorManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserLogoutPreferencesManager injectUserLogoutPreferencesManager(
        UserLogoutPreferencesManager instance) {
      UserLogoutPreferencesManager_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    private NotificationsPendingCountCache notificationsPendingCountCache() {
      return injectNotificationsPendingCountCache(NotificationsPendingCountCache_Factory.newInstance());
    }

    private SharedPreferences namedSharedPreferences() {
      // Not cached here. Every call goes back to the module with the current application context
      // and auth provider, so the preferences returned can depend on the auth provider's state at
      // that moment.
      return ApplicationModule_ProvidesSyncSettingsPrefsFactory.providesSyncSettingsPrefs(applicationModule, provideApplicationContextProvider.get(), providesAuthProvider.get());
    }

    @CanIgnoreReturnValue
    private UserSettingsHelper injectUserSettingsHelper(UserSettingsHelper instance) {
      UserSettingsHelper_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      UserSettingsHelper_MembersInjector.injectAuthManager(instance, authenticationManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
      UserSettingsHelper_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
      UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      UserSettingsHelper_MembersInjector.injectHwSensorManager(instance, hwSensorManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectGcmManager(instance, cloudMessagingManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectMfpApiManager(instance, provideMfpApiManagerProvider.get());
      // notificationsPendingCountCache() builds a fresh cache for each UserSettingsHelper. That
      // cache is not shared with other consumers through this class.
      UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      UserSettingsHelper_MembersInjector.injectAuthProvider(instance, providesAuthProvider.get());
      UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
      UserSettingsHelper_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerImplProvider.get());
      UserSettingsHelper_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
      // Constructed directly with new, so every UserSettingsHelper holds its own route preference
      // manager.
      UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(instance, new UserRoutePreferenceManager());
      UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(instance, provideRecentlyDeletedDaoProvider.get());
      UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(instance, provideWorkoutInfoDaoProvider.get());
      UserSettingsHelper_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
      // workoutDataSource(), coachingInsightStorage() and oneSignalManager() are called per
      // injection like the other no-field helpers. Nothing they return is stored on this class.
      UserSettingsHelper_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      // A new MmfDateTime per helper, not a shared instance.
      UserSettingsHelper_MembersInjector.injectMmfDateTime(instance, new MmfDateTime());
      UserSettingsHelper_MembersInjector.injectOneSignalManager(instance, oneSignalManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutConverter injectWorkoutConverter(WorkoutConverter instance) {
      // Receives the SDK workout manager from providesWorkoutManagerProvider, not the data-layer
      // one that UserSettingsHelper gets from workoutManagerProvider.
      WorkoutConverter_MembersInjector.injectWorkoutManager(instance, providesWorkoutManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutPhotoUploadIntentService injectWorkoutPhotoUploadIntentService(
        WorkoutPhotoUploadIntentService instance) {
      // The members declared on PhotoUploadIntentService are injected first, using its own
      // injector. The subclass's members follow.
      PhotoUploadIntentService_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      PhotoUploadIntentService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
      // Shares the SDK workout manager binding with WorkoutConverter.
      WorkoutPhotoUploadIntentService_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
      WorkoutPhotoUploadIntentService_MembersInjector.injectWorkoutManager(instance, providesWorkoutManagerProvider.get());
      WorkoutPhotoUploadIntentService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
      return instance;
    }

    /**
     * Keyed by worker class, so a worker is looked up by the class it is scheduled under. A class
     * missing here has no entry in the map. The map is rebuilt on each call, while the provider
     * values are the same fields every time.
     */
    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      // builderWithExpectedSize(13) matches the 13 put calls and only pre-sizes the builder.
      // ImmutableMap's build() throws if the same worker class is put twice. The raw Provider
      // casts are needed because Java generics are invariant:
      // Provider<PremiumStatusWorker.Factory> is not a Provider<ChildWorkerFactory>, even though
      // the map stores it as one.
      return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>builderWithExpectedSize(13).put(PremiumStatusWorker.class, (Provider) factoryProvider).put(UserInfoWorker.class, (Provider) factoryProvider2).put(UserLocationWorker.class, (Provider) factoryProvider3).put(EnvironmentAlignmentWorker.class, (Provider) factoryProvider4).put(ActivityTypeWorker.class, (Provider) factoryProvider5).put(GymWorkoutsActivityListWorker.class, (Provider) factoryProvider6).put(PendingWorkoutWorker.class, (Provider) factoryProvider7).put(ClearRecentlyDeletedWorkoutsWorker.class, (Provider) factoryProvider8).put(FileCleanupWorker.class, (Provider) factoryProvider9).put(TwelveHourPeriodicWorker.class, (Provider) factoryProvider10).put(SevenDayPeriodicWorker.class, (Provider) factoryProvider11).put(SingleDayPeriodicWorker.class, (Provider) factoryProvider12).put(MmfSyncBackgroundWorker.class, (Provider) factoryProvider13).build();
    }

    private NotificationChannelHelper notificationChannelHelper() {
      // Built and injected anew on each call. PhotoUploadIntentService and
      // WorkoutPhotoUploadIntentService each get their own helper, not a shared one.
      return injectNotificationChannelHelper(NotificationChannelHelper_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private NotificationChannelHelper injectNotificationChannelHelper(NotificationChannelHelper instance) {
      // Context and NotificationManager come from the same providers every other notification
      // consumer in this class uses.
      NotificationChannelHelper_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      NotificationChannelHelper_MembersInjector.injectNotificationManager(instance, providesNotificationManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsPendingCountCache injectNotificationsPendingCountCache(
        NotificationsPendingCountCache instance) {
      NotificationsPendingCountCache_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Supplies both the heart-rate and the wear data emitters alongside the wear and remote
     * managers. Each comes from its own provider field.
     */
    @CanIgnoreReturnValue
    private WearRemoteService injectWearRemoteService(WearRemoteService instance) {
      WearRemoteService_MembersInjector.injectRemoteManager(instance, remoteManagerProvider.get());
      WearRemoteService_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
      WearRemoteService_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
      WearRemoteService_MembersInjector.injectWearManager(instance, wearManagerProvider.get());
      WearRemoteService_MembersInjector.injectActivityTypeManager(instance, providesActivityTypeManagerProvider.get());
      WearRemoteService_MembersInjector.injectHeartRateDataEmitter(instance, providesHeartRateDataEmitterProvider.get());
      WearRemoteService_MembersInjector.injectWearDataEmitter(instance, providesWearDataEmitterProvider.get());
      return instance;
    }
  }
}
