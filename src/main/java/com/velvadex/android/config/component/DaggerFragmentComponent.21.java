package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.TrainingPlanEditDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanPairWorkoutDialogFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController_MembersInjector;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Injects the training-plan fragments, dialogs, view controllers and adapters shown here. Shared
   * services come from activityComponent. Providers and helper calls belonging to this component
   * supply the rest.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component. Every value read from it goes through checkNotNullFromComponent, so a null
     * from any of its methods stops injection with a NullPointerException rather than leaving a
     * null field on the target.
     */
    private final ActivityComponent activityComponent;

    /**
     * Read with get() at each injection. Each target therefore holds whatever Context the provider
     * returns at that moment, not a value cached in this class.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Passed on as a Provider rather than a resolved adapter. The receiving controller can then
     * ask for adapters later, when it needs them, instead of taking one fixed at injection time.
     */
    private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;

    private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

    /**
     * Fills the members of an existing pace estimator controller and returns the same object. The
     * return value exists only for chaining, so callers may ignore it.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceEstimatorViewController injectTrainingPlanPaceEstimatorViewController(
        TrainingPlanPaceEstimatorViewController instance) {
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectContext(instance, providesContextProvider.get());

      // The Provider itself is handed over, not providesContextProvider-style get() output.
      // Changing this to an instance would change the controller's field type and when adapters
      // are created.
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAdapterProvider(instance, trainingPlanDistanceEstimateAdapterProvider);

      // Same checked pattern as the other parent values. A null analytics manager fails here,
      // before the controller is returned half-filled.
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      TrainingPlanPaceEstimatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));

      return instance;
    }

    /**
     * Only parent-component services are used here: the user manager and the distance and duration
     * formats. Each is null-checked.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorViewController injectTrainingPlanPaceCalculatorViewController(
        TrainingPlanPaceCalculatorViewController instance) {
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));

      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));

      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));

      return instance;
    }

    @CanIgnoreReturnValue
    private TrainingPlanDistanceEstimateFragment injectTrainingPlanDistanceEstimateFragment(
        TrainingPlanDistanceEstimateFragment instance) {
      // BaseFragment members are set before the subclass's own members, following Dagger's
      // supertype-first order. A subclass member injector may therefore rely on base fields
      // already being present.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      // These values come from methods of this component, not from activityComponent, so no null
      // check wraps them here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      // The distance-estimate fragment receives its view controller from this component. That
      // controller is filled by injectTrainingPlanPaceEstimatorViewController, so context, adapter
      // provider, analytics and user manager arrive with it.
      TrainingPlanDistanceEstimateFragment_MembersInjector.injectTrainingPlanPaceViewController(instance, trainingPlanPaceEstimatorViewController());

      return instance;
    }

    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorFragment injectTrainingPlanPaceCalculatorFragment(
        TrainingPlanPaceCalculatorFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanPaceCalculatorFragment_MembersInjector.injectTrainingPlanPaceCalculatorViewController(instance, trainingPlanPaceCalculatorViewController());

      return instance;
    }

    /**
     * Needs a Context from this component's provider and an image cache from the parent.
     */
    @CanIgnoreReturnValue
    private TrainingPlanProgramController injectTrainingPlanProgramController(
        TrainingPlanProgramController instance) {
      TrainingPlanProgramController_MembersInjector.injectContext(instance, providesContextProvider.get());

      TrainingPlanProgramController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));

      return instance;
    }

    /**
     * Base fragment members come first. Then come the schedule controller built by this component
     * and the recurring manager from the parent.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleFragment injectTrainingPlanCustomScheduleFragment(
        TrainingPlanCustomScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomScheduleController());

      // The recurring manager is taken from activityComponent on every injection. Whether two
      // fragments share one instance depends on the parent's binding.
      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));

      return instance;
    }

    /**
     * The schedule controller's only injected member is the Context.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleController injectTrainingPlanCustomScheduleController(
        TrainingPlanCustomScheduleController instance) {
      TrainingPlanCustomScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());

      return instance;
    }

    /**
     * The repeat-activity fragment receives trainingPlanCustomRepeatActivityController() through
     * the member injector method named for the schedule controller. The pairing is what the
     * fragment's injector expects, so keep both names when editing.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityFragment injectTrainingPlanCustomRepeatActivityFragment(
        TrainingPlanCustomRepeatActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanCustomRepeatActivityFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomRepeatActivityController());

      return instance;
    }

    /**
     * The repeat-activity controller depends only on a weekday selector controller supplied by
     * this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityController injectTrainingPlanCustomRepeatActivityController(
        TrainingPlanCustomRepeatActivityController instance) {
      TrainingPlanCustomRepeatActivityController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());

      return instance;
    }

    /**
     * Beyond the base fragment members, this needs the recurring manager, distance and duration
     * formats and a view model factory. All come from the parent and are null-checked.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomActivityFragment injectTrainingPlanCustomActivityFragment(
        TrainingPlanCustomActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanCustomActivityFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));

      TrainingPlanCustomActivityFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));

      TrainingPlanCustomActivityFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));

      TrainingPlanCustomActivityFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));

      return instance;
    }

    /**
     * Gets a recent-workout view controller that this component fills through
     * injectTrainingPlanRecentWorkoutViewController.
     */
    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutFragment injectTrainingPlanRecentWorkoutFragment(
        TrainingPlanRecentWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      TrainingPlanRecentWorkoutFragment_MembersInjector.injectTrainingPlanRecentWorkoutViewController(instance, trainingPlanRecentWorkoutViewController());

      return instance;
    }

    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutViewController injectTrainingPlanRecentWorkoutViewController(
        TrainingPlanRecentWorkoutViewController instance) {
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectContext(instance, providesContextProvider.get());

      // As with the distance-estimate adapter, the Provider is passed so the controller obtains
      // adapters on demand.
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectTrainingPlanRecentWorkoutAdapterProvider(instance, trainingPlanRecentWorkoutAdapterProvider);

      return instance;
    }

    /**
     * The empty-state fragment gets an adapter Provider from this component and a view model
     * factory from the parent, after the base fragment members.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEmptyStateCreateFragment injectTrainingPlanEmptyStateCreateFragment(
        TrainingPlanEmptyStateCreateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));

      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());

      // Passed unresolved so the fragment decides when to obtain an adapter from it.
      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectTrainingPlanEmptyStateRecyclerAdapterProvider(instance, trainingPlanEmptyStateRecyclerAdapterProvider);

      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));

      return instance;
    }

    /**
     * Members are set from the top of the adapter hierarchy down: BaseRecyclerAdapter, then
     * ViewTrackingRecyclerAdapter, then the adapter's own field.
     */
    @CanIgnoreReturnValue
    private TrainingPlanInProgressAdapter injectTrainingPlanInProgressAdapter(
        TrainingPlanInProgressAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));

      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));

      // The entry-point pager adapter comes from this component, so no null check is applied.
      TrainingPlanInProgressAdapter_MembersInjector.injectEntryPointPagerAdapter(instance, entryPointPagerAdapter());

      return instance;
    }

    /**
     * Dialog fragments use BaseDialogFragment's injector. It sets a layout inflater, and unlike
     * BaseFragment it sets no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditDialogFragment injectTrainingPlanEditDialogFragment(
        TrainingPlanEditDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      // The layout inflater comes from the parent component, so it is tied to what
      // activityComponent provides rather than to the dialog's own context.
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));

      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      return instance;
    }

    /**
     * Same base dialog members as the edit dialog. This dialog has no members of its own to
     * inject.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditWorkoutDialogFragment injectTrainingPlanEditWorkoutDialogFragment(
        TrainingPlanEditWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));

      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      return instance;
    }

    /**
     * Same base dialog members as the other two dialogs. There are no subclass members.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPairWorkoutDialogFragment injectTrainingPlanPairWorkoutDialogFragment(
        TrainingPlanPairWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));

      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));

      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));

      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));

      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());

      return instance;
    }
  }
}
