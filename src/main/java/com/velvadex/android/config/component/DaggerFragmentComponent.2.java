package com.velvadex.android.config.component;

import android.content.Context;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_Factory;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_Factory;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_Factory;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_Factory;
import com.velvadex.android.activity.format.DurationSpeedFormat;
import com.velvadex.android.activity.format.DurationSpeedFormat_Factory;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.ElevationFormat_Factory;
import com.velvadex.android.activity.format.EmailFormat;
import com.velvadex.android.activity.format.EmailFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.login.EmailOptInFragmentController;
import com.velvadex.android.activity.login.EmailOptInFragmentController_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.BellIconManager_Factory;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController_Factory;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController_Factory;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.auth.login.RegisterNotificationsProcess;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess;
import com.velvadex.android.auth.login.UpdateUserCacheProcess;
import com.velvadex.android.auth.login.UserAnalyticsProcess;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_Factory;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_Factory;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_Factory;
import com.velvadex.android.premium.google.PurchaseAcknowledgementHandler;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.record.CameraManager_Factory;
import com.velvadex.android.record.finish.ChallengesInterstitialManager;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_Factory;
import com.velvadex.android.registration.UserCreateProcess;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.ShareStoryPrivacyListener;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.stats.record.StepsStatItem;
import com.velvadex.android.stats.record.StrideLengthStatItem;
import com.velvadex.android.stats.record.VelocityStatItem;
import com.velvadex.android.support.DiagnosticInfoStorage;
import com.velvadex.android.support.DiagnosticInfoStorage_Factory;
import com.velvadex.android.support.ZendeskAuthTask;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.ui.controller.EditPhotoController_Factory;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.workout.WorkoutAnalysisAdapter;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;

import javax.inject.Provider;

