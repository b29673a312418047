package com.velvadex.android.config.component;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment_Factory;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper_Factory;
import com.velvadex.android.activity.device.connection.ConnectionAdapter;
import com.velvadex.android.activity.device.connection.ConnectionAdapter_Factory;
import com.velvadex.android.activity.dialog.PremiumNagDialog;
import com.velvadex.android.activity.dialog.PremiumNagDialog_Factory;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog_Factory;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_Factory;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.ElevationFormat_Factory;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat_Factory;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat_Factory;
import com.velvadex.android.activity.format.IntensityFormat;
import com.velvadex.android.activity.format.IntensityFormat_Factory;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PercentFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.friend.FriendAdapter;
import com.velvadex.android.activity.friend.FriendAdapter_Factory;
import com.velvadex.android.activity.friend.FriendSearchAdapter;
import com.velvadex.android.activity.friend.FriendSearchAdapter_Factory;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.auth.login.CheckRecoveryProcess;
import com.velvadex.android.auth.login.ClearUserSettingsProcess;
import com.velvadex.android.auth.login.RegisterNotificationsProcess_Factory;
import com.velvadex.android.auth.login.UserAnalyticsProcess_Factory;
import com.velvadex.android.auth.login.UserLoginProcess_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkController_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_Factory;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengeHistoryRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.CourseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DashboardRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendsFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.InternalLinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LinkRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MeFeedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RecordRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.SettingsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_Factory;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager_Factory;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask_Factory;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.graphs.filters.UacfBiquadFilter_Factory;
import com.velvadex.android.graphs.filters.UacfRdpFilter_Factory;
import com.velvadex.android.graphs.line.CourseGraphData;
import com.velvadex.android.graphs.line.CourseGraphData_Factory;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_FootStrikeAngleData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_GroundContactTimeData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_PowerData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_SpeedData_Factory;
import com.velvadex.android.graphs.line.LineGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.line.LineGraphHelper_Factory;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentStatusProcess_Factory;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.messaging.CloudMessagingRegisterTask_Factory;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.premium.PremiumProductItem_Factory;
import com.velvadex.android.premium.PremiumStatusProcess;
import com.velvadex.android.premium.PremiumStatusProcess_Factory;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.premium.google.GoogleBillingHelper_Factory;
import com.velvadex.android.premium.google.PurchaseAcknowledgementHandler_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.registration.UserCreateProcess_Factory;
import com.velvadex.android.stats.record.CadenceGaugeItem;
import com.velvadex.android.stats.record.CadenceGaugeItem_Factory;
import com.velvadex.android.stats.record.CadenceStatItem;
import com.velvadex.android.stats.record.CadenceStatItem_Factory;
import com.velvadex.android.stats.record.CaloriesStatItem;
import com.velvadex.android.stats.record.CaloriesStatItem_Factory;
import com.velvadex.android.stats.record.CoachingTipItem;
import com.velvadex.android.stats.record.CoachingTipItem_Factory;
import com.velvadex.android.stats.record.DistanceStatItem;
import com.velvadex.android.stats.record.DistanceStatItem_Factory;
import com.velvadex.android.stats.record.DurationStatItem;
import com.velvadex.android.stats.record.DurationStatItem_Factory;
import com.velvadex.android.stats.record.HeartRateStatItem;
import com.velvadex.android.stats.record.HeartRateStatItem_Factory;
import com.velvadex.android.stats.record.IntensityStatItem;
import com.velvadex.android.stats.record.IntensityStatItem_Factory;
import com.velvadex.android.stats.record.StepsStatItem_Factory;
import com.velvadex.android.stats.record.StrideLengthStatItem_Factory;
import com.velvadex.android.stats.record.VelocityStatItem_Factory;
import com.velvadex.android.support.ZendeskAuthTask_Factory;
import com.velvadex.android.sync.engine.ForegroundSyncEngineCallback;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.ua.zenvenix.activitystory.ActivityStoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {

    /**
     * Holds one Provider per binding of the fragment graph. A provider made by a _Factory.create
     * call and not wrapped in DoubleCheck builds a new object on every get(). Objects that must be
     * shared across injections need the DoubleCheck wrapper used for lineGraphHelperProvider.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {

        /**
         * A factory receives the current value of a field, not the field itself. Reassigning a
         * field after a factory has taken it does not change what that factory uses.
         */
        private Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;
        private Provider<LineGraphData.CadenceData> cadenceDataProvider;
        private Provider<CadenceGaugeItem> cadenceGaugeItemProvider;
        private Provider<CadenceStatItem> cadenceStatItemProvider;
        private Provider<CaloriesStatItem> caloriesStatItemProvider;
        private Provider<ChallengesRouter> challengesRouterProvider;
        private Provider<CheckRecoveryProcess> checkRecoveryProcessProvider;
        private Provider<ClearUserSettingsProcess> clearUserSettingsProcessProvider;
        private Provider<CloudMessagingRegisterTask> cloudMessagingRegisterTaskProvider;
        private Provider<CoachingInsightStorage> coachingInsightStorageProvider;
        private Provider<CoachingTipItem> coachingTipItemProvider;
        private Provider<ConnectionAdapter> connectionAdapterProvider;
        private Provider<ContactSupportRouter> contactSupportRouterProvider;
        private Provider<CourseGraphData> courseGraphDataProvider;
        private Provider<DataPrivacyConsentSaveFailureAlertDialogFragment> dataPrivacyConsentSaveFailureAlertDialogFragmentProvider;
        private Provider<DateTimeFormat> dateTimeFormatProvider;
        private Provider<DeepLinkController> deepLinkControllerProvider;
        private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;
        private Provider<DeprecatedRoutineRouter> deprecatedRoutineRouterProvider;
        private Provider<DistanceStatItem> distanceStatItemProvider;
        private Provider<DurationStatItem> durationStatItemProvider;
        private Provider<LineGraphData.ElevationData> elevationDataProvider;
        private Provider<ElevationFormat> elevationFormatProvider;
        private Provider<ExploreRoutinesRouter> exploreRoutinesRouterProvider;
        private Provider<FeedStoryItemRouter> feedStoryItemRouterProvider;
        private Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;
        private Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;
        private Provider<ForegroundSyncEngineCallback> foregroundSyncEngineCallbackProvider;
        private Provider<FormCoachingManager> formCoachingManagerProvider;
        private Provider<FormCoachingPreferences> formCoachingPreferencesProvider;
        private Provider<FriendAdapter> friendAdapterProvider;
        private Provider<FriendChallengeCreateRouter> friendChallengeCreateRouterProvider;
        private Provider<FriendChallengeJoinRouter> friendChallengeJoinRouterProvider;
        private Provider<FriendChallengeViewRouter> friendChallengeViewRouterProvider;
        private Provider<FriendChallengesMineRouter> friendChallengesMineRouterProvider;
        private Provider<FriendSearchAdapter> friendSearchAdapterProvider;
        private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;
        private Provider<GoogleBillingHelper> googleBillingHelperProvider;
        private Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;
        private Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;
        private Provider<LineGraphData.HeartRateData> heartRateDataProvider;
        private Provider<HeartRateStatItem> heartRateStatItemProvider;
        private Provider<IntensityFormat> intensityFormatProvider;
        private Provider<IntensityStatItem> intensityStatItemProvider;
        private Provider<LineGraphHelper> lineGraphHelperProvider;
        private Provider<LiveTrackingAdapter> liveTrackingAdapterProvider;
        private Provider<LoyaltyEnrollmentStatusProcess> loyaltyEnrollmentStatusProcessProvider;
        private Provider<MultiProgressController> multiProgressControllerProvider;
        private Provider<MvpRouter> mvpRouterProvider;
        private Provider<OneSignalManager> oneSignalManagerProvider;
        private Provider<PackageFeatures> packageFeaturesProvider;
        private Provider<PercentFormat> percentFormatProvider;
        private Provider<LineGraphData.PowerData> powerDataProvider;
        private Provider<PremiumNagDialog> premiumNagDialogProvider;
        private Provider<PremiumProductItem> premiumProductItemProvider;
        private Provider<PremiumStatusProcess> premiumStatusProcessProvider;
        private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;
        private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;
        private Provider<ProfileEditRouter> profileEditRouterProvider;
        private Provider<ProfileRouter> profileRouterProvider;
        private Provider<AppConfig> proivdesAppConfigProvider;
        private Provider<ActivityStoryManager> providesActivityStoryManagerProvider;

        /**
         * Factories capture the provider they are given at the moment create runs, so this method
         * is order-sensitive. Every field passed as an argument must already hold its provider by
         * then, whether assigned earlier in this method or before it runs. Examples are the
         * application context, app config, analytics, user manager, rollout and dispatcher
         * providers, which are read here but never assigned here. If one of them were still null,
         * the factory would keep null and fail on its first get(). When adding a binding, assign
         * it above every line that passes it on.
         */
        private void initialize2(final FragmentModule fragmentModuleParam,
                final ActivityComponent activityComponentParam) {
            // Each Provides...Provider here is constructed from activityComponentParam, so its
            // object comes from the activity-level graph. Whether that object is shared is decided
            // there, not by this component.
            this.providesUserDataEmitterProvider = new ProvidesUserDataEmitterProvider(activityComponentParam);
            // Must be assigned before googleBillingHelperProvider, which takes it as its third
            // argument.
            this.premiumProductItemProvider = PremiumProductItem_Factory.create(providesApplicationContextProvider, proivdesAppConfigProvider);
            this.providesPremiumProductHelperProvider = new ProvidesPremiumProductHelperProvider(activityComponentParam);
            this.providesEcommManagerProvider = new ProvidesEcommManagerProvider(activityComponentParam);
            this.providesBillingClientBuilderProvider = new ProvidesBillingClientBuilderProvider(activityComponentParam);
            this.providesBranchManagerProvider = new ProvidesBranchManagerProvider(activityComponentParam);
            // Must be assigned before googleBillingHelperProvider, which takes it as its last
            // argument.
            this.purchaseAcknowledgementHandlerProvider = PurchaseAcknowledgementHandler_Factory.create(providesAnalyticsManagerProvider, providesDispatcherProvider);
            // Takes eleven providers, including premiumProductItemProvider and
            // purchaseAcknowledgementHandlerProvider assigned just above. It is unscoped, so each
            // get() on premiumStatusProcessProvider below receives its own GoogleBillingHelper.
            this.googleBillingHelperProvider = GoogleBillingHelper_Factory.create(providesApplicationContextProvider, providesUserDataEmitterProvider, premiumProductItemProvider, providesPremiumProductHelperProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, providesEcommManagerProvider, providesBillingClientBuilderProvider, providesBranchManagerProvider, providesDispatcherProvider, purchaseAcknowledgementHandlerProvider);
            // Must come after googleBillingHelperProvider. In turn it must come before
            // userAnalyticsProcessProvider, which consumes it.
            this.premiumStatusProcessProvider = PremiumStatusProcess_Factory.create(providesPremiumStatusManagerProvider, providesPremiumManagerProvider, googleBillingHelperProvider);
            this.providesLoyaltyEnrollmentManagerProvider = new ProvidesLoyaltyEnrollmentManagerProvider(activityComponentParam);
            this.loyaltyEnrollmentStatusProcessProvider = LoyaltyEnrollmentStatusProcess_Factory.create(providesLoyaltyEnrollmentManagerProvider);
            // Combines the premium and loyalty status processes assigned above.
            // updateUserAnalyticsProcessProvider must already be set when this method runs.
            this.userAnalyticsProcessProvider = UserAnalyticsProcess_Factory.create(updateUserAnalyticsProcessProvider, premiumStatusProcessProvider, loyaltyEnrollmentStatusProcessProvider);
            // Thirteen dependencies, and the chain runs both ways. This needs
            // userAnalyticsProcessProvider from the line above, and userCreateProcessProvider
            // below needs this one. checkRecoveryProcessProvider,
            // clearUserSettingsProcessProvider, foregroundSyncEngineCallbackProvider and
            // oneSignalManagerProvider must already be assigned when this method runs.
            this.userLoginProcessProvider = UserLoginProcess_Factory.create(providesApplicationContextProvider, providesAuthAuthenticationManagerProvider, proivdesAppConfigProvider, providesUserIdentitySdkProvider, providesUserSessionIdentitySdkProvider, providesAnalyticsManagerProvider, providesSyncDataEmitterProvider, updateUserCacheProcessProvider, checkRecoveryProcessProvider, clearUserSettingsProcessProvider, foregroundSyncEngineCallbackProvider, userAnalyticsProcessProvider, oneSignalManagerProvider);
            this.providesDataPrivacyConsentsManagerProvider = new ProvidesDataPrivacyConsentsManagerProvider(activityComponentParam);
            this.providesUserCreationModelManagerProvider = new ProvidesUserCreationModelManagerProvider(activityComponentParam);
            // Sits at the end of the login chain and takes userLoginProcessProvider. It also needs
            // the consents and user-creation model managers assigned on the two lines before it.
            this.userCreateProcessProvider = UserCreateProcess_Factory.create(providesUserManagerProvider, providesAuthAuthenticationManagerProvider, providesSyncDataEmitterProvider, userLoginProcessProvider, providesDataPrivacyConsentsManagerProvider, providesUserCreationModelManagerProvider);
            // oneSignalManagerProvider is the same binding handed to userLoginProcessProvider
            // above. Both processes draw from one source.
            this.registerNotificationsProcessProvider = RegisterNotificationsProcess_Factory.create(providesCloudMessagingManagerProvider, providesUserManagerProvider, providesAnalyticsManagerProvider, oneSignalManagerProvider);
            // Must follow registerNotificationsProcessProvider, which it wraps together with the
            // dispatcher.
            this.cloudMessagingRegisterTaskProvider = CloudMessagingRegisterTask_Factory.create(providesDispatcherProvider, registerNotificationsProcessProvider);
            this.providesHwSensorControllerProvider = new ProvidesHwSensorControllerProvider(activityComponentParam);
            // AppsDevicesPhotoHelper gets an inline factory that is not kept in a field. This
            // adapter is its only consumer in this method.
            this.connectionAdapterProvider = ConnectionAdapter_Factory.create(providesImageCacheProvider, providesApplicationContextProvider, providesHwSensorControllerProvider, providesHwSensorManagerProvider, providesUserManagerProvider, providesDeviceManagerWrapperProvider, providesSHealthConnectManagerProvider, providesRolloutManagerProvider, AppsDevicesPhotoHelper_Factory.create());
            this.friendAdapterProvider = FriendAdapter_Factory.create(providesImageCacheProvider);
            this.providesUaExceptionHandlerProvider = new ProvidesUaExceptionHandlerProvider(activityComponentParam);
            this.friendSearchAdapterProvider = FriendSearchAdapter_Factory.create(providesImageCacheProvider, providesUaExceptionHandlerProvider, providesUserManagerProvider);
            this.liveTrackingAdapterProvider = LiveTrackingAdapter_Factory.create(providesImageCacheProvider, providesDurationFormatProvider, providesRolloutManagerProvider);
            // providesAnalyticsManagerProvider fills two of this factory's parameters. Both are
            // fed from the same binding, each through its own get() call.
            // multiProgressControllerProvider and providesLayoutInflaterProvider must already be
            // assigned when this method runs.
            this.premiumUpgradeDialogProvider = PremiumUpgradeDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesAnalyticsManagerProvider, providesContextProvider);
            this.privacyConsentSaveFailureAlertDialogFragmentProvider = PrivacyConsentSaveFailureAlertDialogFragment_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
            // Receives the dialog fragment provider rather than a fragment instance. Each get() on
            // it can therefore build a new failure dialog.
            // privacyConsentSaveFailureAlertDialogFragmentProvider must be assigned on the line
            // before.
            this.getUnacceptedConsentsStatusTaskProvider = GetUnacceptedConsentsStatusTask_Factory.create(providesDispatcherProvider, providesContextProvider, providesDataPrivacyConsentsManagerProvider, privacyConsentSaveFailureAlertDialogFragmentProvider);
            this.challengesRouterProvider = ChallengesRouter_Factory.create(providesRolloutManagerProvider);
            this.friendChallengeCreateRouterProvider = FriendChallengeCreateRouter_Factory.create(providesApplicationContextProvider, providesActivityTypeManagerProvider, providesRolloutManagerProvider);
            this.providesGroupManagerProvider = new ProvidesGroupManagerProvider(activityComponentParam);
            this.providesGroupUserManagerProvider = new ProvidesGroupUserManagerProvider(activityComponentParam);
            this.friendChallengeJoinRouterProvider = FriendChallengeJoinRouter_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesGroupManagerProvider, providesGroupUserManagerProvider, providesRolloutManagerProvider);
            this.friendChallengeViewRouterProvider = FriendChallengeViewRouter_Factory.create(providesApplicationContextProvider, providesGroupManagerProvider, providesRolloutManagerProvider);
            this.friendChallengesMineRouterProvider = FriendChallengesMineRouter_Factory.create(providesRolloutManagerProvider);
            this.mvpRouterProvider = MvpRouter_Factory.create(providesContextProvider, providesPremiumProductHelperProvider, providesAnalyticsManagerProvider, providesRolloutManagerProvider);
            this.providesRouteManagerProvider = new ProvidesRouteManagerProvider(activityComponentParam);
            // UserRoutePreferenceManager is created through an inline factory. No other binding
            // here shares it.
            this.recordRouterProvider = RecordRouter_Factory.create(providesRouteManagerProvider, providesActivityTypeManagerHelperProvider, UserRoutePreferenceManager_Factory.create());
            this.packageFeaturesProvider = PackageFeatures_Factory.create(providesApplicationContextProvider);
            // Needs packageFeaturesProvider from the line above. storeRouterProvider on the next
            // line needs this one.
            this.shopNavigationHelperProvider = ShopNavigationHelper_Factory.create(providesApplicationContextProvider, packageFeaturesProvider, providesUserManagerProvider);
            this.storeRouterProvider = StoreRouter_Factory.create(shopNavigationHelperProvider);
            // providesActivityStoryManagerProvider must already be assigned when this method runs.
            // It is not set in this method.
            this.feedStoryItemRouterProvider = FeedStoryItemRouter_Factory.create(providesActivityStoryManagerProvider);
            this.providesTrainingPlanManagerProvider = new ProvidesTrainingPlanManagerProvider(activityComponentParam);
            this.trainingSessionRouterProvider = TrainingSessionRouter_Factory.create(providesTrainingPlanManagerProvider);
            this.profileRouterProvider = ProfileRouter_Factory.create(providesUserManagerProvider);
            this.profileEditRouterProvider = ProfileEditRouter_Factory.create(providesUserManagerProvider);
            // activityFeedAnalyticsHelperProvider must already be assigned when this method runs.
            // It is not set in this method.
            this.workoutCommentsRouterProvider = WorkoutCommentsRouter_Factory.create(activityFeedAnalyticsHelperProvider, providesRolloutManagerProvider);
            this.workoutLogRouterProvider = WorkoutLogRouter_Factory.create(providesRolloutManagerProvider);
            this.providesWorkoutsRouterProvider = new ProvidesWorkoutsRouterProvider(activityComponentParam);
            this.purchaseRouterProvider = PurchaseRouter_Factory.create(providesPremiumProductHelperProvider, providesAnalyticsManagerProvider, providesContextProvider);
            this.providesInsightsRouterProvider = new ProvidesInsightsRouterProvider(activityComponentParam);
            this.exploreRoutinesRouterProvider = ExploreRoutinesRouter_Factory.create(providesRolloutManagerProvider, providesAuthAuthenticationManagerProvider);
            this.deprecatedRoutineRouterProvider = DeprecatedRoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
            this.routineRouterProvider = RoutineRouter_Factory.create(providesRolloutManagerProvider, providesBranchManagerProvider, providesAuthAuthenticationManagerProvider);
            this.contactSupportRouterProvider = ContactSupportRouter_Factory.create(providesAuthAuthenticationManagerProvider);
            // The 48 arguments are matched to the factory's parameters by position. Routers with
            // no dependencies get a fresh inline factory that is not stored in a field. Routers
            // with dependencies use the fields assigned above, which is why every router field is
            // set before this line. Each argument has a distinct router type, so moving one to
            // another position does not compile. deepLinkRoutesProvider is not
            // DoubleCheck-wrapped, so each get() returns a new DeepLinkRoutesProvider.
            this.deepLinkRoutesProvider = DeepLinkRoutesProvider_Factory.create(ActivityFeedRouter_Factory.create(), AtlasConnectRouter_Factory.create(), challengesRouterProvider, ConnectRouter_Factory.create(), ConnectTypeRouter_Factory.create(), friendChallengeCreateRouterProvider, friendChallengeJoinRouterProvider, friendChallengeViewRouterProvider, friendChallengesMineRouterProvider, FriendsRouter_Factory.create(), LinkRouter_Factory.create(), LiveTrackingRouter_Factory.create(), mvpRouterProvider, NutritionRouter_Factory.create(), PersonalGoalsCreateRouter_Factory.create(), AtlasDetailRouter_Factory.create(), recordRouterProvider, storeRouterProvider, InternalLinkRouter_Factory.create(), feedStoryItemRouterProvider, trainingSessionRouterProvider, PersonalGoalsDetailsRouter_Factory.create(), PersonalGoalsRouter_Factory.create(), profileRouterProvider, profileEditRouterProvider, RouteDetailsRouter_Factory.create(), RoutesBookmarkedRouter_Factory.create(), RoutesMineRouter_Factory.create(), RoutesRouter_Factory.create(), SettingsRouter_Factory.create(), TrainingSessionsRouter_Factory.create(), workoutCommentsRouterProvider, workoutLogRouterProvider, providesWorkoutsRouterProvider, CourseRouter_Factory.create(), purchaseRouterProvider, DeleteAccountRouter_Factory.create(), providesInsightsRouterProvider, exploreRoutinesRouterProvider, deprecatedRoutineRouterProvider, routineRouterProvider, contactSupportRouterProvider, BrandChallengeRouter_Factory.create(), ExploreFeedRouter_Factory.create(), FriendsFeedRouter_Factory.create(), MeFeedRouter_Factory.create(), ChallengeHistoryRouter_Factory.create(), DashboardRouter_Factory.create());
            // Must follow the routes provider assignment above. Because neither provider is
            // scoped, every get() here builds a new controller with its own
            // DeepLinkRoutesProvider.
            this.deepLinkControllerProvider = DeepLinkController_Factory.create(providesApplicationContextProvider, providesDalWorkoutManagerProvider, providesContextProvider, providesAnalyticsManagerProvider, deepLinkRoutesProvider);
            this.courseGraphDataProvider = CourseGraphData_Factory.create(providesPremiumManagerProvider, providesUserManagerProvider);
            this.dataPrivacyConsentSaveFailureAlertDialogFragmentProvider = DataPrivacyConsentSaveFailureAlertDialogFragment_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
            this.premiumNagDialogProvider = PremiumNagDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
            this.providesCoreStudioDataEmitterProvider = new ProvidesCoreStudioDataEmitterProvider(activityComponentParam);
            // Every stat item from here on takes the context, resources, dispatcher and core
            // studio emitter providers as its first four arguments. Keep
            // providesCoreStudioDataEmitterProvider above all of them.
            this.distanceStatItemProvider = DistanceStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesDistanceFormatProvider);
            this.providesRecordTimerProvider = new ProvidesRecordTimerProvider(activityComponentParam);
            this.providesRecordEmitterProvider = new ProvidesRecordEmitterProvider(activityComponentParam);
            // Needs the record timer and record emitter providers from the two lines above.
            this.durationStatItemProvider = DurationStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesRecordTimerProvider, providesDurationFormatProvider, providesRecordEmitterProvider);
            this.providesSpeedDataEmitterProvider = new ProvidesSpeedDataEmitterProvider(activityComponentParam);
            this.velocityStatItemProvider = VelocityStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesPaceSpeedFormatProvider, providesActivityTypeManagerHelperProvider, providesRolloutManagerProvider, providesDeviceManagerWrapperProvider, providesRecordTimerProvider, providesSpeedDataEmitterProvider);
            this.caloriesStatItemProvider = CaloriesStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
            this.providesHeartRateDataEmitterProvider = new ProvidesHeartRateDataEmitterProvider(activityComponentParam);
            this.providesDeviceDataEmitterProvider = new ProvidesDeviceDataEmitterProvider(activityComponentParam);
            this.providesSensorDataEmitterProvider = new ProvidesSensorDataEmitterProvider(activityComponentParam);
            // Needs the heart-rate, device and sensor emitters assigned on the three lines before
            // it.
            this.heartRateStatItemProvider = HeartRateStatItem_Factory.create(providesHeartRateDataEmitterProvider, providesDeviceDataEmitterProvider, providesSensorDataEmitterProvider, providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
            this.intensityFormatProvider = IntensityFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
            // Needs intensityFormatProvider from the line above, plus the heart-rate emitter
            // assigned for the heart-rate stat item.
            this.intensityStatItemProvider = IntensityStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, intensityFormatProvider, providesRecordTimerProvider, providesHeartRateDataEmitterProvider);
            this.providesCadenceDataEmitterProvider = new ProvidesCadenceDataEmitterProvider(activityComponentParam);
            // Reuses the device and sensor emitters assigned for the heart-rate stat item. Those
            // lines must stay above this one.
            this.cadenceStatItemProvider = CadenceStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, providesActivityTypeManagerHelperProvider, providesCadenceFormatProvider, providesDeviceManagerWrapperProvider, providesRolloutManagerProvider, providesCadenceDataEmitterProvider, providesDeviceDataEmitterProvider, providesSensorDataEmitterProvider);
            this.formCoachingPreferencesProvider = FormCoachingPreferences_Factory.create(providesApplicationContextProvider);
            this.userHeightWeightStorageProvider = UserHeightWeightStorage_Factory.create(providesApplicationContextProvider);
            // Needs userHeightWeightStorageProvider from the line above. cadenceGaugeItemProvider
            // needs both this and the form coaching preferences.
            this.formCoachingManagerProvider = FormCoachingManager_Factory.create(providesApplicationContextProvider, userHeightWeightStorageProvider, providesResourcesProvider);
            this.cadenceGaugeItemProvider = CadenceGaugeItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, formCoachingPreferencesProvider, formCoachingManagerProvider, providesCadenceFormatProvider, providesDurationFormatProvider, providesRolloutManagerProvider, providesDeviceManagerWrapperProvider, providesRecordTimerProvider, providesCadenceDataEmitterProvider, providesRecordEmitterProvider);
            // providesApplicationContextProvider fills two parameters here, first and fifth. Both
            // draw from the same binding.
            this.dateTimeFormatProvider = DateTimeFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider, providesApplicationContextProvider);
            this.percentFormatProvider = PercentFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
            // coachingInsightStorageProvider must already be assigned when this method runs. The
            // date-time and percent formats come from the two lines above.
            this.coachingTipItemProvider = CoachingTipItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, coachingInsightStorageProvider, dateTimeFormatProvider, providesPaceSpeedFormatProvider, percentFormatProvider, providesRecordEmitterProvider);
            this.stepsStatItemProvider = StepsStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider);
            // providesUserManagerProvider fills two parameters here, third and fifth. This format
            // provider is shared by the stride-length stat item, all eight line graph data types
            // and LineGraphHelper, so it must stay above all of them.
            this.strideLengthFormatProvider = StrideLengthFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider, providesUserManagerProvider);
            this.providesStrideLengthDataEmitterProvider = new ProvidesStrideLengthDataEmitterProvider(activityComponentParam);
            // Needs strideLengthFormatProvider and the stride-length emitter from the two lines
            // above.
            this.strideLengthStatItemProvider = StrideLengthStatItem_Factory.create(providesContextProvider, providesResourcesProvider, providesDispatcherProvider, providesCoreStudioDataEmitterProvider, strideLengthFormatProvider, providesRolloutManagerProvider, providesStrideLengthDataEmitterProvider);
            this.providesZendeskAuthManagerProvider = new ProvidesZendeskAuthManagerProvider(activityComponentParam);
            // Needs providesZendeskAuthManagerProvider from the line above.
            this.zendeskAuthTaskProvider = ZendeskAuthTask_Factory.create(providesDispatcherProvider, providesZendeskAuthManagerProvider, providesUserManagerProvider, providesRolloutManagerProvider);
            this.groundContactTimeFormatProvider = GroundContactTimeFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
            this.footStrikeAngleFormatProvider = FootStrikeAngleFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
            // The eight LineGraphData factories that follow take the same six providers in the
            // same order. The three format providers they use must be assigned before the first of
            // them.
            this.elevationDataProvider = LineGraphData_ElevationData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            this.speedDataProvider = LineGraphData_SpeedData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            this.heartRateDataProvider = LineGraphData_HeartRateData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            this.powerDataProvider = LineGraphData_PowerData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            this.cadenceDataProvider = LineGraphData_CadenceData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            this.strideLengthDataProvider = LineGraphData_StrideLengthData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            this.groundContactTimeDataProvider = LineGraphData_GroundContactTimeData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            this.footStrikeAngleDataProvider = LineGraphData_FootStrikeAngleData_Factory.create(providesContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider);
            // Assigned here, after the line graph data types that do not use it, and before
            // LineGraphHelper, which does.
            this.elevationFormatProvider = ElevationFormat_Factory.create(providesApplicationContextProvider, providesResourcesProvider, providesUserManagerProvider, providesUserCreationModelManagerProvider);
            // This is the only provider in this method wrapped in DoubleCheck. One LineGraphHelper
            // is built lazily on the first get() and reused for the life of this component;
            // DoubleCheck's locking keeps concurrent first calls from building two. That single
            // helper therefore also keeps the one instance of each LineGraphData type it received.
            // The biquad and RDP filter factories are created inline, so no other binding shares
            // them. workoutAttributionHelperProvider and providesHeartRateZonesManagerProvider
            // must already be assigned when this method runs.
            this.lineGraphHelperProvider = DoubleCheck.provider(LineGraphHelper_Factory.create(providesContextProvider, providesPremiumManagerProvider, providesActivityTypeManagerHelperProvider, elevationDataProvider, speedDataProvider, heartRateDataProvider, powerDataProvider, cadenceDataProvider, strideLengthDataProvider, groundContactTimeDataProvider, footStrikeAngleDataProvider, providesCadenceFormatProvider, elevationFormatProvider, providesPaceSpeedFormatProvider, providesUserManagerProvider, providesDurationFormatProvider, providesHeartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, UacfBiquadFilter_Factory.create(), UacfRdpFilter_Factory.create(), providesRolloutManagerProvider, workoutAttributionHelperProvider, providesDispatcherProvider));
        }
    }
}
