package com.velvadex.android.config.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.view.LayoutInflater;

import com.android.billingclient.api.BillingClient;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.device.connection.ConnectionAdapter;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.IntensityFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.friend.FriendAdapter;
import com.velvadex.android.activity.friend.FriendSearchAdapter;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter;
import com.velvadex.android.activity.map.GoogleMapController;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.InsightsRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.notificationsettings.NotificationSettingsStore;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao;
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao;
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.graphs.line.CourseGraphData;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess;
import com.velvadex.android.loyalty.repository.preference.PreferenceManager;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.PremiumStatusProcess;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.stats.record.CadenceGaugeItem;
import com.velvadex.android.stats.record.CadenceStatItem;
import com.velvadex.android.stats.record.CaloriesStatItem;
import com.velvadex.android.stats.record.CoachingTipItem;
import com.velvadex.android.stats.record.DistanceStatItem;
import com.velvadex.android.stats.record.DurationStatItem;
import com.velvadex.android.stats.record.HeartRateStatItem;
import com.velvadex.android.stats.record.IntensityStatItem;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.data.CoreStudioDataEmitter;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;

import javax.inject.Provider;

/**
 * Entry point for building a FragmentComponent. The outer class only hosts the builder and the
 * implementation. Callers obtain components through builder() and never through this type
 * directly.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Private so the class cannot be instantiated. The static builder() is the only way in.
   */
  private DaggerFragmentComponent() {
  }

  /**
   * Returns a fresh, empty Builder on every call, so builders never share state. Both
   * fragmentModule(...) and activityComponent(...) must be called on it before build(), in either
   * order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs a FragmentComponent needs. Each setter returns this so calls can be
   * chained. Calling a setter again replaces the earlier value, and only the last value set
   * reaches build().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Rejects null at the moment it is passed. Preconditions.checkNotNull throws
     * NullPointerException here, so a null parent component fails at the call site rather than
     * later inside build() or at injection time.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Validates the builder and creates a new component. Every call returns a distinct
     * FragmentComponentImpl, even on the same builder. Each such instance still receives the very
     * same FragmentModule and ActivityComponent references that were set.
     */
    public FragmentComponent build() {
      // The checks run in this order, so when both inputs are missing the IllegalStateException
      // names FragmentModule, not ActivityComponent. A second build() after fixing only the module
      // then reports the missing ActivityComponent.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // The constructor takes the module first and the parent component second. Keep that argument
      // order if either parameter type changes, or the two values will be swapped.
      return new FragmentComponentImpl(fragmentModule, activityComponent);
    }

    /**
     * Same null rule as activityComponent(...). Passing null throws NullPointerException
     * immediately instead of leaving the field unset for build() to report.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }

  /**
   * The concrete FragmentComponent handed out by build(). It is private, so callers only ever see
   * the FragmentComponent interface. Each field holds a javax.inject.Provider rather than the
   * object itself: an instance is obtained only when get() is called on it, and whether repeated
   * get() calls return the same object depends on how that binding is provided.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Provider fields are declared one per bound type. Names are not required to match the type
     * name exactly. Look a binding up by its generic type, not by its field name.
     */
    private Provider<AuthenticationManager> providesAuthAuthenticationManagerProvider;

    private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;

    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<MfpApiManager> providesMfpApiManagerProvider;

    private Provider<GoogleMapController> googleMapControllerProvider;

    private Provider<PackageFeatures> packageFeaturesProvider;

    private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;

    private Provider<BaseApplication> providesApplicationContextProvider;

    private Provider<DataPrivacyConsentsManager> providesDataPrivacyConsentsManagerProvider;

    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    private Provider<OneSignalManager> oneSignalManagerProvider;

    private Provider<RecordManager> providesRecordManagerProvider;

    private Provider<CadenceDataEmitter> providesCadenceDataEmitterProvider;

    private Provider<CoreStudioDataEmitter> providesCoreStudioDataEmitterProvider;

    private Provider<DeviceDataEmitter> providesDeviceDataEmitterProvider;

    private Provider<Context> providesContextProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<PremiumManager> providesPremiumManagerProvider;

    private Provider<CloudMessagingManager> providesCloudMessagingManagerProvider;

    private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    private Provider<MvpRouter> mvpRouterProvider;

    private Provider<LocationManager> providesGpsLocationManagerProvider;

    private Provider<PermissionsManager> providesPermissionsManagerProvider;

    private Provider<ImageCache> providesImageCacheProvider;

    private Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

    private Provider<NotificationSettingsStore> providesNotificationSettingsStoreProvider;

    /**
     * Provides a BillingClient.Builder, not a BillingClient. Code that receives it must call
     * build() on the builder to get a client.
     */
    private Provider<BillingClient.Builder> providesBillingClientBuilderProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    private Provider<LikeCommentHelper> likeCommentHelperProvider;

    private Provider<PremiumStatusManager> providesPremiumStatusManagerProvider;

    private Provider<RemoteManager> providesRemoteManagerProvider;

    private Provider<RemoteConnectionManager> providesRemoteConnectionManagerProvider;

    private Provider<PermissionDataConsumer> providesPermissionDataConsumerProvider;

    private Provider<FriendAdapter> friendAdapterProvider;

    private Provider<NavigationDrawerMenuAdapter> navigationDrawerMenuAdapterProvider;

    private Provider<PremiumProductHelper> providesPremiumProductHelperProvider;

    private Provider<RecordTimer> providesRecordTimerProvider;

    private Provider<DeepLinkController> deepLinkControllerProvider;

    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    private Provider<HeartRateZonesManager> providesHeartRateZonesManagerProvider;

    private Provider<HwSensorManager> providesHwSensorManagerProvider;

    private Provider<HwSensorController> providesHwSensorControllerProvider;

    private Provider<AtlasShoeManagerImpl> providesAtlasShoeManagerImplProvider;

    private Provider<GymWorkoutManager> providesGymWorkoutTemplateModelManagerProvider;

    private Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

    private Provider<PremiumProductItem> premiumProductItemProvider;

    private Provider<GroupItem> groupItemProvider;

    private Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

    private Provider<GearSettingsDao> providesGearSettingsDaoProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<GroupUserManager> providesGroupUserManagerProvider;

    private Provider<GroupManager> providesGroupManagerProvider;

    private Provider<FriendSearchAdapter> friendSearchAdapterProvider;

    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<ProfileRouter> profileRouterProvider;

    private Provider<ProfileEditRouter> profileEditRouterProvider;

    private Provider<AtlasFirmwareUpdateManager> providesAtlasFirmwareUpdateManagerProvider;

    private Provider<Resources> providesResourcesProvider;

    private Provider<HeartRateDataEmitter> providesHeartRateDataEmitterProvider;

    private Provider<PremiumNagDialog> premiumNagDialogProvider;

    private Provider<GoogleBillingHelper> googleBillingHelperProvider;

    private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    private Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;

    private Provider<PremiumStatusProcess> premiumStatusProcessProvider;

    private Provider<AdItem> adItemProvider;

    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<MultiProgressController> multiProgressControllerProvider;

    private Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;

    private Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;

    private Provider<ContactSupportRouter> contactSupportRouterProvider;

    private Provider<InsightsRouter> providesInsightsRouterProvider;

    private Provider<ChallengesRouter> challengesRouterProvider;

    private Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;

    private Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;

    private Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;

    private Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;

    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    private Provider<FullActivityTypesAdapter> fullActivityTypesAdapterProvider;

    private Provider<ConnectionAdapter> connectionAdapterProvider;

    private Provider<LiveTrackingAdapter> liveTrackingAdapterProvider;

    private Provider<RecordEmitter> providesRecordEmitterProvider;

    private Provider<LoyaltyEnrollmentStatusProcess> loyaltyEnrollmentStatusProcessProvider;

    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;

    private Provider<EcommManager> providesEcommManagerProvider;

    private Provider<PendingWorkoutsDao> providesPendingWorkoutsDaoProvider;

    private Provider<PendingWorkoutPhotoUriDao> providesPendingWorkoutPhotoUriDaoProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<ActivityTypeManagerHelper> providesActivityTypeManagerHelperProvider;

    private Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    private Provider<PendingWorkoutManager> providesPendingWorkoutManagerProvider;

    private Provider<WorkoutManager> providesDalWorkoutManagerProvider;

    private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

    private Provider<DataPrivacyConsentSaveFailureAlertDialogFragment> dataPrivacyConsentSaveFailureAlertDialogFragmentProvider;

    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;

    private Provider<PreferenceManager> providesPreferenceManagerProvider;

    private Provider<MmfSystemTime> providesMmfSystemTimeProvider;

    private Provider<LoyaltyEnrollmentManager> providesLoyaltyEnrollmentManagerProvider;

    private Provider<GoogleAdsManager> googleAdsManagerProvider;

    private Provider<PowerManager> providesPowerManagerProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    private Provider<CoachingInsightStorage> coachingInsightStorageProvider;

    private Provider<RecentlyDeletedDao> providesRecentlyDeletedDaoProvider;

    private Provider<RecentActivityDao> providesRecentActivityDaoProvider;

    private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;

    private Provider<FormCoachingManager> formCoachingManagerProvider;

    private Provider<AttachmentCompositionManager> providesAttachmentCompositionManagerProvider;

    private Provider<DateTimeFormat> dateTimeFormatProvider;

    private Provider<DeviceManagerWrapper> providesDeviceManagerWrapperProvider;

    private Provider<EmailVerificationManager> providesEmailVerificationManagerProvider;

    private Provider<BranchManager> providesBranchManagerProvider;

    /**
     * LineGraphData.ElevationData and SplitsGraphData.ElevationData share the simple name
     * ElevationData. The trailing 2 on the next field is the only thing keeping the two field
     * names apart, so neither may be renamed to the other's name.
     */
    private Provider<LineGraphData.ElevationData> elevationDataProvider;

    /**
     * Holds the SplitsGraphData variant. The unsuffixed field above holds the LineGraphData
     * variant. Swapping them would not compile, because the generic types differ.
     */
    private Provider<SplitsGraphData.ElevationData> elevationDataProvider2;

    private Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

    private Provider<CadenceStatItem> cadenceStatItemProvider;

    private Provider<CadenceGaugeItem> cadenceGaugeItemProvider;

    private Provider<HeartRateStatItem> heartRateStatItemProvider;

    private Provider<DistanceStatItem> distanceStatItemProvider;

    private Provider<IntensityStatItem> intensityStatItemProvider;

    private Provider<CaloriesStatItem> caloriesStatItemProvider;

    private Provider<DurationStatItem> durationStatItemProvider;

    private Provider<LineGraphData.PowerData> powerDataProvider;

    private Provider<SplitsGraphData.PowerSplitsData> powerSplitsDataProvider;

    private Provider<CoachingTipItem> coachingTipItemProvider;

    /**
     * LineGraphData.CadenceData and SplitsGraphData.CadenceData share a simple name. This field is
     * the LineGraphData one, and the suffixed field that follows is the SplitsGraphData one.
     */
    private Provider<LineGraphData.CadenceData> cadenceDataProvider;

    /**
     * Suffixed with 2 only to avoid clashing with cadenceDataProvider. The element type is
     * SplitsGraphData.CadenceData.
     */
    private Provider<SplitsGraphData.CadenceData> cadenceDataProvider2;

    private Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;

    private Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleSplitsDataProvider;

    private Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;

    private Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeSplitsDataProvider;

    /**
     * LineGraphData.HeartRateData and SplitsGraphData.HeartRateData share a simple name. The
     * unsuffixed field holds the LineGraphData type, and the suffixed one holds the
     * SplitsGraphData type.
     */
    private Provider<LineGraphData.HeartRateData> heartRateDataProvider;

    /**
     * Suffixed with 2 only to keep it distinct from heartRateDataProvider. It serves
     * SplitsGraphData.HeartRateData, not the line graph's type.
     */
    private Provider<SplitsGraphData.HeartRateData> heartRateDataProvider2;

    private Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;

    private Provider<SplitsGraphData.PaceData> paceDataProvider;

    private Provider<DistanceFormat> providesDistanceFormatProvider;

    private Provider<DurationFormat> providesDurationFormatProvider;

    private Provider<IntensityFormat> intensityFormatProvider;

    private Provider<CaloriesFormat> providesCaloriesFormatProvider;

    private Provider<ElevationFormat> elevationFormatProvider;

    private Provider<PaceSpeedFormat> providesPaceSpeedFormatProvider;

    private Provider<CadenceFormat> providesCadenceFormatProvider;

    private Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

    private Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

    private Provider<PercentFormat> percentFormatProvider;

    private Provider<CourseGraphData> courseGraphDataProvider;
  }
}
