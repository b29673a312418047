/*
 * Builds the dependency graph for the gym workouts UI and fills the fields of its activities,
 * fragments, view models, view holders, adapter item and router. A Builder takes an optional
 * SdkModule, and SdkComponentImpl wraps eight module factories in memoizing DoubleCheck providers
 * while it is constructed. Formatters, the recent-search cache helper and the plans routine
 * details config are therefore created once per component and then shared. Other values that come
 * from SdkModule are fetched through its static factory methods each time an injection or getter
 * runs, with no caching at this level. Each public inject method forwards to a private helper.
 * Where a type also takes fields through a base injector, the helper fills those first and then
 * the type's own, and returns the instance it was given.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.gymworkouts.ui.config.screen.PlansRoutineDetailsConfig;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchFragment;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchViewModel;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.activitysearch.RecentSearchCacheHelper;
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.FooterViewHolder;
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.HeaderViewHolder;
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.ItemViewHolder;
import io.uacf.gymworkouts.ui.internal.base.BaseActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.base.BaseFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesFragment;
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesViewModel;
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity;
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.brightcove.ExerciseVideoActivity;
import io.uacf.gymworkouts.ui.internal.brightcove.ExerciseVideoActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsFragment;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsViewModel;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.EditEstimatedDurationFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.ExerciseInstructionFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsPrivacyCoachmarkDialogActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsPrivacyCoachmarkDialogActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.ModifyStatsFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.ModifyStatsFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsRouter;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsRouter_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineInfoFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineInfoFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.BrandRoutineTitleAndNotesItem;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.BrandRoutineTitleAndNotesItem_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel;
import io.uacf.gymworkouts.ui.internal.routines.FeedbackViewHolder;
import io.uacf.gymworkouts.ui.internal.routines.FeedbackViewHolder_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routines.RoutineViewHolder;
import io.uacf.gymworkouts.ui.internal.routines.RoutineViewHolder_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesFragment;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesFragment_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesRecyclerAdapter_Factory;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;

/**
 * Entry point with only static factory methods; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerSdkComponent {
  private DaggerSdkComponent() {}

  /**
   * Returns a new Builder on each call, so separate builders never share a module or providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component backed by a default SdkModule; equivalent to builder().build() with
   * no module set.
   */
  public static SdkComponent create() {
    return builder().build();
  }

  /**
   * Collects the single configurable input, the module, before the component is built.
   */
  public static final class Builder {
    /**
     * Stays null until sdkModule(...) is called; build() then falls back to a new default module.
     */
    private SdkModule sdkModule;

    private Builder() {}

    /**
     * Each call creates a new SdkComponentImpl with its own memoized providers. Two builds from
     * one Builder therefore share the module object but not the cached formatters, cache helper or
     * plans config.
     */
    public SdkComponent build() {
      // The default is written back into the field, so a later build() on this Builder reuses that
      // same module instance instead of creating another.
      if (sdkModule == null) {
        this.sdkModule = new SdkModule();
      }
      return new SdkComponentImpl(sdkModule);
    }

    /**
     * Replaces any module set earlier; the last call wins.
     */
    public Builder sdkModule(SdkModule sdkModule) {
      // A null argument fails here with a NullPointerException rather than being silently replaced
      // by a default in build().
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }
  }

  /**
   * Holds the module and eight memoized providers for the lifetime of one component. Every
   * injection helper and getter reads these fields, so they must be assigned before any of those
   * run, which the constructor ensures by calling initialize.
   */
  public static final class SdkComponentImpl implements SdkComponent {
    /**
     * One DurationFormat per component, handed to the brand routines, routine details and routines
     * view models, to routine view holders, and to the GymWorkoutsFormatter factory.
     */
    Provider<DurationFormat> provideDurationFormatProvider;

    Provider<WeightFormat> provideWeightFormatProvider;

    Provider<CaloriesFormat> provideCaloriesFormatProvider;

    Provider<DistanceFormat> provideDistanceFormatProvider;

    Provider<PaceSpeedFormat> providePaceSpeedFormatProvider;

    /**
     * Built from the weight, duration, distance and pace-speed providers; calories is not among
     * its inputs.
     */
    Provider<GymWorkoutsFormatter> provideGymWorkoutsFormatterProvider;

    /**
     * One RecentSearchCacheHelper per component, so every ActivitySearchViewModel injected from
     * this component works against the same helper.
     */
    Provider<RecentSearchCacheHelper> provideActivitySearchHelperProvider;

    /**
     * Memoized, unlike the routine details config that other screens fetch from the module on each
     * injection. As a result, the plans activity and its fragment receive the identical config
     * object.
     */
    Provider<PlansRoutineDetailsConfig> providePlansRoutineDetailsConfigProvider;

    private final SdkComponentImpl sdkComponentImpl = this;

    /**
     * Used for every dependency that is not memoized; each such injection passes it to a static
     * module factory.
     */
    private final SdkModule sdkModule;

    /**
     * Providers are wired here eagerly, but DoubleCheck defers each module call until the first
     * get().
     */
    public SdkComponentImpl(SdkModule sdkModule) {
      this.sdkModule = sdkModule;
      initialize(sdkModule);
    }

    /**
     * DoubleCheck.provider calls the wrapped factory on the first get() and returns that same
     * object afterwards. Concurrent first calls are serialized by double-checked locking, so only
     * one instance is kept per provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SdkModule module) {

      // Example: if a RoutinesViewModel and then a RoutineViewHolder are injected from this
      // component, the first get() creates the DurationFormat and the second returns that same
      // object.
      this.provideDurationFormatProvider =
          DoubleCheck.provider(
              SdkModule_ProvideDurationFormatFactory.create(module));

      this.provideWeightFormatProvider =
          DoubleCheck.provider(
              SdkModule_ProvideWeightFormatFactory.create(module));

      this.provideCaloriesFormatProvider =
          DoubleCheck.provider(
              SdkModule_ProvideCaloriesFormatFactory.create(module));

      this.provideDistanceFormatProvider =
          DoubleCheck.provider(
              SdkModule_ProvideDistanceFormatFactory.create(module));

      this.providePaceSpeedFormatProvider =
          DoubleCheck.provider(
              SdkModule_ProvidePaceSpeedFormatFactory.create(module));

      // This must come after the four format providers it takes. They are passed as field values,
      // so if this assignment ran first it would hand null providers to the factory. The formatter
      // thereby draws from the same providers the view models use.
      this.provideGymWorkoutsFormatterProvider =
          DoubleCheck.provider(
              SdkModule_ProvideGymWorkoutsFormatterFactory.create(
                  module,
                  provideWeightFormatProvider,
                  provideDurationFormatProvider,
                  provideDistanceFormatProvider,
                  providePaceSpeedFormatProvider));

      // Takes only the module, so its position in this sequence does not matter.
      this.provideActivitySearchHelperProvider =
          DoubleCheck.provider(
              SdkModule_ProvideActivitySearchHelperFactory.create(module));

      // Also takes only the module; no other provider here depends on it.
      this.providePlansRoutineDetailsConfigProvider =
          DoubleCheck.provider(
              SdkModule_ProvidePlansRoutineDetailsConfigFactory.create(
                  module));
    }

    /**
     * Each public inject method delegates to a private helper of matching name. Overloads are
     * chosen at compile time by the argument's static type, so a reference typed as a parent class
     * selects the parent's overload.
     */
    @Override
    public void injectActivity(ActivitySearchActivity activity) {
      injectActivitySearchActivity(activity);
    }

    @Override
    public void injectFragment(ActivitySearchFragment fragment) {
      injectActivitySearchFragment(fragment);
    }

    @Override
    public void injectViewModel(ActivitySearchViewModel activitySearchViewModel) {
      injectActivitySearchViewModel(activitySearchViewModel);
    }

    /**
     * Search-list footer view holders receive no injected fields. The override exists only to
     * satisfy SdkComponent, and calling it has no effect.
     */
    @Override
    public void injectFooterViewHolder(FooterViewHolder footerViewHolder) {}

    /**
     * Likewise a no-op for search-list header view holders.
     */
    @Override
    public void injectHeaderViewHolder(HeaderViewHolder headerViewHolder) {}

    /**
     * Likewise a no-op for search-list item view holders.
     */
    @Override
    public void injectItemViewHolder(ItemViewHolder itemViewHolder) {}

    @Override
    public void injectActivity(BrightcoveVideoHostingActivity activity) {
      injectBrightcoveVideoHostingActivity(activity);
    }

    @Override
    public void injectFragment(BrandRoutinesFragment fragment) {
      injectBrandRoutinesFragment(fragment);
    }

    @Override
    public void injectViewModel(BrandRoutinesViewModel brandRoutinesViewModel) {
      injectBrandRoutinesViewModel(brandRoutinesViewModel);
    }

    @Override
    public void injectActivity(ExerciseVideoActivity activity) {
      injectExerciseVideoActivity(activity);
    }

    @Override
    public void injectActivity(GymWorkoutsTabsActivity activity) {
      injectGymWorkoutsTabsActivity(activity);
    }

    @Override
    public void injectFragment(GymWorkoutsTabsFragment fragment) {
      injectGymWorkoutsTabsFragment(fragment);
    }

    @Override
    public void injectViewModel(GymWorkoutsViewModel gymWorkoutsViewModel) {
      injectGymWorkoutsViewModel(gymWorkoutsViewModel);
    }

    @Override
    public void injectFragment(EditEstimatedDurationFragment fragment) {
      injectEditEstimatedDurationFragment(fragment);
    }

    @Override
    public void injectFragment(ExerciseInstructionFragment fragment) {
      injectExerciseInstructionFragment(fragment);
    }

    @Override
    public void injectFragment(ModifyStatsFragment fragment) {
      injectModifyStatsFragment(fragment);
    }

    @Override
    public void injectActivity(GymWorkoutsPrivacyCoachmarkDialogActivity activity) {
      injectGymWorkoutsPrivacyCoachmarkDialogActivity(activity);
    }

    @Override
    public void injectActivity(RoutineDetailsActivity activity) {
      injectRoutineDetailsActivity(activity);
    }

    @Override
    public void injectViewModel(RoutineDetailsActivityViewModel activityViewModel) {
      injectRoutineDetailsActivityViewModel(activityViewModel);
    }

    @Override
    public void injectFragment(RoutineDetailsFragment fragment) {
      injectRoutineDetailsFragment(fragment);
    }

    @Override
    public void injectViewModel(RoutineDetailsFragmentViewModel fragmentViewModel) {
      injectRoutineDetailsFragmentViewModel(fragmentViewModel);
    }

    /**
     * Forwards to injectRoutineDetailsRouter2. The suffix is needed because a private helper with
     * this same name and parameter type would clash with this public method.
     */
    @Override
    public void injectRoutineDetailsRouter(RoutineDetailsRouter routineDetailsRouter) {
      injectRoutineDetailsRouter2(routineDetailsRouter);
    }

    @Override
    public void injectFragment(RoutineInfoFragment fragment) {
      injectRoutineInfoFragment(fragment);
    }

    @Override
    public void injectBrandRoutineTitleAndNotesItem(
        BrandRoutineTitleAndNotesItem brandRoutineTitleAndNotesItem) {
      injectBrandRoutineTitleAndNotesItem2(brandRoutineTitleAndNotesItem);
    }

    @Override
    public void injectActivity(PlansRoutineDetailsActivity activity) {
      injectPlansRoutineDetailsActivity(activity);
    }

    @Override
    public void injectFragment(PlansRoutineDetailsFragment fragment) {
      injectPlansRoutineDetailsFragment(fragment);
    }

    @Override
    public void injectViewModel(PlansRoutineDetailsViewModel fragmentViewModel) {
      injectPlansRoutineDetailsViewModel(fragmentViewModel);
    }

    @Override
    public void injectFeedbackViewHolder(FeedbackViewHolder feedbackViewHolder) {
      injectFeedbackViewHolder2(feedbackViewHolder);
    }

    /**
     * Routines-list footer, a different class from the search-list footer above despite sharing
     * its simple name, hence the fully qualified type; this is also a no-op.
     */
    @Override
    public void injectFooterViewHolder(
        io.uacf.gymworkouts.ui.internal.routines.FooterViewHolder footerViewHolder) {}

    @Override
    public void injectFragment(RoutinesFragment fragment) {
      injectRoutinesFragment(fragment);
    }

    @Override
    public void injectRoutineViewHolder(RoutineViewHolder routineViewHolder) {
      injectRoutineViewHolder2(routineViewHolder);
    }

    @Override
    public void injectViewModel(RoutinesViewModel routinesViewModel) {
      injectRoutinesViewModel(routinesViewModel);
    }

    /**
     * Not cached here: each call goes back to the module for the client events callback.
     */
    @Override
    public UacfClientEventsCallback getAnalyticsManager() {
      return SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule);
    }

    /**
     * Fetched from the module on every call, as are the analytics manager and the user provider.
     */
    @Override
    public FitnessSessionServiceSdk getFitnessSessionSdk() {
      return SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule);
    }

    /**
     * Returns the memoized formatter, the same instance that the routine details and plans view
     * models receive.
     */
    @Override
    public GymWorkoutsFormatter getGymWorkoutsFormatter() {
      return provideGymWorkoutsFormatterProvider.get();
    }

    /**
     * Returns the memoized DistanceFormat whose provider also feeds the GymWorkoutsFormatter
     * factory.
     */
    @Override
    public DistanceFormat getDistanceFormat() {
      return provideDistanceFormatProvider.get();
    }

    /**
     * Looks up the module on each call and returns its result as is.
     */
    @Override
    public GymWorkoutsUserProvider getUserProvider() {
      return SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule);
    }

    /**
     * Fills the same three fields, through the same injectors and in the same order, as
     * injectBrightcoveVideoHostingActivity. These are the base activity's UI SDK callback, then
     * the video-hosting style provider and rollout manager, with nothing specific to the search
     * activity.
     */
    private ActivitySearchActivity injectActivitySearchActivity(ActivitySearchActivity instance) {
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance,
          SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      // Returns the argument unchanged; the public injectActivity caller discards it.
      return instance;
    }

    /**
     * Sets the base fragment's style provider, then the search config and rollout manager declared
     * for the search fragment.
     */
    private ActivitySearchFragment injectActivitySearchFragment(ActivitySearchFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      ActivitySearchFragment_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideActivitySearchConfigFactory.provideActivitySearchConfig(
              sdkModule));

      ActivitySearchFragment_MembersInjector.injectRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    /**
     * Combines the memoized cache helper with a fitness session SDK and client events callback
     * looked up from the module for each view model.
     */
    private ActivitySearchViewModel injectActivitySearchViewModel(
        ActivitySearchViewModel instance) {
      // The first ActivitySearchViewModel injected triggers creation of the helper, and later ones
      // reuse it.
      ActivitySearchViewModel_MembersInjector.injectRecentSearchCacheHelper(
          instance, provideActivitySearchHelperProvider.get());

      ActivitySearchViewModel_MembersInjector.injectFitnessSessionSdk(
          instance,
          SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule));

      ActivitySearchViewModel_MembersInjector.injectClientEventsCallback(
          instance, SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule));
      return instance;
    }

    /**
     * Sets the base activity callback first, then the video-hosting fields. The routine details
     * and plans activities repeat this exact sequence before their own config.
     */
    private BrightcoveVideoHostingActivity injectBrightcoveVideoHostingActivity(
        BrightcoveVideoHostingActivity instance) {
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance,
          SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    /**
     * Brand routines take the recommended routines config, not the routines config that
     * RoutinesFragment receives.
     */
    private BrandRoutinesFragment injectBrandRoutinesFragment(BrandRoutinesFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      BrandRoutinesFragment_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideRecommendedRoutinesConfigFactory
              .provideRecommendedRoutinesConfig(sdkModule));

      BrandRoutinesFragment_MembersInjector.injectRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    /**
     * Takes its DurationFormat from the memoized provider, so brand routine durations use the same
     * component-wide instance as the routines list.
     */
    private BrandRoutinesViewModel injectBrandRoutinesViewModel(BrandRoutinesViewModel instance) {
      BrandRoutinesViewModel_MembersInjector.injectFitnessSessionSdk(
          instance,
          SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule));

      BrandRoutinesViewModel_MembersInjector.injectDurationFormat(
          instance, provideDurationFormatProvider.get());

      BrandRoutinesViewModel_MembersInjector.injectClientEventsCallback(
          instance, SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule));
      return instance;
    }

    /**
     * Unlike the other activities here, it gets no base-activity callback and no style provider;
     * only the video player config and rollout manager are set.
     */
    private ExerciseVideoActivity injectExerciseVideoActivity(ExerciseVideoActivity instance) {
      ExerciseVideoActivity_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideVideoPlayerConfigFactory.provideVideoPlayerConfig(sdkModule));

      ExerciseVideoActivity_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    /**
     * Sets the base callback first, then style provider and config through the tabs activity's own
     * injector rather than the video-hosting one.
     */
    private GymWorkoutsTabsActivity injectGymWorkoutsTabsActivity(GymWorkoutsTabsActivity instance) {
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance,
          SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      GymWorkoutsTabsActivity_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      GymWorkoutsTabsActivity_MembersInjector.injectConfig(
          instance, SdkModule_ProvideGymWorkoutsConfigFactory.provideGymWorkoutsConfig(
              sdkModule));
      return instance;
    }

    /**
     * Sets the style provider through the base fragment, then the tabs config and the user
     * provider.
     */
    private GymWorkoutsTabsFragment injectGymWorkoutsTabsFragment(GymWorkoutsTabsFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      GymWorkoutsTabsFragment_MembersInjector.injectConfig(
          instance, SdkModule_ProvideGymWorkoutsConfigFactory.provideGymWorkoutsConfig(
              sdkModule));

      GymWorkoutsTabsFragment_MembersInjector.injectUserProvider(
          instance, SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule));
      return instance;
    }

    /**
     * All five fields are module lookups with no memoization here, so each view model injected
     * asks the module again.
     */
    private GymWorkoutsViewModel injectGymWorkoutsViewModel(GymWorkoutsViewModel instance) {
      GymWorkoutsViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(
          instance, SdkModule_ProvideUserPrefsFactory.provideUserPrefs(sdkModule));

      GymWorkoutsViewModel_MembersInjector.injectEventsCallback(
          instance, SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule));

      GymWorkoutsViewModel_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance, SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      GymWorkoutsViewModel_MembersInjector.injectUserProvider(
          instance, SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule));

      GymWorkoutsViewModel_MembersInjector.injectFitnessSessionSdk(
          instance,
          SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule));
      return instance;
    }

    /**
     * Injects nothing beyond the base fragment's style provider.
     */
    private EditEstimatedDurationFragment injectEditEstimatedDurationFragment(
        EditEstimatedDurationFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));
      return instance;
    }

    /**
     * Same single step as the estimated duration fragment.
     */
    private ExerciseInstructionFragment injectExerciseInstructionFragment(
        ExerciseInstructionFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));
      return instance;
    }

    /**
     * The routine details config comes straight from the module, as it does for the routine
     * details activity, fragment and info fragment, so each injection triggers its own lookup.
     */
    private ModifyStatsFragment injectModifyStatsFragment(ModifyStatsFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      ModifyStatsFragment_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideRoutineDetailsConfigFactory.provideRoutineDetailsConfig(
              sdkModule));
      return instance;
    }

    /**
     * Runs the three video-hosting steps matching injectBrightcoveVideoHostingActivity, then sets
     * the routine details config.
     */
    private RoutineDetailsActivity injectRoutineDetailsActivity(RoutineDetailsActivity instance) {
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance,
          SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));

      RoutineDetailsActivity_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideRoutineDetailsConfigFactory.provideRoutineDetailsConfig(
              sdkModule));
      return instance;
    }

    /**
     * Sets nine fields: four memoized formatters and five module lookups. The fragment and plans
     * view model helpers list this same sequence call by call and then add a UI SDK callback, so a
     * field added to this injector is filled only where its call is written out.
     */
    private RoutineDetailsActivityViewModel injectRoutineDetailsActivityViewModel(
        RoutineDetailsActivityViewModel instance) {
      RoutineDetailsActivityViewModel_MembersInjector.injectFitnessSessionSdk(
          instance,
          SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(
          instance, SdkModule_ProvideUserPrefsFactory.provideUserPrefs(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectClientEventsCallback(
          instance, SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectUserProvider(
          instance, SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule));

      // The formatter and the three formats below are component-wide singletons; the other five
      // fields are fetched per injection.
      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsFormatter(
          instance, provideGymWorkoutsFormatterProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectDurationFormat(
          instance, provideDurationFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectCaloriesFormat(
          instance, provideCaloriesFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectWeightFormat(
          instance, provideWeightFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    private RoutineDetailsFragment injectRoutineDetailsFragment(RoutineDetailsFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      RoutineDetailsFragment_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideRoutineDetailsConfigFactory.provideRoutineDetailsConfig(
              sdkModule));
      return instance;
    }

    /**
     * Writes out the activity view model's nine steps again through that view model's injector,
     * then adds the UI SDK callback from the fragment view model's injector.
     */
    private RoutineDetailsFragmentViewModel injectRoutineDetailsFragmentViewModel(
        RoutineDetailsFragmentViewModel instance) {
      RoutineDetailsActivityViewModel_MembersInjector.injectFitnessSessionSdk(
          instance,
          SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(
          instance, SdkModule_ProvideUserPrefsFactory.provideUserPrefs(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectClientEventsCallback(
          instance, SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectUserProvider(
          instance, SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsFormatter(
          instance, provideGymWorkoutsFormatterProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectDurationFormat(
          instance, provideDurationFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectCaloriesFormat(
          instance, provideCaloriesFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectWeightFormat(
          instance, provideWeightFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));

      // This is the only field set through the fragment view model's own injector.
      RoutineDetailsFragmentViewModel_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance, SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));
      return instance;
    }

    /**
     * The router receives only the rollout manager.
     */
    private RoutineDetailsRouter injectRoutineDetailsRouter2(RoutineDetailsRouter instance) {
      RoutineDetailsRouter_MembersInjector.injectRolloutManager(
          instance, SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    /**
     * Sets the style provider and a newly fetched routine details config.
     */
    private RoutineInfoFragment injectRoutineInfoFragment(RoutineInfoFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      RoutineInfoFragment_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideRoutineDetailsConfigFactory.provideRoutineDetailsConfig(
              sdkModule));
      return instance;
    }

    /**
     * The adapter item gets the UI SDK callback and the user provider, both straight from the
     * module.
     */
    private BrandRoutineTitleAndNotesItem injectBrandRoutineTitleAndNotesItem2(
        BrandRoutineTitleAndNotesItem instance) {
      BrandRoutineTitleAndNotesItem_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance,
          SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      BrandRoutineTitleAndNotesItem_MembersInjector.injectUserProvider(
          instance, SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule));
      return instance;
    }

    /**
     * Skips the base activity callback; the style provider and privacy dialog config both go
     * through the dialog activity's own injector.
     */
    private GymWorkoutsPrivacyCoachmarkDialogActivity injectGymWorkoutsPrivacyCoachmarkDialogActivity(
        GymWorkoutsPrivacyCoachmarkDialogActivity instance) {
      GymWorkoutsPrivacyCoachmarkDialogActivity_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      GymWorkoutsPrivacyCoachmarkDialogActivity_MembersInjector.injectPrivacyConfig(
          instance,
          SdkModule_ProvidePrivacyDialogConfigFactory.providePrivacyDialogConfig(
              sdkModule));
      return instance;
    }

    /**
     * Runs the three inherited video-hosting steps, then sets the memoized plans config that
     * injectPlansRoutineDetailsFragment also receives.
     */
    private PlansRoutineDetailsActivity injectPlansRoutineDetailsActivity(
        PlansRoutineDetailsActivity instance) {
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance,
          SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));

      // Example: injecting this activity and then its fragment calls get() twice. The first call
      // creates the config and the second returns that same object.
      PlansRoutineDetailsActivity_MembersInjector.injectConfig(
          instance, providePlansRoutineDetailsConfigProvider.get());
      return instance;
    }

    /**
     * Sets the base style provider, then the shared plans config, UI SDK callback and rollout
     * manager.
     */
    private PlansRoutineDetailsFragment injectPlansRoutineDetailsFragment(
        PlansRoutineDetailsFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      PlansRoutineDetailsFragment_MembersInjector.injectConfig(
          instance, providePlansRoutineDetailsConfigProvider.get());

      PlansRoutineDetailsFragment_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance, SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));

      PlansRoutineDetailsFragment_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    /**
     * Same ten-step sequence as injectRoutineDetailsFragmentViewModel: nine fields through the
     * activity view model injector, then the UI SDK callback through the fragment view model
     * injector.
     */
    private PlansRoutineDetailsViewModel injectPlansRoutineDetailsViewModel(
        PlansRoutineDetailsViewModel instance) {
      RoutineDetailsActivityViewModel_MembersInjector.injectFitnessSessionSdk(
          instance,
          SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(
          instance, SdkModule_ProvideUserPrefsFactory.provideUserPrefs(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectClientEventsCallback(
          instance, SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectUserProvider(
          instance, SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule));

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsFormatter(
          instance, provideGymWorkoutsFormatterProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectDurationFormat(
          instance, provideDurationFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectCaloriesFormat(
          instance, provideCaloriesFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectWeightFormat(
          instance, provideWeightFormatProvider.get());

      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));

      RoutineDetailsFragmentViewModel_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance, SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));
      return instance;
    }

    /**
     * The feedback row gets its config and style provider from fresh module lookups for each view
     * holder.
     */
    private FeedbackViewHolder injectFeedbackViewHolder2(FeedbackViewHolder instance) {
      FeedbackViewHolder_MembersInjector.injectConfig(
          instance, SdkModule_ProvideFeedbackConfigFactory.provideFeedbackConfig(sdkModule));

      FeedbackViewHolder_MembersInjector.injectStyleProvider(
          instance, SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));
      return instance;
    }

    /**
     * Each routine row is injected separately, but its three format objects are the component-wide
     * instances, so binding many rows creates no extra formats. Config, style provider and
     * preferences are still fetched from the module per row.
     */
    private RoutineViewHolder injectRoutineViewHolder2(RoutineViewHolder instance) {
      RoutineViewHolder_MembersInjector.injectConfig(
          instance, SdkModule_ProvideRoutinesConfigFactory.provideRoutinesConfig(sdkModule));

      RoutineViewHolder_MembersInjector.injectStyleProvider(
          instance, SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      RoutineViewHolder_MembersInjector.injectDurationFormat(
          instance, provideDurationFormatProvider.get());

      RoutineViewHolder_MembersInjector.injectWeightFormat(
          instance, provideWeightFormatProvider.get());

      RoutineViewHolder_MembersInjector.injectCaloriesFormat(
          instance, provideCaloriesFormatProvider.get());

      RoutineViewHolder_MembersInjector.injectCurrentUserPreferences(
          instance, SdkModule_ProvideUserPrefsFactory.provideUserPrefs(sdkModule));
      return instance;
    }

    /**
     * Sets the style provider, routines config, an adapter factory and the rollout manager.
     */
    private RoutinesFragment injectRoutinesFragment(RoutinesFragment instance) {
      BaseFragment_MembersInjector.injectStyleProvider(
          instance,
          SdkModule_ProvideStyleProviderFactory.provideStyleProvider(sdkModule));

      RoutinesFragment_MembersInjector.injectConfig(
          instance,
          SdkModule_ProvideRoutinesConfigFactory.provideRoutinesConfig(sdkModule));

      // Passes the factory itself rather than an adapter, so the fragment obtains an adapter only
      // when it asks the factory for one.
      RoutinesFragment_MembersInjector.injectAdapterProvider(instance, RoutinesRecyclerAdapter_Factory.create());

      RoutinesFragment_MembersInjector.injectRolloutManager(
          instance,
          SdkModule_ProvideRolloutManagerFactory.provideRolloutManager(sdkModule));
      return instance;
    }

    /**
     * Sets eight fields: the three memoized formats, plus module lookups for the SDK, preferences,
     * client events, user provider and UI SDK callback. Unlike the routine details view models, it
     * receives no GymWorkoutsFormatter.
     */
    private RoutinesViewModel injectRoutinesViewModel(RoutinesViewModel instance) {
      RoutinesViewModel_MembersInjector.injectFitnessSessionSdk(
          instance,
          SdkModule_ProvideFitnessSessionSdkFactory.provideFitnessSessionSdk(sdkModule));

      RoutinesViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(
          instance, SdkModule_ProvideUserPrefsFactory.provideUserPrefs(sdkModule));

      RoutinesViewModel_MembersInjector.injectClientEventsCallback(
          instance, SdkModule_ProvideClientEventsFactory.provideClientEvents(sdkModule));

      RoutinesViewModel_MembersInjector.injectUserProvider(
          instance, SdkModule_ProvideUserProviderFactory.provideUserProvider(sdkModule));

      RoutinesViewModel_MembersInjector.injectDurationFormat(
          instance, provideDurationFormatProvider.get());

      RoutinesViewModel_MembersInjector.injectCaloriesFormat(
          instance, provideCaloriesFormatProvider.get());

      RoutinesViewModel_MembersInjector.injectWeightFormat(
          instance, provideWeightFormatProvider.get());

      RoutinesViewModel_MembersInjector.injectGymWorkoutsUiSdkCallback(
          instance, SdkModule_ProvideUiSdkCallbackFactory.provideUiSdkCallback(sdkModule));
      return instance;
    }
  }
}