/**
 * Outer holder for the generated fragment-level component. The wiring itself lives in the nested
 * implementation class.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Implements FragmentComponent on top of a parent ActivityComponent. Whatever it does not build
   * locally is requested from that parent at the time of use.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Self-reference kept as a field. It always equals this and is never reassigned.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Set once in the constructor and read by every method below that needs a dependency from the
     * parent. Values obtained through it are not cached here, so each call goes back to the
     * parent.
     */
    private final ActivityComponent activityComponent;

    /**
     * The Provider fields are not final because the initialize steps fill them after construction
     * begins, not field initializers. Reading one before those steps have run yields null.
     */
    private Provider<StatusPostItem> statusPostItemProvider;

    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    private Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;

    private Provider<WorkoutDataSource> workoutDataSourceProvider;

    private Provider<ZendeskAuthManager> providesZendeskAuthManagerProvider;

    private Provider<SystemFeatures> providesSystemFeaturesProvider;

    private Provider<Context> providesContextProvider;

    private Provider<ZendeskAuthTask> zendeskAuthTaskProvider;

    private Provider<SyncDataEmitter> providesSyncDataEmitterProvider;

    private Provider<WorkoutsRouter> providesWorkoutsRouterProvider;

    private Provider<UserCreationModelManager> providesUserCreationModelManagerProvider;

    private Provider<VelocityStatItem> velocityStatItemProvider;

    private Provider<SystemSettings> systemSettingsProvider;

    private Provider<SpeedDataEmitter> providesSpeedDataEmitterProvider;

    private Provider<LineGraphData.SpeedData> speedDataProvider;

    private Provider<TrainingPlanManager> providesTrainingPlanManagerProvider;

    private Provider<WorkoutPhotoDeleteHelper> providesWorkoutPhotoDeleteHelperProvider;

    private Provider<UserDataEmitter> providesUserDataEmitterProvider;

    private Provider<StepsStatItem> stepsStatItemProvider;

    private Provider<SensorDataEmitter> providesSensorDataEmitterProvider;

    private Provider<StrideLengthStatItem> strideLengthStatItemProvider;

    private Provider<StrideLengthDataEmitter> providesStrideLengthDataEmitterProvider;

    private Provider<RouteManager> providesRouteManagerProvider;

    private Provider<SelectedGearManager> providesSelectedGearManagerProvider;

    private Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;

    private Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;

    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    private Provider<WorkoutAnalysisAdapter> workoutAnalysisAdapterProvider;

    private Provider<RolloutManager> providesRolloutManagerProvider;

    private Provider<StoryComposerHelper> storyComposerHelperProvider;

    private Provider<ShopNavigationHelper> shopNavigationHelperProvider;

    private Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

    private Provider<SplitsPickerDialog> splitsPickerDialogProvider;

    private Provider<UserCreateProcess> userCreateProcessProvider;

    private Provider<RoutineRouter> routineRouterProvider;

    private Provider<SocialPhotoHelper> socialPhotoHelperProvider;

    private Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider;

    private Provider<UserLoginProcess> userLoginProcessProvider;

    private Provider<RegisterNotificationsProcess> registerNotificationsProcessProvider;

    private Provider<WorkoutLogRouter> workoutLogRouterProvider;

    private Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;

    private Provider<UserAnalyticsProcess> userAnalyticsProcessProvider;

    private Provider<UpdateUserAnalyticsProcess> updateUserAnalyticsProcessProvider;

    private Provider<UpdateUserCacheProcess> updateUserCacheProcessProvider;

    private Provider<ShareStoryPrivacyListener> providesShareStoryPrivacyListenerProvider;

    private Provider<SocialShareProcess> socialShareProcessProvider;

    private Provider<UserManager> providesUserManagerProvider;

    private Provider<UserStatsManager> providesUserStatsManagerProvider;

    private Provider<UacfNotificationSdk> providesUacfNotificationSdkProvider;

    private Provider<UacfUserIdentitySdk> providesUserIdentitySdkProvider;

    private Provider<UacfUserSessionIdentitySdk> providesUserSessionIdentitySdkProvider;

    private Provider<UacfSdkConfig> providesUacfSdkConfigProvider;

    private Provider<UacfAuthProvider> providesUacfAuthProvider;

    private Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

    private Provider<WorkoutConverter> workoutConverterProvider;

    private Provider<WorkoutInfoDao> providesWorkoutInfoDaoProvider;

    private Provider<TimeSeriesDao> providesTimeSeriesDaoProvider;

    /**
     * The "2" suffix only separates this SplitsGraphData.StrideLengthData provider from the
     * LineGraphData.StrideLengthData one above, because both simple names are StrideLengthData.
     */
    private Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider2;

    private Provider<WorkoutNameFormat> providesWorkoutNameFormatProvider;

    private Provider<UserSettingsHelper> userSettingsHelperProvider;

    private Provider<RecordSettingsStorage> providesWorkoutSettingStorageProvider;

    private Provider<StrideLengthFormat> strideLengthFormatProvider;

    private Provider<SimpleActivityTypesAdapter> simpleActivityTypesAdapterProvider;

    private Provider<UaExceptionHandler> providesUaExceptionHandlerProvider;

    private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;

    private Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

    private Provider trainingPlanSelectionCardProvider;

    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    private Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;

    /**
     * This field shares its name with the deepLinkRoutesProvider() method below. The field holds a
     * Provider, while the method builds a new instance on each call, so one cannot stand in for
     * the other.
     */
    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    private Provider<UserLocationStore> userLocationStoreProvider;

    private Provider<TrainingSessionRouter> trainingSessionRouterProvider;

    private Provider<PurchaseRouter> purchaseRouterProvider;

    private Provider<StoreRouter> storeRouterProvider;

    private Provider<RecordRouter> recordRouterProvider;

    private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

    private Provider<SHealthConnectManager> providesSHealthConnectManagerProvider;

    private Provider<ShareStyledMapCoordinator> shareStyledMapCoordinatorProvider;

    private Provider<SocialShareMapCoordinator> socialShareMapCoordinatorProvider;

    private Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

    /**
     * Private, so instances can only be created from within DaggerFragmentComponent. The module
     * parameter is only handed to the initialize steps and is not stored in a field.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ActivityComponent activityComponentParam) {
      // Assigned before any initialize step, so anything run during those steps that goes through
      // activityComponent already finds it set.
      this.activityComponent = activityComponentParam;
      // The three initialize steps run in this fixed order, and each one assigns part of the
      // Provider fields. A later step can depend on providers created by an earlier one, so
      // reordering them can leave a field still null at the point it is wired into another
      // provider.
      initialize(fragmentModuleParam, activityComponentParam);
      initialize2(fragmentModuleParam, activityComponentParam);
      initialize3(fragmentModuleParam, activityComponentParam);
    }

    /**
     * Most methods below follow this pattern. The factory creates a bare instance, then the
     * matching inject method fills its injected members. Nothing is cached, so every call returns
     * a new, separately injected object.
     */
    private ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper() {
      return injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper_Factory.newInstance());
    }

    private AgeRequirementManager ageRequirementManager() {
      return injectAgeRequirementManager(AgeRequirementManager_Factory.newInstance());
    }

    private AppStoreHelper appStoreHelper() {
      return injectAppStoreHelper(AppStoreHelper_Factory.newInstance());
    }

    private AutoPauseSettingStorage autoPauseSettingStorage() {
      return injectAutoPauseSettingStorage(AutoPauseSettingStorage_Factory.newInstance());
    }

    private BellIconManager bellIconManager() {
      return injectBellIconManager(BellIconManager_Factory.newInstance());
    }

    private CameraManager cameraManager() {
      return injectCameraManager(CameraManager_Factory.newInstance());
    }

    /**
     * Built through its constructor rather than by member injection. Each value taken from the
     * parent goes through checkNotNullFromComponent, which throws NullPointerException if the
     * parent returns null. The Context from providesContextProvider is passed without that check.
     */
    private ChallengesInterstitialManager challengesInterstitialManager() {
      return new ChallengesInterstitialManager(providesContextProvider.get(),
          Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesConfigurationManager()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
    }

    private ChallengesRouter challengesRouter() {
      return injectChallengesRouter(ChallengesRouter_Factory.newInstance());
    }

    private CoachingInsightStorage coachingInsightStorage() {
      return injectCoachingInsightStorage(CoachingInsightStorage_Factory.newInstance());
    }

    private ContactSupportRouter contactSupportRouter() {
      return injectContactSupportRouter(ContactSupportRouter_Factory.newInstance());
    }

    private CustomUrlBuilder customUrlBuilder() {
      // Same null check as above: a null UacfSdkConfig from the parent fails here with
      // NullPointerException, before CustomUrlBuilder is constructed.
      return new CustomUrlBuilder(Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
    }

    private DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat() {
      return injectDateDurationDistanceSpeedFormat(DateDurationDistanceSpeedFormat_Factory.newInstance());
    }

    private DateTimeFormat dateTimeFormat() {
      return injectDateTimeFormat(DateTimeFormat_Factory.newInstance());
    }

    private DebugSettingsStorage debugSettingsStorage() {
      return injectDebugSettingsStorage(DebugSettingsStorage_Factory.newInstance());
    }

    /**
     * A fresh DeepLinkRoutesProvider per call. Callers that need one shared instance must keep the
     * returned object themselves.
     */
    private DeepLinkRoutesProvider deepLinkRoutesProvider() {
      return injectDeepLinkRoutesProvider(DeepLinkRoutesProvider_Factory.newInstance());
    }

    private DeprecatedRoutineRouter deprecatedRoutineRouter() {
      return injectDeprecatedRoutineRouter(DeprecatedRoutineRouter_Factory.newInstance());
    }

    private DiagnosticInfoStorage diagnosticInfoStorage() {
      return injectDiagnosticInfoStorage(DiagnosticInfoStorage_Factory.newInstance());
    }

    private DownloadBitmapProcess downloadBitmapProcess() {
      return injectDownloadBitmapProcess(DownloadBitmapProcess_Factory.newInstance());
    }

    private DurationSpeedFormat durationSpeedFormat() {
      return injectDurationSpeedFormat(DurationSpeedFormat_Factory.newInstance());
    }

    /**
     * Each call yields a separate controller, so two screens asking for one do not share edit
     * state held in its fields.
     */
    private EditCustomPlanController editCustomPlanController() {
      return injectEditCustomPlanController(EditCustomPlanController_Factory.newInstance());
    }

    /**
     * Same per-call behaviour as the custom plan controller above: a separate, freshly injected
     * instance every time.
     */
    private EditDynamicPlanController editDynamicPlanController() {
      return injectEditDynamicPlanController(EditDynamicPlanController_Factory.newInstance());
    }

    private EditPhotoController editPhotoController() {
      return injectEditPhotoController(EditPhotoController_Factory.newInstance());
    }

    private ElevationFormat elevationFormat() {
      return injectElevationFormat(ElevationFormat_Factory.newInstance());
    }

    private EmailFormat emailFormat() {
      return injectEmailFormat(EmailFormat_Factory.newInstance());
    }

    private EmailOptInFragmentController emailOptInFragmentController() {
      return injectEmailOptInFragmentController(EmailOptInFragmentController_Factory.newInstance());
    }

    /**
     * A new pager adapter per call, injected before it is returned, so callers receive it with its
     * members already filled.
     */
    private EntryPointPagerAdapter entryPointPagerAdapter() {
      return injectEntryPointPagerAdapter(EntryPointPagerAdapter_Factory.newInstance());
    }

    private ExploreRoutinesRouter exploreRoutinesRouter() {
      return injectExploreRoutinesRouter(ExploreRoutinesRouter_Factory.newInstance());
    }

    /**
     * A new store on each call, so any state it keeps in instance fields is not shared between
     * callers of this method.
     */
    private FeedPreferencesStore feedPreferencesStore() {
      return injectFeedPreferencesStore(FeedPreferencesStore_Factory.newInstance());
    }

    /**
     * A new adapter on each call. Two calls never return the same adapter, so one obtained here
     * cannot be compared by identity with one obtained earlier.
     */
    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return injectFeedRecyclerAdapter(FeedRecyclerAdapter_Factory.newInstance());
    }
  }

}
