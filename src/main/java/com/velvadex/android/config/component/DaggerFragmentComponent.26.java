package com.velvadex.android.config.component;

import android.content.Context;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_Factory;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleRecyclerAdapter;
import com.velvadex.android.activity.dashboard.tab.adapter.ModuleViewHolderHelper;
import com.velvadex.android.activity.dialog.RouteLengthDialog;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_Factory;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper_Factory;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.PercentFormat_Factory;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.PowerFormat_Factory;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.TemperatureFormat_Factory;
import com.velvadex.android.activity.login.PickYourPathFragmentController;
import com.velvadex.android.activity.login.PickYourPathFragmentController_Factory;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper_Factory;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_Factory;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_Factory;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_Factory;
import com.velvadex.android.activity.social.LikeSummaryAdapter;
import com.velvadex.android.activity.social.LikeSummaryAdapter_Factory;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_Factory;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_Factory;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_Factory;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.auth.Oauth2WebViewHelper_Factory;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler_Factory;
import com.velvadex.android.commands.deeplink.routers.MvpRouter;
import com.velvadex.android.commands.deeplink.routers.MvpRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileEditRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_Factory;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.PackageFeatures_Factory;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.device.ScreenOnManager_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.graphs.splits.SplitsGraphController_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_Factory;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.MapController_Factory;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.velvadex.android.messaging.NotificationChannelHelper_Factory;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache_Factory;
import com.velvadex.android.premium.OnboardingUpsellPerksAdapter;
import com.velvadex.android.premium.OnboardingUpsellPerksAdapter_Factory;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.premium.PremiumProductButtonsController_Factory;
import com.velvadex.android.premium.PremiumUpgradeFragmentController;
import com.velvadex.android.premium.PremiumUpgradeFragmentController_Factory;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;
import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter_Factory;
import com.velvadex.android.premium.PremiumUpsellPerksAdapter;
import com.velvadex.android.premium.PremiumUpsellPerksAdapter_Factory;
import com.velvadex.android.premium.google.PurchaseAcknowledgementHandler;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_Factory;
import com.velvadex.android.record.RecordButtonsController;
import com.velvadex.android.record.RecordButtonsController_Factory;
import com.velvadex.android.record.RecordController;
import com.velvadex.android.record.RecordController_Factory;
import com.velvadex.android.record.RecordHeaderController;
import com.velvadex.android.record.RecordHeaderController_Factory;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.RecordPhotoAdapter_Factory;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.ShoeConnectionDrawerController_Factory;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PhotoComposerStatHelper_Factory;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.finish.PostSaveContentManager_Factory;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.SocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.StoryComposerHelper_Factory;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.android.stats.record.RecordStatsController_Factory;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_Factory;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_Factory;
import com.velvadex.android.workout.MapDetailsController;
import com.velvadex.android.workout.MapDetailsController_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the fragment-level component. Every object it hands out is built from the enclosing
 * ActivityComponent, so the activity component must exist before any fragment binding is asked
 * for.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

    /**
     * Each private method below builds a new object on every call and keeps no reference to it.
     * Two calls for the same type return two different instances, so any state meant to be shared
     * must live in an object supplied by activityComponent, not in these.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Not final and not set in the code shown, so it must be assigned before
         * multiProgressController() runs. Otherwise that call throws a NullPointerException.
         */
        private Provider<Context> providesContextProvider;
        /**
         * The single source of activity-wide bindings. Every checkNotNullFromComponent call below
         * reads from it.
         */
        private final ActivityComponent activityComponent;

        /**
         * get() is called each time a controller is built, so the Context comes from whatever the
         * provider returns at that moment. It is not captured once.
         */
        private MultiProgressController multiProgressController() {
            return new MultiProgressController(providesContextProvider.get());
        }

        /**
         * Two-step construction used by most methods here: the factory runs the no-argument
         * constructor, then the matching inject method sets the member fields. Because the fields
         * are filled only after the constructor returns, a constructor that reads an injected
         * field sees null.
         */
        private RoutineRouter routineRouter() {
            return injectRoutineRouter(RoutineRouter_Factory.newInstance());
        }

        private MvpRouter mvpRouter() {
            return injectMvpRouter(MvpRouter_Factory.newInstance());
        }

        private PurchaseRouter purchaseRouter() {
            return injectPurchaseRouter(PurchaseRouter_Factory.newInstance());
        }

        private RecordRouter recordRouter() {
            return injectRecordRouter(RecordRouter_Factory.newInstance());
        }

        /**
         * Like the routers, it is created without arguments and only usable after its inject
         * method runs. Calling the factory alone gives a handler whose injected members are unset.
         */
        private InternalDeepLinkHandler internalDeepLinkHandler() {
            return injectInternalDeepLinkHandler(InternalDeepLinkHandler_Factory.newInstance());
        }

        private ProfileRouter profileRouter() {
            return injectProfileRouter(ProfileRouter_Factory.newInstance());
        }

        private StoreRouter storeRouter() {
            return injectStoreRouter(StoreRouter_Factory.newInstance());
        }

        private ProfileEditRouter profileEditRouter() {
            return injectProfileEditRouter(ProfileEditRouter_Factory.newInstance());
        }

        private OnboardingUpsellPerksAdapter onboardingUpsellPerksAdapter() {
            return injectOnboardingUpsellPerksAdapter(OnboardingUpsellPerksAdapter_Factory.newInstance());
        }

        private PremiumUpsellPerksAdapter premiumUpsellPerksAdapter() {
            return injectPremiumUpsellPerksAdapter(PremiumUpsellPerksAdapter_Factory.newInstance());
        }

        private PremiumUpgradeRecyclerAdapter premiumUpgradeRecyclerAdapter() {
            return injectPremiumUpgradeRecyclerAdapter(PremiumUpgradeRecyclerAdapter_Factory.newInstance());
        }

        private PremiumUpgradeModelManager premiumUpgradeModelManager() {
            return injectPremiumUpgradeModelManager(PremiumUpgradeModelManager_Factory.newInstance());
        }

        /**
         * Each adapter gets its own helper, because moduleViewHolderHelper() builds a new one per
         * call. Two adapters never share helper state through this path.
         */
        private ModuleRecyclerAdapter moduleRecyclerAdapter() {
            return new ModuleRecyclerAdapter(moduleViewHolderHelper());
        }

        /**
         * Constructor injection: the arguments are passed in the constructor's declared order, so
         * reordering the constructor's parameters means reordering these.
         * checkNotNullFromComponent throws a NullPointerException as soon as the activity
         * component returns null, rather than handing a null into the handler.
         */
        private PurchaseAcknowledgementHandler purchaseAcknowledgementHandler() {
            return new PurchaseAcknowledgementHandler(Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
        }

        private RecordStatsController recordStatsController() {
            return injectRecordStatsController(RecordStatsController_Factory.newInstance());
        }

        private NavigationHelper navigationHelper() {
            return injectNavigationHelper(NavigationHelper_Factory.newInstance());
        }

        private SHealthJobHelper sHealthJobHelper() {
            return injectSHealthJobHelper(SHealthJobHelper_Factory.newInstance());
        }

        private SocialShareProcess socialShareProcess() {
            return injectSocialShareProcess(SocialShareProcess_Factory.newInstance());
        }

        private SHealthReadExercisesProcess sHealthReadExercisesProcess() {
            return injectSHealthReadExercisesProcess(SHealthReadExercisesProcess_Factory.newInstance());
        }

        private LiveTrackingPlugin liveTrackingPlugin() {
            return injectLiveTrackingPlugin(LiveTrackingPlugin_Factory.newInstance());
        }

        private SplitsGraphController splitsGraphController() {
            return injectSplitsGraphController(SplitsGraphController_Factory.newInstance());
        }

        private LikeCommentHelper likeCommentHelper() {
            return injectLikeCommentHelper(LikeCommentHelper_Factory.newInstance());
        }

        private LikeSummaryAdapter likeSummaryAdapter() {
            return injectLikeSummaryAdapter(LikeSummaryAdapter_Factory.newInstance());
        }

        private TemperatureFormat temperatureFormat() {
            return injectTemperatureFormat(TemperatureFormat_Factory.newInstance());
        }

        private PowerFormat powerFormat() {
            return injectPowerFormat(PowerFormat_Factory.newInstance());
        }

        private PercentFormat percentFormat() {
            return injectPercentFormat(PercentFormat_Factory.newInstance());
        }

        private StrideLengthFormat strideLengthFormat() {
            return injectStrideLengthFormat(StrideLengthFormat_Factory.newInstance());
        }

        private ScreenOnManager screenOnManager() {
            return injectScreenOnManager(ScreenOnManager_Factory.newInstance());
        }

        private SystemSettings systemSettings() {
            return injectSystemSettings(SystemSettings_Factory.newInstance());
        }

        /**
         * googleMapRoutePlugin() is called once per coordinator. This coordinator and the styled
         * one below each make their own call, not one shared call.
         */
        private SocialShareMapCoordinator socialShareMapCoordinator() {
            return new SocialShareMapCoordinator(googleMapRoutePlugin());
        }

        /**
         * Separate googleMapRoutePlugin() call from the one above, so building both coordinators
         * calls that method twice.
         */
        private ShareStyledMapCoordinator shareStyledMapCoordinator() {
            return new ShareStyledMapCoordinator(googleMapRoutePlugin());
        }

        private MapDetailsController mapDetailsController() {
            return injectMapDetailsController(MapDetailsController_Factory.newInstance());
        }

        private MapController mapController() {
            return injectMapController(MapController_Factory.newInstance());
        }

        private LogGymWorkoutController logGymWorkoutController() {
            return injectLogGymWorkoutController(LogGymWorkoutController_Factory.newInstance());
        }

        /**
         * All six dependencies come straight from activityComponent and are null-checked one by
         * one, left to right. If one returns null, the NullPointerException is thrown before the
         * later provision methods are called and before the manager exists.
         */
        private OneSignalManager oneSignalManager() {
            return new OneSignalManager(Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationSettingsStore()), Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
        }

        private NotificationChannelHelper notificationChannelHelper() {
            return injectNotificationChannelHelper(NotificationChannelHelper_Factory.newInstance());
        }

        private NotificationsPendingCountCache notificationsPendingCountCache() {
            return injectNotificationsPendingCountCache(NotificationsPendingCountCache_Factory.newInstance());
        }

        private PremiumUpgradeFragmentController premiumUpgradeFragmentController() {
            return injectPremiumUpgradeFragmentController(PremiumUpgradeFragmentController_Factory.newInstance());
        }

        private PremiumProductButtonsController premiumProductButtonsController() {
            return injectPremiumProductButtonsController(PremiumProductButtonsController_Factory.newInstance());
        }

        private ShopNavigationHelper shopNavigationHelper() {
            return injectShopNavigationHelper(ShopNavigationHelper_Factory.newInstance());
        }

        private PopupMenuHelper popupMenuHelper() {
            return injectPopupMenuHelper(PopupMenuHelper_Factory.newInstance());
        }

        private PackageFeatures packageFeatures() {
            return injectPackageFeatures(PackageFeatures_Factory.newInstance());
        }

        private RecordController recordController() {
            return injectRecordController(RecordController_Factory.newInstance());
        }

        private RecordButtonsController recordButtonsController() {
            return injectRecordButtonsController(RecordButtonsController_Factory.newInstance());
        }

        private ShoeHomeController shoeHomeController() {
            return injectShoeHomeController(ShoeHomeController_Factory.newInstance());
        }

        private ShoeConnectionDrawerController shoeConnectionDrawerController() {
            return injectShoeConnectionDrawerController(ShoeConnectionDrawerController_Factory.newInstance());
        }

        private RecordHeaderController recordHeaderController() {
            return injectRecordHeaderController(RecordHeaderController_Factory.newInstance());
        }

        private PickYourPathFragmentController pickYourPathFragmentController() {
            return injectPickYourPathFragmentController(PickYourPathFragmentController_Factory.newInstance());
        }

        private Oauth2WebViewHelper oauth2WebViewHelper() {
            return injectOauth2WebViewHelper(Oauth2WebViewHelper_Factory.newInstance());
        }

        private RecordPhotoAdapter recordPhotoAdapter() {
            return injectRecordPhotoAdapter(RecordPhotoAdapter_Factory.newInstance());
        }

        private PostSaveContentManager postSaveContentManager() {
            return injectPostSaveContentManager(PostSaveContentManager_Factory.newInstance());
        }

        private StoryComposerHelper storyComposerHelper() {
            return injectStoryComposerHelper(StoryComposerHelper_Factory.newInstance());
        }

        private PhotoComposerStatHelper photoComposerStatHelper() {
            return injectPhotoComposerStatHelper(PhotoComposerStatHelper_Factory.newInstance());
        }

        /**
         * Declared as Object because only the factory is imported here, not the controller class.
         * Any caller needs a cast to use controller methods, and the inject method must accept
         * whatever newInstance() returns.
         */
        private Object trainingPlanChooseDistanceViewController() {
            return injectTrainingPlanChooseDistanceViewController(TrainingPlanChooseDistanceViewController_Factory.newInstance());
        }

        /**
         * Same factory-then-inject pattern. The line break before the closing parenthesis has no
         * effect; the method takes no parameters.
         */
        private TrainingPlanPaceEstimatorViewController trainingPlanPaceEstimatorViewController(
                ) {
            return injectTrainingPlanPaceEstimatorViewController(TrainingPlanPaceEstimatorViewController_Factory.newInstance());
        }

        private TrainingPlanPaceCalculatorViewController trainingPlanPaceCalculatorViewController(
                ) {
            return injectTrainingPlanPaceCalculatorViewController(TrainingPlanPaceCalculatorViewController_Factory.newInstance());
        }

        /**
         * Mixes a local binding with three activity-level ones. userProfilePhotoHack() is not
         * null-checked here, unlike the other three arguments, which throw a NullPointerException
         * if the activity component returns null.
         */
        private SocialPhotoHelper socialPhotoHelper() {
            return new SocialPhotoHelper(userProfilePhotoHack(), Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
        }

        private TrainingPlanProgramController trainingPlanProgramController() {
            return injectTrainingPlanProgramController(TrainingPlanProgramController_Factory.newInstance());
        }

        private SelectEditTrainingPlanController selectEditTrainingPlanController() {
            return injectSelectEditTrainingPlanController(SelectEditTrainingPlanController_Factory.newInstance());
        }

        private TrainingPlanAnalyticHelper trainingPlanAnalyticHelper() {
            return injectTrainingPlanAnalyticHelper(TrainingPlanAnalyticHelper_Factory.newInstance());
        }

        private TrainingPlanCustomScheduleController trainingPlanCustomScheduleController() {
            return injectTrainingPlanCustomScheduleController(TrainingPlanCustomScheduleController_Factory.newInstance());
        }

        private TrainingPlanCustomRepeatActivityController trainingPlanCustomRepeatActivityController(
                ) {
            return injectTrainingPlanCustomRepeatActivityController(TrainingPlanCustomRepeatActivityController_Factory.newInstance());
        }

        private TrainingPlanInProgressAdapter trainingPlanInProgressAdapter() {
            return injectTrainingPlanInProgressAdapter(TrainingPlanInProgressAdapter_Factory.newInstance());
        }

        private SimpleActivityTypesAdapter simpleActivityTypesAdapter() {
            return injectSimpleActivityTypesAdapter(SimpleActivityTypesAdapter_Factory.newInstance());
        }

        /**
         * Builds the nested RouteLengthDialog.RouteLengthDialogFactory, not the dialog itself.
         * Callers get a new factory on each call, with its members set by the inject method.
         */
        private RouteLengthDialog.RouteLengthDialogFactory routeLengthDialogFactory() {
            return injectRouteLengthDialogFactory(RouteLengthDialog_RouteLengthDialogFactory_Factory.newInstance());
        }

        /**
         * Built directly through its constructor: two dependencies come from activityComponent and
         * are checked for null, and the third comes from goalHelper() without a check. The
         * arguments must stay in the constructor's order: duration format, activity-type helper,
         * goal helper.
         */
        private ModuleViewHolderHelper moduleViewHolderHelper() {
            return new ModuleViewHolderHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()), Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()), goalHelper());
        }
    }
}
