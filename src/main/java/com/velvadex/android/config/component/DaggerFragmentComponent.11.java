package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment_MembersInjector;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingFragment;
import com.velvadex.android.workout.coaching.FormCoachingFragment_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.android.workout.coaching.FormCoachingHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingRepository;
import com.velvadex.android.workout.coaching.FormCoachingRepository_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController_MembersInjector;
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the fragment-level injection graph. Every member-injection helper in it fills fields on an
 * instance that already exists; none of them construct the target object.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Bindings that are not local to this component come from activityComponent. Values built by
   * this class's own helper methods are passed straight through, while anything fetched from
   * activityComponent is first passed through checkNotNullFromComponent.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The source for all shared app-wide objects. Each injection call re-reads from it, so a
     * fragment injected twice receives whatever the parent component returns at that moment.
     */
    private final ActivityComponent activityComponent;

    /**
     * Supplies the Context given to FormCoachingFragment's own context field. This is a separate
     * binding from activityComponent.providesApplicationContext(), which fills the base fragment's
     * appContext.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Returns the same instance it was given, so callers may ignore the result. The annotation
     * marks that pattern as intended.
     */
    @CanIgnoreReturnValue
    private FormCoachingEligibilityHelper injectFormCoachingEligibilityHelper(
        FormCoachingEligibilityHelper instance) {
      FormCoachingEligibilityHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      return instance;
    }

    /**
     * Fields are set in the same order as the class hierarchy: the six BaseFragment members first,
     * then the FormCoachingFragment members. If a provider throws part way through, the fields set
     * before it stay set and the rest stay unset.
     */
    @CanIgnoreReturnValue
    private FormCoachingFragment injectFormCoachingFragment(FormCoachingFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent component returns
      // null. A broken binding therefore fails here, at injection time, not later when the field
      // is used.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This takes a Context from the provider, not the application context used at the line
      // above. The two fields can hold different objects.
      FormCoachingFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      // The eligibility helper, repository, graph controllers and adapter are built by this class
      // rather than taken from activityComponent. Their null handling is whatever those builder
      // methods do.
      FormCoachingFragment_MembersInjector.injectEligibilityHelper(instance, formCoachingEligibilityHelper());
      FormCoachingFragment_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingFragment_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingFragment_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      FormCoachingFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      // Both this field and the base analytics field come from providesAnalyticsManager. Whether
      // they are one object depends on that binding's scope in the parent component.
      FormCoachingFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FormCoachingFragment_MembersInjector.injectFormCoachingRepository(instance, formCoachingRepository());
      FormCoachingFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingFragment_MembersInjector.injectFormCoachingTargetRangeGraphController(instance, formCoachingTargetRangeGraphController());
      FormCoachingFragment_MembersInjector.injectFormCoachingProgressGraphController(instance, formCoachingProgressGraphController());
      FormCoachingFragment_MembersInjector.injectAdapter(instance, formCoachingRecyclerAdapter());
      return instance;
    }

    /**
     * Gives FormCoachingHelper the user, formatting, body-size storage and rollout dependencies.
     * It returns the instance unchanged.
     */
    @CanIgnoreReturnValue
    private FormCoachingHelper injectFormCoachingHelper(FormCoachingHelper instance) {
      FormCoachingHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingHelper_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingHelper_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Injects the application context rather than the provider-backed context used by
     * FormCoachingFragment.
     */
    @CanIgnoreReturnValue
    private FormCoachingManager injectFormCoachingManager(FormCoachingManager instance) {
      FormCoachingManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingManager_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingManager_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }

    /**
     * Only the application context is injected here.
     */
    @CanIgnoreReturnValue
    private FormCoachingPreferences injectFormCoachingPreferences(FormCoachingPreferences instance) {
      FormCoachingPreferences_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * The stride-length and date-time formats come from local builder methods. The distance, pace
     * and cadence formats come from the parent component.
     */
    @CanIgnoreReturnValue
    private FormCoachingProgressGraphController injectFormCoachingProgressGraphController(
        FormCoachingProgressGraphController instance) {
      FormCoachingProgressGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingProgressGraphController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingProgressGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }

    /**
     * The two injector calls run in hierarchy order: BaseRecyclerAdapter's image cache first, then
     * ViewTrackingRecyclerAdapter's analytics helper. The adapter must extend both for these calls
     * to compile.
     */
    @CanIgnoreReturnValue
    private FormCoachingRecyclerAdapter injectFormCoachingRecyclerAdapter(
        FormCoachingRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      return instance;
    }

    /**
     * Wires the insight and gait managers plus the dispatcher provider, all checked for null
     * before they are set.
     */
    @CanIgnoreReturnValue
    private FormCoachingRepository injectFormCoachingRepository(FormCoachingRepository instance) {
      FormCoachingRepository_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingRepository_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingRepository_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Sets the standard six BaseFragment fields and then the view model factory, which is this
     * fragment's only field of its own.
     */
    @CanIgnoreReturnValue
    private FormCoachingSettingsFragment injectFormCoachingSettingsFragment(
        FormCoachingSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FormCoachingSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The percent and stride-length formats are built locally; the other formats and the context
     * come from the parent component.
     */
    @CanIgnoreReturnValue
    private FormCoachingTargetRangeGraphController injectFormCoachingTargetRangeGraphController(
        FormCoachingTargetRangeGraphController instance) {
      FormCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }

    /**
     * Same BaseFragment prefix as the other fragments, followed only by the view model factory.
     */
    @CanIgnoreReturnValue
    private FriendChallengeCreateFragment injectFriendChallengeCreateFragment(
        FriendChallengeCreateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Routers are not fragments, so the BaseFragment injector is not applied. Each router field is
     * set directly from the parent component.
     */
    @CanIgnoreReturnValue
    private FriendChallengeCreateRouter injectFriendChallengeCreateRouter(
        FriendChallengeCreateRouter instance) {
      FriendChallengeCreateRouter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FriendChallengeCreateRouter_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      FriendChallengeCreateRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * After the BaseFragment fields, the view model factory is set before the image cache.
     */
    @CanIgnoreReturnValue
    private FriendChallengeDetailsFragment injectFriendChallengeDetailsFragment(
        FriendChallengeDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FriendChallengeDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Needs the user, group and group-user managers along with the rollout manager. Each one is
     * null-checked before it is set.
     */
    @CanIgnoreReturnValue
    private FriendChallengeJoinRouter injectFriendChallengeJoinRouter(
        FriendChallengeJoinRouter instance) {
      FriendChallengeJoinRouter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FriendChallengeJoinRouter_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FriendChallengeJoinRouter_MembersInjector.injectGroupManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGroupManager()));
      FriendChallengeJoinRouter_MembersInjector.injectGroupUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGroupUserManager()));
      FriendChallengeJoinRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Same shape as the details fragment: BaseFragment fields first, then the view model factory
     * and the image cache.
     */
    @CanIgnoreReturnValue
    private FriendChallengeLeaderboardFragment injectFriendChallengeLeaderboardFragment(
        FriendChallengeLeaderboardFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeLeaderboardFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FriendChallengeLeaderboardFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Here the image cache is set before the view model factory, the reverse of the sibling
     * challenge fragments. Each call sets a separate field.
     */
    @CanIgnoreReturnValue
    private FriendChallengeParticipantFragment injectFriendChallengeParticipantFragment(
        FriendChallengeParticipantFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeParticipantFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      FriendChallengeParticipantFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * BaseFragment fields first, then the view model factory and the image cache, matching the
     * details and leaderboard fragments.
     */
    @CanIgnoreReturnValue
    private FriendChallengeReviewFragment injectFriendChallengeReviewFragment(
        FriendChallengeReviewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FriendChallengeReviewFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FriendChallengeReviewFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }
  }
}
