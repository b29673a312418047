package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.livetracking.LiveTrackingAdapter;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment_MembersInjector;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment_MembersInjector;
import com.velvadex.android.activity.login.LocationPermissionFragment;
import com.velvadex.android.activity.login.LocationPermissionFragment_MembersInjector;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.LoginIntroFragment_MembersInjector;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.LoginFragment_MembersInjector;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin_MembersInjector;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.LikeCommentHelper_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryAdapter;
import com.velvadex.android.activity.social.LikeSummaryAdapter_MembersInjector;
import com.velvadex.android.activity.social.LikeSummaryFragment;
import com.velvadex.android.activity.social.LikeSummaryFragment_MembersInjector;
import com.velvadex.android.activity.web.JoinBetaWebViewFragment;
import com.velvadex.android.commands.deeplink.BaseDeepLinkHandler_MembersInjector;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_MembersInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for fragment-level injection. Fragment and helper dependencies are resolved either
 * from the enclosing ActivityComponent or from providers held by FragmentComponentImpl.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Fragment-scoped component. It depends on activityComponent for all activity-level bindings,
   * and activityComponent must be set before any inject method runs, since every injector reads
   * from it.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private Provider<Context> providesContextProvider;

    private final ActivityComponent activityComponent;

    /**
     * Held as a Provider, not an instance. InternalDeepLinkHandler and the other consumers of
     * these three fields receive the Provider itself, so nothing is built at injection time; the
     * consumer obtains a value each time it calls get().
     */
    private Provider<DeepLinkController> deepLinkControllerProvider;

    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    private Provider<LiveTrackingAdapter> liveTrackingAdapterProvider;

    /**
     * Each inject method fills the given instance in place and returns that same object. The
     * annotation lets callers drop the return value.
     */
    @CanIgnoreReturnValue
    private InternalDeepLinkHandler injectInternalDeepLinkHandler(InternalDeepLinkHandler instance) {
      // Only the deep link controller Provider is set; the handler has no other injected members
      // here.
      BaseDeepLinkHandler_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private JoinBetaWebViewFragment injectJoinBetaWebViewFragment(
        JoinBetaWebViewFragment instance) {
      // In every fragment injector the six BaseFragment members are set first, then the subclass's
      // own members, so superclass fields are set before subclass fields. A new BaseFragment
      // member must be added to each fragment injector here, or that fragment keeps it unset.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // proivdesAppConfig is the method name as declared on ActivityComponent. Calls here must
      // keep that exact spelling.
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // multiProgressController() and bellIconManager() are built by this component rather than
      // taken from activityComponent, and their results are not null-checked.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private LikeCommentHelper injectLikeCommentHelper(LikeCommentHelper instance) {
      LikeCommentHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      LikeCommentHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LikeCommentHelper_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeCommentHelper_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LikeCommentHelper_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LikeSummaryAdapter injectLikeSummaryAdapter(LikeSummaryAdapter instance) {
      // The BaseRecyclerAdapter image cache is set before the adapter's own field, which again
      // puts superclass members first.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LikeSummaryAdapter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LikeSummaryFragment injectLikeSummaryFragment(LikeSummaryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The helper and adapter come from this component's own factory methods, which build them
      // with injectLikeCommentHelper and injectLikeSummaryAdapter. The helper's injector uses the
      // application context.
      LikeSummaryFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
      LikeSummaryFragment_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      LikeSummaryFragment_MembersInjector.injectLikeSummaryAdapter(instance, likeSummaryAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveTrackingFragment injectLiveTrackingFragment(LiveTrackingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The plugin reaches this fragment fully injected, through liveTrackingPlugin().
      LiveTrackingFragment_MembersInjector.injectLiveTrackingPlugin(instance, liveTrackingPlugin());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveTrackingListFragment injectLiveTrackingListFragment(LiveTrackingListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The list fragment gets the adapter Provider, not an adapter, so it can obtain adapters on
      // demand after injection. Every other dependency here is resolved once, at injection.
      LiveTrackingListFragment_MembersInjector.injectLiveTrackingAdapterProvider(instance, liveTrackingAdapterProvider);
      LiveTrackingListFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      LiveTrackingListFragment_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      LiveTrackingListFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      LiveTrackingListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      LiveTrackingListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The plugin is not a fragment, so no BaseFragment members are set. Every dependency comes
     * straight from activityComponent and is null-checked.
     */
    @CanIgnoreReturnValue
    private LiveTrackingPlugin injectLiveTrackingPlugin(LiveTrackingPlugin instance) {
      LiveTrackingPlugin_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LiveTrackingPlugin_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LiveTrackingPlugin_MembersInjector.injectRecordLiveTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      LiveTrackingPlugin_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingPlugin_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveTrackingStatFragment injectLiveTrackingStatFragment(
        LiveTrackingStatFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LiveTrackingStatFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      LiveTrackingStatFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LiveTrackingStatFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      LiveTrackingStatFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      // The stat fragment's clock is the NTP-backed system time from the activity component.
      LiveTrackingStatFragment_MembersInjector.injectSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNtpSystemTime()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationPermissionFragment injectLocationPermissionFragment(
        LocationPermissionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LocationPermissionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // AppConfig is injected twice, into the BaseFragment field and into this fragment's own
      // field, from the same proivdesAppConfig() call. Whether both fields hold the same object
      // depends on how ActivityComponent provides it. The same applies to the analytics manager at
      // 169 and 177.
      LocationPermissionFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      LocationPermissionFragment_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LocationPermissionFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Passed as a Provider, so the consents task is created only when the fragment calls get(),
      // not at injection.
      LocationPermissionFragment_MembersInjector.injectGetUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private LogGymWorkoutController injectLogGymWorkoutController(LogGymWorkoutController instance) {
      // This Context comes from the component's own providesContextProvider, read once here, not
      // from activityComponent.providesApplicationContext(). Unlike the activityComponent values,
      // it is not passed through checkNotNullFromComponent, so a null from that provider is stored
      // without an error.
      LogGymWorkoutController_MembersInjector.injectContext(instance, providesContextProvider.get());
      LogGymWorkoutController_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      LogGymWorkoutController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // dateTimeFormat(), gymWorkoutsFormatter() and workoutAttributionHelper() are produced by
      // this component, not by activityComponent, and are not null-checked here.
      LogGymWorkoutController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      LogGymWorkoutController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LogGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      LogGymWorkoutController_MembersInjector.injectStatsDataManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStatsDataManager()));
      LogGymWorkoutController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      LogGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      LogGymWorkoutController_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatter());
      LogGymWorkoutController_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      // The field is filled by type. The provider method name differs from the injector name, so
      // renaming either one does not change what gets injected.
      LogGymWorkoutController_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LogGymWorkoutFragment injectLogGymWorkoutFragment(LogGymWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller is built through logGymWorkoutController() and so goes through
      // injectLogGymWorkoutController before the fragment receives it.
      LogGymWorkoutFragment_MembersInjector.injectLogGymWorkoutController(instance, logGymWorkoutController());
      LogGymWorkoutFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The input method manager is taken from activityComponent, while the login helper is built
      // locally by userCreationAndLoginHelper().
      LoginFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      LoginFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginIntroFragment injectLoginIntroFragment(LoginIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoginIntroFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      // A new KeyboardLayoutAdjustment is created on each injection, so every LoginIntroFragment
      // instance has its own and none is shared.
      LoginIntroFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      LoginIntroFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      return instance;
    }
  }
}
