package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.view.LayoutInflater;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter_Factory;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_Factory;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog_Factory;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.AdItem_Factory;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupItem_Factory;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem_Factory;
import com.velvadex.android.activity.feed.list.item.StatusPostItem_Factory;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem_Factory;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem_Factory;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.record.MultiProgressController_Factory;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.social.SocialPhotoHelper_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.CheckRecoveryProcess_Factory;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UpdateUserCacheProcess_Factory;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ActivityFeedStorage_Factory;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.common.util.MmfDateTime_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.config.module.FragmentModule_ProvidesContextFactory;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource_Factory;
import com.velvadex.android.dal.workouts.WorkoutDataSource_Factory;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager_Factory;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.finish.GoogleAdsManager_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.LegacySocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper_Factory;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback_Factory;
import com.velvadex.android.user.UserLocationStore_Factory;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserSettingsHelper_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wires FragmentComponent. Each binding is a javax.inject.Provider held in a field, so the bound
 * object is built on a get() call rather than when this component is set up.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Holds one Provider per binding. Only the Context and ActivityFeedStorage providers are wrapped
   * in DoubleCheck, so only those two are cached per instance of this class. Every other provider
   * caches nothing at this level.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    /**
     * DoubleCheck-wrapped in initialize: the first get() builds the storage, and every later get()
     * on this component returns that same object.
     */
    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    private Provider<AdItem> adItemProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<FullActivityTypesAdapter> fullActivityTypesAdapterProvider;

    private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    private Provider<GoogleAdsManager> googleAdsManagerProvider;

    private Provider<GroupItem> groupItemProvider;

    private Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<LikeCommentHelper> likeCommentHelperProvider;

    private Provider<MultiProgressController> multiProgressControllerProvider;

    private Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private Provider<OneSignalManager> oneSignalManagerProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    /**
     * Shared by the PrivacyDialog, LegacySocialShareProcess and UpdateUserAnalyticsProcess
     * factories, so all three take AppConfig from the same provider object.
     */
    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

    private Provider<ActivityTypeManagerHelper> providesActivityTypeManagerHelperProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<BaseApplication> providesApplicationContextProvider;

    private Provider<AtlasFirmwareUpdateManager> providesAtlasFirmwareUpdateManagerProvider;

    private Provider<AtlasShoeManagerImpl> providesAtlasShoeManagerImplProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    private Provider<AuthenticationManager> providesAuthAuthenticationManagerProvider;

    private Provider<CadenceFormat> providesCadenceFormatProvider;

    private Provider<CaloriesFormat> providesCaloriesFormatProvider;

    private Provider<CloudMessagingManager> providesCloudMessagingManagerProvider;

    /**
     * The one binding taken from FragmentModule. Every factory that needs a fragment-level Context
     * reads this field, while the ones that need the application context read
     * providesApplicationContextProvider.
     */
    private Provider<Context> providesContextProvider;

    private Provider<WorkoutManager> providesDalWorkoutManagerProvider;

    private Provider<DeviceManagerWrapper> providesDeviceManagerWrapperProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    private Provider<DistanceFormat> providesDistanceFormatProvider;

    private Provider<DurationFormat> providesDurationFormatProvider;

    private Provider<EmailVerificationManager> providesEmailVerificationManagerProvider;

    private Provider<GearSettingsDao> providesGearSettingsDaoProvider;

    private Provider<GymWorkoutManager> providesGymWorkoutTemplateModelManagerProvider;

    private Provider<HeartRateZonesManager> providesHeartRateZonesManagerProvider;

    private Provider<HwSensorManager> providesHwSensorManagerProvider;

    private Provider<ImageCache> providesImageCacheProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<MfpApiManager> providesMfpApiManagerProvider;

    private Provider<MmfSystemTime> providesMmfSystemTimeProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<NotificationSettingsStore> providesNotificationSettingsStoreProvider;

    private Provider<PaceSpeedFormat> providesPaceSpeedFormatProvider;

    private Provider<PendingWorkoutPhotoUriDao> providesPendingWorkoutPhotoUriDaoProvider;

    private Provider<PendingWorkoutsDao> providesPendingWorkoutsDaoProvider;

    private Provider<PermissionDataConsumer> providesPermissionDataConsumerProvider;

    private Provider<PermissionsManager> providesPermissionsManagerProvider;

    private Provider<PowerManager> providesPowerManagerProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<PremiumManager> providesPremiumManagerProvider;

    private Provider<PremiumStatusManager> providesPremiumStatusManagerProvider;

    private Provider<RecentActivityDao> providesRecentActivityDaoProvider;

    private Provider<RecentlyDeletedDao> providesRecentlyDeletedDaoProvider;

    private Provider<RecordManager> providesRecordManagerProvider;

    private Provider<RemoteConnectionManager> providesRemoteConnectionManagerProvider;

    /**
     * Assigns every provider field once, in dependency order. Factory.create receives the field's
     * current value, so a field read before its own assignment would hand the factory null. Any
     * new binding must be placed below all the providers it consumes. fragmentModuleParam is used
     * only for the Context binding; every other external input comes through activityComponent.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponent) {
      // DoubleCheck makes the first get() call through to the module and return that Context for
      // every later get(). Its double-checked locking means concurrent first calls still end up
      // with one instance.
      this.providesContextProvider = DoubleCheck.provider(FragmentModule_ProvidesContextFactory.create(fragmentModuleParam));
      // Needs the Context provider assigned on the previous line; otherwise create would capture
      // null.
      this.activityFeedStorageProvider = DoubleCheck.provider(ActivityFeedStorage_Factory.create(providesContextProvider));
      // From here on, bindings this component does not build itself are adapter providers
      // constructed around activityComponent.
      this.providesApplicationContextProvider = new ProvidesApplicationContextProvider(activityComponent);
      this.providesUserManagerProvider = new ProvidesUserManagerProvider(activityComponent);
      this.providesAnalyticsManagerProvider = new ProvidesAnalyticsManagerProvider(activityComponent);
      this.providesActivityStoryManagerProvider = new ProvidesActivityStoryManagerProvider(activityComponent);
      this.providesResourcesProvider = new ProvidesResourcesProvider(activityComponent);
      this.providesDispatcherProvider = new ProvidesDispatcherProviderProvider(activityComponent);
      // The first factory fed only by parent providers, so all five of them must be assigned
      // above. The feed item factories below all receive this same provider object. Since it is
      // not wrapped in DoubleCheck, sharing the provider does not by itself mean sharing one
      // helper.
      this.likeCommentHelperProvider = LikeCommentHelper_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesActivityStoryManagerProvider, providesResourcesProvider, providesDispatcherProvider);
      this.providesActivityTypeManagerHelperProvider = new ProvidesActivityTypeManagerHelperProvider(activityComponent);
      this.providesRolloutManagerProvider = new ProvidesRolloutManagerProvider(activityComponent);
      // Must come before ActivityFeedAnalyticsHelper and WorkoutFeedItem, which both take this
      // provider as input.
      this.workoutAttributionHelperProvider = WorkoutAttributionHelper_Factory.create(providesActivityTypeManagerHelperProvider, providesRolloutManagerProvider);
      this.providesWorkoutManagerProvider = new ProvidesWorkoutManagerProvider(activityComponent);
      // Depends on workoutAttributionHelperProvider from just above, as well as parent providers.
      this.activityFeedAnalyticsHelperProvider = ActivityFeedAnalyticsHelper_Factory.create(providesUserManagerProvider, providesAnalyticsManagerProvider, workoutAttributionHelperProvider, providesActivityTypeManagerHelperProvider, providesWorkoutManagerProvider);
      this.providesImageCacheProvider = new ProvidesImageCacheProvider(activityComponent);
      this.providesMmfSystemTimeProvider = new ProvidesMmfSystemTimeProvider(activityComponent);
      // Built before SocialPhotoHelper, whose factory takes this provider as its first argument.
      this.userProfilePhotoHackProvider = UserProfilePhotoHack_Factory.create(providesApplicationContextProvider, providesImageCacheProvider, providesMmfSystemTimeProvider, providesDispatcherProvider);
      this.socialPhotoHelperProvider = SocialPhotoHelper_Factory.create(userProfilePhotoHackProvider, providesApplicationContextProvider, providesUserManagerProvider, providesImageCacheProvider);
      this.providesDistanceFormatProvider = new ProvidesDistanceFormatProvider(activityComponent);
      this.providesPaceSpeedFormatProvider = new ProvidesPaceSpeedFormatProvider(activityComponent);
      this.providesDurationFormatProvider = new ProvidesDurationFormatProvider(activityComponent);
      this.providesCaloriesFormatProvider = new ProvidesCaloriesFormatProvider(activityComponent);
      this.providesCadenceFormatProvider = new ProvidesCadenceFormatProvider(activityComponent);
      this.providesWorkoutNameFormatProvider = new ProvidesWorkoutNameFormatProvider(activityComponent);
      this.providesActivityTypeManagerProvider = new ProvidesActivityTypeManagerProvider(activityComponent);
      this.providesHeartRateZonesManagerProvider = new ProvidesHeartRateZonesManagerProvider(activityComponent);
      // Takes the fragment-level Context, not the application one. LegacySocialShareProcess and
      // WorkoutFeedItem both consume this provider, so it must be assigned before either of them.
      this.storyComposerHelperProvider = StoryComposerHelper_Factory.create(providesContextProvider, providesWorkoutNameFormatProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesCadenceFormatProvider, providesWorkoutManagerProvider, providesImageCacheProvider, providesActivityTypeManagerProvider, providesHeartRateZonesManagerProvider);
      this.providesAttachmentCompositionManagerProvider = new ProvidesAttachmentCompositionManagerProvider(activityComponent);
      this.providesUacfAuthProvider = new ProvidesUacfAuthProviderProvider(activityComponent);
      this.providesGymWorkoutTemplateModelManagerProvider = new ProvidesGymWorkoutTemplateModelManagerProvider(activityComponent);
      this.providesWorkoutPhotoDeleteHelperProvider = new ProvidesWorkoutPhotoDeleteHelperProvider(activityComponent);
      // Twenty-one providers, matched to the factory's create parameters by position. Provider
      // generics catch most swaps at compile time, but two arguments of the same Provider type
      // could be exchanged unnoticed. Every provider listed here is assigned above.
      this.workoutFeedItemProvider = WorkoutFeedItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider, providesResourcesProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesCadenceFormatProvider, providesActivityTypeManagerHelperProvider, storyComposerHelperProvider, workoutAttributionHelperProvider, providesRolloutManagerProvider, providesAttachmentCompositionManagerProvider, providesUacfAuthProvider, providesGymWorkoutTemplateModelManagerProvider, providesWorkoutPhotoDeleteHelperProvider);
      // The feed item factories from here through AdItem start with the same six providers in the
      // same order: application context, user, analytics, like/comment helper, feed analytics
      // helper, social photo helper.
      this.friendshipItemProvider = FriendshipItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider);
      this.suggestedFriendsItemProvider = SuggestedFriendsItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider);
      this.statusPostItemProvider = StatusPostItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesImageCacheProvider);
      this.groupItemProvider = GroupItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider);
      this.groupLeaderboardItemProvider = GroupLeaderboardItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, providesDistanceFormatProvider, providesDurationFormatProvider, providesCaloriesFormatProvider, providesActivityTypeManagerProvider);
      this.providesPremiumManagerProvider = new ProvidesPremiumManagerProvider(activityComponent);
      this.providesUacfSdkConfigProvider = new ProvidesUacfSdkConfigProvider(activityComponent);
      // Uses the fragment-level Context, while AdItem below receives the application context. Must
      // be assigned before AdItem, which takes this provider.
      this.googleAdsManagerProvider = GoogleAdsManager_Factory.create(providesContextProvider, providesRolloutManagerProvider, providesUserManagerProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, providesUacfSdkConfigProvider);
      this.adItemProvider = AdItem_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, likeCommentHelperProvider, activityFeedAnalyticsHelperProvider, socialPhotoHelperProvider, googleAdsManagerProvider);
      this.proivdesAppConfigProvider = new ProivdesAppConfigProvider(activityComponent);
      this.providesLayoutInflaterProvider = new ProvidesLayoutInflaterProvider(activityComponent);
      // Assigned before PrivacyDialog, whose factory takes it as its last argument.
      this.multiProgressControllerProvider = MultiProgressController_Factory.create(providesContextProvider);
      this.privacyDialogProvider = PrivacyDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
      this.providesPermissionsManagerProvider = new ProvidesPermissionsManagerProvider(activityComponent);
      this.providesShareStoryPrivacyListenerProvider = new ProvidesShareStoryPrivacyListenerProvider(activityComponent);
      this.providesPermissionDataConsumerProvider = new ProvidesPermissionDataConsumerProvider(activityComponent);
      // providesContextProvider is passed for two parameters. Because it is DoubleCheck-wrapped,
      // both receive the same Context instance once resolved.
      this.legacySocialShareProcessProvider = LegacySocialShareProcess_Factory.create(providesContextProvider, providesContextProvider, providesImageCacheProvider, storyComposerHelperProvider, providesActivityTypeManagerProvider, providesWorkoutManagerProvider, providesActivityStoryManagerProvider, providesPermissionsManagerProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesShareStoryPrivacyListenerProvider, providesDispatcherProvider, providesPermissionDataConsumerProvider);
      // The simple and full activity type adapters are built from identical inputs, the fragment
      // Context plus the activity type manager helper.
      this.simpleActivityTypesAdapterProvider = SimpleActivityTypesAdapter_Factory.create(providesContextProvider, providesActivityTypeManagerHelperProvider);
      this.fullActivityTypesAdapterProvider = FullActivityTypesAdapter_Factory.create(providesContextProvider, providesActivityTypeManagerHelperProvider);
      this.providesAuthAuthenticationManagerProvider = new ProvidesAuthAuthenticationManagerProvider(activityComponent);
      this.providesSyncDataEmitterProvider = new ProvidesSyncDataEmitterProvider(activityComponent);
      this.providesUserIdentitySdkProvider = new ProvidesUserIdentitySdkProvider(activityComponent);
      this.providesUserSessionIdentitySdkProvider = new ProvidesUserSessionIdentitySdkProvider(activityComponent);
      // Needs only the user manager provider, which was assigned near the top.
      this.updateUserCacheProcessProvider = UpdateUserCacheProcess_Factory.create(providesUserManagerProvider);
      this.providesRecordManagerProvider = new ProvidesRecordManagerProvider(activityComponent);
      // Needs the RecordManager provider from the previous line.
      this.checkRecoveryProcessProvider = CheckRecoveryProcess_Factory.create(providesRecordManagerProvider);
      this.providesDalWorkoutManagerProvider = new ProvidesDalWorkoutManagerProvider(activityComponent);
      this.providesGearSettingsDaoProvider = new ProvidesGearSettingsDaoProvider(activityComponent);
      // Needs the GearSettingsDao provider assigned just above. UserSettingsHelper later consumes
      // this datasource provider.
      this.gearSettingsDatasourceProvider = GearSettingsDatasource_Factory.create(providesGearSettingsDaoProvider);
      this.providesDeviceManagerWrapperProvider = new ProvidesDeviceManagerWrapperProvider(activityComponent);
      this.providesSystemFeaturesProvider = new ProvidesSystemFeaturesProvider(activityComponent);
      this.providesHwSensorManagerProvider = new ProvidesHwSensorManagerProvider(activityComponent);
      this.providesCloudMessagingManagerProvider = new ProvidesCloudMessagingManagerProvider(activityComponent);
      this.providesMfpApiManagerProvider = new ProvidesMfpApiManagerProvider(activityComponent);
      // Takes only the application context. It is kept in a field because UserSettingsHelper
      // consumes it below.
      this.notificationsPendingCountCacheProvider = NotificationsPendingCountCache_Factory.create(providesApplicationContextProvider);
      this.userLogoutPreferencesManagerProvider = UserLogoutPreferencesManager_Factory.create(providesApplicationContextProvider);
      this.providesWorkoutSettingStorageProvider = new ProvidesWorkoutSettingStorageProvider(activityComponent);
      this.providesAtlasShoeManagerImplProvider = new ProvidesAtlasShoeManagerImplProvider(activityComponent);
      this.providesSelectedGearManagerProvider = new ProvidesSelectedGearManagerProvider(activityComponent);
      this.providesAtlasFirmwareUpdateManagerProvider = new ProvidesAtlasFirmwareUpdateManagerProvider(activityComponent);
      this.providesRecentlyDeletedDaoProvider = new ProvidesRecentlyDeletedDaoProvider(activityComponent);
      this.providesWorkoutInfoDaoProvider = new ProvidesWorkoutInfoDaoProvider(activityComponent);
      this.providesPendingWorkoutsDaoProvider = new ProvidesPendingWorkoutsDaoProvider(activityComponent);
      this.providesTimeSeriesDaoProvider = new ProvidesTimeSeriesDaoProvider(activityComponent);
      this.providesRecentActivityDaoProvider = new ProvidesRecentActivityDaoProvider(activityComponent);
      this.providesPendingWorkoutPhotoUriDaoProvider = new ProvidesPendingWorkoutPhotoUriDaoProvider(activityComponent);
      // Built before WorkoutDataSource, which takes it as its seventh argument.
      this.workoutConverterProvider = WorkoutConverter_Factory.create(providesWorkoutManagerProvider);
      // Eight inputs: six DAO providers, the converter and MmfSystemTime. All DAO providers are
      // assigned in the preceding block, so that block has to stay above this line.
      this.workoutDataSourceProvider = WorkoutDataSource_Factory.create(providesPendingWorkoutsDaoProvider, providesWorkoutInfoDaoProvider, providesTimeSeriesDaoProvider, providesRecentActivityDaoProvider, providesPendingWorkoutPhotoUriDaoProvider, providesRecentlyDeletedDaoProvider, workoutConverterProvider, providesMmfSystemTimeProvider);
      this.coachingInsightStorageProvider = CoachingInsightStorage_Factory.create(providesApplicationContextProvider);
      this.providesNotificationSettingsStoreProvider = new ProvidesNotificationSettingsStoreProvider(activityComponent);
      // Assigned before UserSettingsHelper, which takes it as its final argument.
      this.oneSignalManagerProvider = OneSignalManager_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPermissionsManagerProvider, providesNotificationSettingsStoreProvider, providesAnalyticsManagerProvider, providesDispatcherProvider);
      // Twenty-seven providers. The locally built ones it depends on (gear datasource, pending
      // count cache, logout preferences, workout data source, coaching storage, OneSignal manager)
      // must all be assigned above. The UserRoutePreferenceManager and MmfDateTime factories take
      // no inputs and are created inline without fields. No other binding in this component holds
      // those two factory objects.
      this.userSettingsHelperProvider = UserSettingsHelper_Factory.create(providesApplicationContextProvider, providesAuthAuthenticationManagerProvider, providesUserManagerProvider, providesDalWorkoutManagerProvider, gearSettingsDatasourceProvider, providesDeviceManagerWrapperProvider, providesSystemFeaturesProvider, providesActivityTypeManagerHelperProvider, providesHwSensorManagerProvider, providesCloudMessagingManagerProvider, providesMfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, providesUacfAuthProvider, providesWorkoutSettingStorageProvider, providesAtlasShoeManagerImplProvider, providesSelectedGearManagerProvider, UserRoutePreferenceManager_Factory.create(), providesAtlasFirmwareUpdateManagerProvider, providesAnalyticsManagerProvider, providesRecentlyDeletedDaoProvider, providesWorkoutInfoDaoProvider, providesGymWorkoutTemplateModelManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, MmfDateTime_Factory.create(), oneSignalManagerProvider);
      // Depends only on userSettingsHelperProvider, so it has to follow it.
      this.clearUserSettingsProcessProvider = ClearUserSettingsProcess_Factory.create(userSettingsHelperProvider);
      this.providesUacfNotificationSdkProvider = new ProvidesUacfNotificationSdkProvider(activityComponent);
      // Combines the rollout provider from early in this method with the notification SDK provider
      // assigned just above.
      this.foregroundSyncEngineCallbackProvider = ForegroundSyncEngineCallback_Factory.create(providesRolloutManagerProvider, providesUacfNotificationSdkProvider);
      this.providesUserStatsManagerProvider = new ProvidesUserStatsManagerProvider(activityComponent);
      this.userLocationStoreProvider = UserLocationStore_Factory.create(providesApplicationContextProvider);
      this.providesSHealthConnectManagerProvider = new ProvidesSHealthConnectManagerProvider(activityComponent);
      this.providesRemoteManagerProvider = new ProvidesRemoteManagerProvider(activityComponent);
      this.providesRemoteConnectionManagerProvider = new ProvidesRemoteConnectionManagerProvider(activityComponent);
      this.providesNotificationManagerProvider = new ProvidesNotificationManagerProvider(activityComponent);
      this.providesPowerManagerProvider = new ProvidesPowerManagerProvider(activityComponent);
      this.provideActivityManagerProvider = new ProvideActivityManagerProvider(activityComponent);
      // Takes three system service providers from the parent plus the application context. It is
      // assigned before UpdateUserAnalyticsProcess, which consumes it.
      this.systemSettingsProvider = SystemSettings_Factory.create(providesApplicationContextProvider, providesNotificationManagerProvider, providesPowerManagerProvider, provideActivityManagerProvider);
      this.providesPreferenceManagerProvider = new ProvidesPreferenceManagerProvider(activityComponent);
      this.providesEmailVerificationManagerProvider = new ProvidesEmailVerificationManagerProvider(activityComponent);
      // Fifteen providers, the last factory call in this method. Its inputs include
      // systemSettingsProvider and userLocationStoreProvider, which are built locally above. The
      // rest come from the parent adapters.
      this.updateUserAnalyticsProcessProvider = UpdateUserAnalyticsProcess_Factory.create(proivdesAppConfigProvider, providesUserManagerProvider, providesUserStatsManagerProvider, providesAnalyticsManagerProvider, providesPremiumManagerProvider, providesPermissionsManagerProvider, providesDeviceManagerWrapperProvider, userLocationStoreProvider, providesCloudMessagingManagerProvider, providesSHealthConnectManagerProvider, providesRemoteManagerProvider, providesRemoteConnectionManagerProvider, systemSettingsProvider, providesPreferenceManagerProvider, providesEmailVerificationManagerProvider);
      // Assigned last and passed to no factory in this method, so later code can only reach it
      // through this field.
      this.providesPremiumStatusManagerProvider = new ProvidesPremiumStatusManagerProvider(activityComponent);
    }
  }
}
