package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper_MembersInjector;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController_MembersInjector;
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil_Factory;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment_MembersInjector;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.registration.UserCreateProcess;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreateProcessManager_MembersInjector;
import com.velvadex.android.social.LegacySocialShareProcess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the fragment-level implementation as a nested class; its only member is
 * FragmentComponentImpl.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Fills fields on fragments, dialogs, controllers and helpers. Most values come from
   * activityComponent; the rest come from this class's own Provider fields or helper methods. Each
   * inject method sets fields on the instance it is given and returns that same object, so a
   * caller may ignore the result.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of every activity-level binding below. Each value read from it goes through
     * Preconditions.checkNotNullFromComponent, so a null provision fails at injection with a
     * NullPointerException rather than later on use.
     */
    private final ActivityComponent activityComponent;

    /**
     * The Context this yields goes to the injectContext/injectAppContext members of subclasses. It
     * is a separate binding from activityComponent.providesApplicationContext(), which fills the
     * BaseFragment and BaseDialogFragment field, so one object can hold two context fields with
     * different sources.
     */
    private Provider<Context> providesContextProvider;

    /**
     * This and the Provider fields after it are handed to targets as Providers, not resolved
     * values. The target chooses when to call get(), so nothing is built while injection runs.
     */
    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<UserLoginProcess> userLoginProcessProvider;

    private Provider<UserCreateProcess> userCreateProcessProvider;

    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    private Provider trainingPlanSelectionCardProvider;

    /**
     * Requires providesContextProvider to be set before the call, since its get() runs here. If
     * any activityComponent provision is null, the NullPointerException leaves the earlier fields
     * already set and the later ones unset.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleController injectTrainingPlanScheduleController(
        TrainingPlanScheduleController instance) {
      TrainingPlanScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // The weekday selector comes from this class's own trainingPlanWeekdaySelectorController()
      // rather than from activityComponent. Its fields are therefore filled by this component as
      // well.
      TrainingPlanScheduleController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());
      TrainingPlanScheduleController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      TrainingPlanScheduleController_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
      TrainingPlanScheduleController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      TrainingPlanScheduleController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      TrainingPlanScheduleController_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      return instance;
    }

    /**
     * The fragment's fields are set in two groups. BaseFragment's six fields come first, then the
     * subclass's own. Each group uses its own MembersInjector, so adding a field to BaseFragment
     * means updating every fragment method here.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleFragment injectTrainingPlanScheduleFragment(
        TrainingPlanScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanScheduleFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanScheduleController(instance, trainingPlanScheduleController());
      TrainingPlanScheduleFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      // The long-day dialog is passed as a Provider. The fragment can then build a dialog whenever
      // one is shown, instead of holding one built during injection.
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProvider);
      TrainingPlanScheduleFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Only one subclass field is set after the BaseFragment group. That view controller carries
     * the context, image cache and training plan managers this screen uses.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionFragment injectTrainingPlanSelectionFragment(
        TrainingPlanSelectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanSelectionFragment_MembersInjector.injectTrainingPlanSelectionViewController(instance, trainingPlanSelectionViewController());
      return instance;
    }

    /**
     * Gets the selection card binding as a Provider, not as an instance. The controller then calls
     * get() once for each card it needs.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionViewController injectTrainingPlanSelectionViewController(
        TrainingPlanSelectionViewController instance) {
      TrainingPlanSelectionViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanSelectionViewController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanSelectionCardProvider(instance, trainingPlanSelectionCardProvider);
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanWorkoutStatsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanWorkoutStatsManager()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      return instance;
    }

    /**
     * Dialog fragments use BaseDialogFragment's injector. It sets a LayoutInflater where
     * BaseFragment sets a sync data emitter and a bell icon manager; the other base fields are the
     * same.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSessionSkipDialogFragment injectTrainingPlanSessionSkipDialogFragment(
        TrainingPlanSessionSkipDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanSessionSkipDialogFragment_MembersInjector.injectTpManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }

    /**
     * Sets the same four BaseDialogFragment fields plus the progress controller, then four
     * training-plan and popup dependencies.
     */
    @CanIgnoreReturnValue
    private TrainingPlanTodayDialog injectTrainingPlanTodayDialog(TrainingPlanTodayDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDataEmitter()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }

    /**
     * The analytics manager is set twice: once into the BaseFragment field, then again into this
     * fragment's own analyticsManager field. Both receive a value from the same
     * providesAnalyticsManager() binding.
     */
    @CanIgnoreReturnValue
    private TrainingPlanViewProgramFragment injectTrainingPlanViewProgramFragment(
        TrainingPlanViewProgramFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanViewProgramFragment_MembersInjector.injectTrainingPlanProgramViewController(instance, trainingPlanProgramController());
      TrainingPlanViewProgramFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Needs only a context and the analytics manager. The schedule controller reaches its instance
     * through trainingPlanWeekdaySelectorController() rather than building its own.
     */
    @CanIgnoreReturnValue
    private TrainingPlanWeekdaySelectorController injectTrainingPlanWeekdaySelectorController(
        TrainingPlanWeekdaySelectorController instance) {
      TrainingPlanWeekdaySelectorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanWeekdaySelectorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * The router needs only the training plan manager. No context or base-class fields are
     * injected.
     */
    @CanIgnoreReturnValue
    private TrainingSessionRouter injectTrainingSessionRouter(TrainingSessionRouter instance) {
      TrainingSessionRouter_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }

    /**
     * Fills the BaseFragment group, then the training tab's display dependencies: image cache,
     * view model factory, activity types, analytics helper, adapter, distance and duration
     * formats, and a date utility.
     */
    @CanIgnoreReturnValue
    private TrainingTabFragment injectTrainingTabFragment(TrainingTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingTabFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      TrainingTabFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      TrainingTabFragment_MembersInjector.injectTpAdapter(instance, trainingPlanInProgressAdapter());
      TrainingTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      // LocalDateUtil comes from its own factory, not from activityComponent or a Provider field.
      TrainingTabFragment_MembersInjector.injectLocalDateUtil(instance, LocalDateUtil_Factory.newInstance());
      return instance;
    }

    /**
     * userCreateProcessProvider and userLoginProcessProvider are passed as Providers. The manager
     * obtains each process by calling get() when it needs one, not at injection time. The other
     * values are resolved here, and a null provision stops injection part way, as elsewhere.
     */
    @CanIgnoreReturnValue
    private UserCreateProcessManager injectUserCreateProcessManager(UserCreateProcessManager instance) {
      UserCreateProcessManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      UserCreateProcessManager_MembersInjector.injectUserCreateProcessProvider(instance, userCreateProcessProvider);
      UserCreateProcessManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      UserCreateProcessManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // Comes from this class's ageRequirementManager(), not from activityComponent.
      UserCreateProcessManager_MembersInjector.injectAgeRequirementManager(instance, ageRequirementManager());
      UserCreateProcessManager_MembersInjector.injectUserProfilePhotoManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserProfilePhotoManager()));
      UserCreateProcessManager_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      UserCreateProcessManager_MembersInjector.injectPromotionalManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPromotionalManager()));
      UserCreateProcessManager_MembersInjector.injectUserLoginProcessProvider(instance, userLoginProcessProvider);
      UserCreateProcessManager_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      UserCreateProcessManager_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      return instance;
    }

    /**
     * The helper's appContext field is filled from providesContextProvider, not from
     * providesApplicationContext(), unlike the BaseFragment appContext fields.
     */
    @CanIgnoreReturnValue
    private UserCreationAndLoginHelper injectUserCreationAndLoginHelper(
        UserCreationAndLoginHelper instance) {
      UserCreationAndLoginHelper_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      UserCreationAndLoginHelper_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      UserCreationAndLoginHelper_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Fills three layers in order: BaseFragment, then BaseFeedListFragment, then UserFeedFragment.
     * Only the view model factory belongs to UserFeedFragment itself; everything from the image
     * cache through the ads manager is a BaseFeedListFragment field.
     */
    @CanIgnoreReturnValue
    private UserFeedFragment injectUserFeedFragment(UserFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
      BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
      BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
      BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // The privacy dialog, workout feed items and the social share process all arrive as
      // Providers. The list can then build one per use, for example one WorkoutFeedItem per
      // workout row, by calling get() each time.
      BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
      BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
      BaseFeedListFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      UserFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }
  }
}
