package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment_MembersInjector;
import com.velvadex.android.support.ZendeskAuthTask;
import com.velvadex.android.support.ZendeskCreateTicketFragment;
import com.velvadex.android.support.ZendeskCreateTicketFragment_MembersInjector;
import com.velvadex.android.support.ZendeskCreateTicketProcess;
import com.velvadex.android.support.ZendeskCreateTicketProcess_MembersInjector;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.velvadex.android.support.ZendeskMenuFragment_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the FragmentComponent implementation as a private nested class, so callers see only the
 * FragmentComponent interface.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Implements FragmentComponent by filling each target's members in place. Objects scoped to the
   * activity are read from activityComponent, and the rest come from this class's own providers
   * and methods.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component that supplies every null-checked dependency in this class. All
     * checkNotNullFromComponent calls read from it.
     */
    private final ActivityComponent activityComponent;

    /**
     * These Provider fields are not final. Each must be set before any inject method that calls
     * get() on it, or that call throws NullPointerException.
     */
    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<Context> providesContextProvider;

    private Provider<ZendeskAuthTask> zendeskAuthTaskProvider;

    @CanIgnoreReturnValue
    private WorkoutFormat injectWorkoutFormat(WorkoutFormat instance) {
      // checkNotNullFromComponent fails fast with a NullPointerException if the parent component's
      // provision method returns null. A missing dependency surfaces here during injection, not
      // later inside WorkoutFormat.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutLogRouter injectWorkoutLogRouter(WorkoutLogRouter instance) {
      // The only member set on WorkoutLogRouter; anything else on the router is left untouched.
      WorkoutLogRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutSettingsFragment injectWorkoutSettingsFragment(WorkoutSettingsFragment instance) {
      // Superclass members (BaseFragment) are set before the subclass's own members. Every
      // fragment injector here keeps that order, matching Dagger's supertype-first member
      // injection.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods, not
      // from activityComponent, so they are not null-checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This Context comes from providesContextProvider, a separate binding from
      // activityComponent.providesApplicationContext() used for appContext above. The two should
      // not be swapped, even though both are Contexts.
      WorkoutSettingsFragment_MembersInjector.injectBaseContext(instance, providesContextProvider.get());
      WorkoutSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutSettingsFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      WorkoutSettingsFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      WorkoutSettingsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // analyticsManager and the BaseFragment analytics member each call
      // providesAnalyticsManager() separately. Whether they end up as the same object depends on
      // that binding's scope in the parent component.
      WorkoutSettingsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutSettingsFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      WorkoutSettingsFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      WorkoutSettingsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      WorkoutSettingsFragment_MembersInjector.injectWorkoutSettingsHelper(instance, workoutSettingsHelper());
      WorkoutSettingsFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      WorkoutSettingsFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      WorkoutSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutSettingsHelper injectWorkoutSettingsHelper(WorkoutSettingsHelper instance) {
      // WorkoutSettingsHelper has no BaseFragment layer; every member comes from activityComponent
      // and is null-checked.
      WorkoutSettingsHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      WorkoutSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutTrimmerFragment injectWorkoutTrimmerFragment(WorkoutTrimmerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The trimmer's context comes from providesContextProvider, not from the application context
      // passed to BaseFragment two lines up.
      WorkoutTrimmerFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectMapController(instance, mapController());
      WorkoutTrimmerFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutTrimmerFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      // get() is called once per injection, so each trimmer fragment takes whatever
      // lineGraphHelperProvider yields at that moment.
      WorkoutTrimmerFragment_MembersInjector.injectGraphHelper(instance, lineGraphHelperProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      WorkoutTrimmerFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      WorkoutTrimmerFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutsListAdapter injectWorkoutsListAdapter(WorkoutsListAdapter instance) {
      // The BaseRecyclerAdapter member is set before the adapter's own members, following the same
      // supertype-first order as the fragments.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutsListAdapter_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutsListAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutsListAdapter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      WorkoutsListAdapter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutsListAdapter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      // The adapter's speed format is fed from providesPaceSpeedFormat(); the setter name differs
      // from the provision method, but the binding is the same one the trimmer and settings helper
      // use.
      WorkoutsListAdapter_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutsListAdapter_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutsListAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutsListAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutsTabFragment injectWorkoutsTabFragment(WorkoutsTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutsTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The adapter is obtained from this component's workoutsListAdapter() rather than the
      // parent, unlike the other members of this fragment.
      WorkoutsTabFragment_MembersInjector.injectWorkoutsAdapter(instance, workoutsListAdapter());
      WorkoutsTabFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private YouVsYearContentFragment injectYouVsYearContentFragment(YouVsYearContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // YouVsYearContentFragment has three layers, set in hierarchy order: BaseFragment, then
      // BottomSheetContentFragment, then its own rollout manager.
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      YouVsYearContentFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ZendeskCreateTicketFragment injectZendeskCreateTicketFragment(
        ZendeskCreateTicketFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ZendeskCreateTicketFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ZendeskCreateTicketFragment_MembersInjector.injectFusedDebugManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // emailFormat(), zendeskCreateTicketProcess(), diagnosticInfoStorage() and
      // internalDeepLinkHandler() are built by this component, so only the activityComponent
      // values pass through the null check.
      ZendeskCreateTicketFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
      ZendeskCreateTicketFragment_MembersInjector.injectCreateZendeskTicketProcess(instance, zendeskCreateTicketProcess());
      // The Provider itself is handed over rather than one ZendeskAuthTask, so the fragment
      // decides when, and how many times, to call get(). Replacing it with
      // zendeskAuthTaskProvider.get() would fix a single task at injection time.
      ZendeskCreateTicketFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      ZendeskCreateTicketFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketFragment_MembersInjector.injectDiagnosticInfoStorage(instance, diagnosticInfoStorage());
      ZendeskCreateTicketFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      ZendeskCreateTicketFragment_MembersInjector.injectInternalDeepLinkHandler(instance, internalDeepLinkHandler());
      return instance;
    }

    @CanIgnoreReturnValue
    private ZendeskCreateTicketProcess injectZendeskCreateTicketProcess(
        ZendeskCreateTicketProcess instance) {
      ZendeskCreateTicketProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      ZendeskCreateTicketProcess_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      ZendeskCreateTicketProcess_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      // userLocationStore(), autoPauseSettingStorage() and systemSettings() come from this
      // component, while the rest of the process's members come from activityComponent.
      ZendeskCreateTicketProcess_MembersInjector.injectUserLocationStore(instance, userLocationStore());
      ZendeskCreateTicketProcess_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
      ZendeskCreateTicketProcess_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      ZendeskCreateTicketProcess_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskCreateTicketProcess_MembersInjector.injectAutoPauseSettingStorage(instance, autoPauseSettingStorage());
      ZendeskCreateTicketProcess_MembersInjector.injectSystemSettings(instance, systemSettings());
      return instance;
    }

    @CanIgnoreReturnValue
    private ZendeskMenuFragment injectZendeskMenuFragment(ZendeskMenuFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // ZendeskMenuFragment has its own appContext member beside the BaseFragment one. The base
      // member gets providesApplicationContext(), and this one gets the component's
      // providesContextProvider, so the two fields can hold different objects.
      ZendeskMenuFragment_MembersInjector.injectAppContext(instance, providesContextProvider.get());
      ZendeskMenuFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ZendeskMenuFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      // Same Provider field as injectZendeskCreateTicketFragment. Both fragments draw tasks from
      // one binding; whether get() returns a shared or a new instance depends on how that Provider
      // was built.
      ZendeskMenuFragment_MembersInjector.injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
      return instance;
    }
  }
}
