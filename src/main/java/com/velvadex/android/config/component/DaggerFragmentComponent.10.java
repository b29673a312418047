package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog_MembersInjector;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog_MembersInjector;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_MembersInjector;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_MembersInjector;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment_MembersInjector;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.settings.fit.FitFragment;
import com.velvadex.android.dal.settings.fit.FitFragment_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Holds the provider fields and member-injection methods for the fragments, dialogs, adapters,
   * routers and helpers this component can fill. Every binding not built here is read through
   * activityComponent, so this component cannot be used without a parent ActivityComponent.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of every dependency wrapped in checkNotNullFromComponent below. Each inject call asks
     * it again, so no value is cached in this class between injections.
     */
    private final ActivityComponent activityComponent;

    /**
     * These Provider fields are not final and must be assigned before any inject method runs. An
     * inject method that runs earlier would hand a null Provider to the receiver.
     */
    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

    private Provider<StatusPostItem> statusPostItemProvider;

    private Provider<GroupItem> groupItemProvider;

    private Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

    private Provider<AdItem> adItemProvider;

    private Provider<Context> providesContextProvider;

    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * Fills BaseFragment members first, then the terms-of-service dependencies. The same instance
     * is returned so callers can chain or ignore the result.
     */
    @CanIgnoreReturnValue
    private ExistingUserTosFragment injectExistingUserTosFragment(
        ExistingUserTosFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null. A missing binding therefore fails here, during injection, instead of later when the
      // fragment first uses the field.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods
      // rather than from activityComponent, so they are not wrapped in a null check.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Supertype members are set before the subclass's own, following Dagger's member-injection
      // order. Keep this order if calls are added or moved.
      ExistingUserTosFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      ExistingUserTosFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
      ExistingUserTosFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      // The Provider itself is injected, not an instance. The fragment decides when, and how many
      // times, to obtain a failure dialog, and none is built at injection time.
      ExistingUserTosFragment_MembersInjector.injectSaveFailedDialogProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      return instance;
    }

    /**
     * Adapters only need the image cache; they have no BaseFragment members.
     */
    @CanIgnoreReturnValue
    private ExploreChallengeAdapter injectExploreChallengeAdapter(
        ExploreChallengeAdapter instance) {
      ExploreChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Base fragment members first, then the SDK config and the view model factory the challenge
     * screen reads.
     */
    @CanIgnoreReturnValue
    private ExploreChallengeFragment injectExploreChallengeFragment(
        ExploreChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ExploreChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      ExploreChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Router members come straight from the parent component; there is no base class injector
     * step.
     */
    @CanIgnoreReturnValue
    private ExploreRoutinesRouter injectExploreRoutinesRouter(ExploreRoutinesRouter instance) {
      ExploreRoutinesRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ExploreRoutinesRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    /**
     * Mirrors the explore adapter: only the image cache is set.
     */
    @CanIgnoreReturnValue
    private FeaturedChallengeAdapter injectFeaturedChallengeAdapter(
        FeaturedChallengeAdapter instance) {
      FeaturedChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Same dependencies as the explore challenge fragment, set in the opposite order. Field
     * assignments do not depend on each other, so that order has no effect.
     */
    @CanIgnoreReturnValue
    private FeaturedChallengeFragment injectFeaturedChallengeFragment(
        FeaturedChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FeaturedChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FeaturedChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }

    /**
     * Only the application context is set, taken from the parent and null-checked.
     */
    @CanIgnoreReturnValue
    private FeedPreferencesStore injectFeedPreferencesStore(FeedPreferencesStore instance) {
      FeedPreferencesStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Injects the feed list adapter: base adapter members, view-tracking analytics, then
     * feed-specific item providers and managers.
     */
    @CanIgnoreReturnValue
    private FeedRecyclerAdapter injectFeedRecyclerAdapter(FeedRecyclerAdapter instance) {
      // The BaseRecyclerAdapter, ViewTrackingRecyclerAdapter and FeedRecyclerAdapter injectors
      // each set members declared on their own class. The image cache is therefore passed twice,
      // once to the base injector and once to the feed adapter's injector, and dropping either
      // call leaves one of those members unset.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      FeedRecyclerAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FeedRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // Each feed item type is injected as a Provider, so the adapter can obtain item objects on
      // demand, once per call to get(), instead of receiving one fixed item at injection time.
      FeedRecyclerAdapter_MembersInjector.injectWorkoutItemProvider(instance, workoutFeedItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupItemProvider(instance, groupItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectAdItemProvider(instance, adItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      FeedRecyclerAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      FeedRecyclerAdapter_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      FeedRecyclerAdapter_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      FeedRecyclerAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The ads manager is built by this component and not taken from activityComponent, so it
      // gets no null check here.
      FeedRecyclerAdapter_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }

    /**
     * Sets only the activity story manager used by the feed story route.
     */
    @CanIgnoreReturnValue
    private FeedStoryItemRouter injectFeedStoryItemRouter(FeedStoryItemRouter instance) {
      FeedStoryItemRouter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    /**
     * Injects the distance feedback dialog with base dialog members and a distance formatter.
     */
    @CanIgnoreReturnValue
    private FeedbackDistanceDialog injectFeedbackDistanceDialog(FeedbackDistanceDialog instance) {
      // Dialog fragments go through BaseDialogFragment's injector. It takes a layout inflater and
      // no sync emitter or bell icon manager, unlike the BaseFragment path used for full
      // fragments.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDistanceDialog_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    /**
     * Same base dialog members as the distance dialog, with a duration formatter instead.
     */
    @CanIgnoreReturnValue
    private FeedbackDurationDialog injectFeedbackDurationDialog(FeedbackDurationDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDurationDialog_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }

    /**
     * Base fragment members, then the fit manager from the parent component.
     */
    @CanIgnoreReturnValue
    private FitFragment injectFitFragment(FitFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FitFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      return instance;
    }

    /**
     * Only BaseFormat members are set; this format type has no injector of its own.
     */
    @CanIgnoreReturnValue
    private FootStrikeAngleFormat injectFootStrikeAngleFormat(FootStrikeAngleFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Base fragment members, then the system time source, view model factory and input method
     * manager for the reset form.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ForgotPasswordFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ForgotPasswordFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    /**
     * Mixes parent-component formats with helpers built in this component: the form coaching graph
     * helper and the stride length format.
     */
    @CanIgnoreReturnValue
    private FormCoachingCalculatorController injectFormCoachingCalculatorController(
        FormCoachingCalculatorController instance) {
      FormCoachingCalculatorController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingCalculatorController_MembersInjector.injectFormCoachingGraphHelper(instance, formCoachingHelper());
      FormCoachingCalculatorController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingCalculatorController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingCalculatorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingCalculatorController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The Context comes from this component's providesContextProvider and is resolved once per
      // injection with get(). It is a separate binding from the application context, and the two
      // need not be the same object.
      FormCoachingCalculatorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    /**
     * Fills base dialog members, then the form coaching dependencies. The analytics manager is
     * fetched from the parent twice, once for the base dialog member and once for the modal's own
     * member.
     */
    @CanIgnoreReturnValue
    private FormCoachingEducationModalFragment injectFormCoachingEducationModalFragment(
        FormCoachingEducationModalFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // This Context is resolved from this component's provider, separately from the application
      // context passed to the base dialog injector just above.
      FormCoachingEducationModalFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingEducationModalFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // The controller is produced by this component's own method rather than injected into an
      // existing instance, so the modal holds a controller created for this injection.
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingEducationModalFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      FormCoachingEducationModalFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }
  }
}
