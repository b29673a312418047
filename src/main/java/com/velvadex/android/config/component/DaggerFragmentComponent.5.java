package com.velvadex.android.config.component;

import android.content.Context;
import android.view.LayoutInflater;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog_Factory;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog_Factory;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment_MembersInjector;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.map.GoogleMapController;
import com.velvadex.android.activity.map.GoogleMapController_Factory;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter_Factory;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder_Factory;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog_Factory;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionCard_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_MembersInjector;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.graphs.splits.SplitsGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_DistanceHeaderData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_FootStrikeAngleSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_GroundContactTimeSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PaceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PowerSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_TimeHeaderData_Factory;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_Factory;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_Factory;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.SocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.social.view.ShareStyledMapCoordinator_Factory;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.social.view.SocialShareMapCoordinator_Factory;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.workout.WorkoutAnalysisAdapter;
import com.velvadex.android.workout.WorkoutAnalysisAdapter_Factory;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.WorkoutDetailModelManager_Factory;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that builds fragment-scoped objects from bindings supplied by a parent
 * ActivityComponent.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Holds one Provider per binding. Unless wrapped in DoubleCheck, a Provider builds a new
   * instance on every get(), so two injections of the same type share nothing.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private Provider<MultiProgressController> multiProgressControllerProvider;

    private Provider<StoryComposerHelper> storyComposerHelperProvider;

    private Provider<AppConfig> proivdesAppConfigProvider;

    private Provider<BaseApplication> providesApplicationContextProvider;

    private Provider<ImageCache> providesImageCacheProvider;

    private Provider<DispatcherProvider> providesDispatcherProvider;

    private Provider<SocialShareMapCoordinator> socialShareMapCoordinatorProvider;

    private Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

    private Provider<ShareStyledMapCoordinator> shareStyledMapCoordinatorProvider;

    private Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

    private Provider<SocialShareProcess> socialShareProcessProvider;

    private Provider<UserManager> providesUserManagerProvider;

    private Provider<SplitsPickerDialog> splitsPickerDialogProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<SplitsGraphData.PaceData> paceDataProvider;

    private Provider<PaceSpeedFormat> providesPaceSpeedFormatProvider;

    private Provider<StrideLengthFormat> strideLengthFormatProvider;

    private Provider<ElevationFormat> elevationFormatProvider;

    private Provider<DurationFormat> providesDurationFormatProvider;

    private Provider<SplitsGraphData.HeartRateData> heartRateDataProvider2;

    private Provider<SplitsGraphData.CadenceData> cadenceDataProvider2;

    private Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;

    private Provider<DistanceFormat> providesDistanceFormatProvider;

    private Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;

    private Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider2;

    private Provider<SplitsGraphData.ElevationData> elevationDataProvider2;

    private Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleSplitsDataProvider;

    private Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeSplitsDataProvider;

    private Provider<SplitsGraphData.PowerSplitsData> powerSplitsDataProvider;

    private Provider<NavigationDrawerMenuAdapter> navigationDrawerMenuAdapterProvider;

    private Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

    /**
     * Raw Provider: get() returns Object, so any reader must cast, and the compiler checks neither
     * the stored factory nor that cast.
     */
    private Provider trainingPlanSelectionCardProvider;

    private Provider<WorkoutAnalysisAdapter> workoutAnalysisAdapterProvider;

    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<PremiumManager> providesPremiumManagerProvider;

    private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    private Provider<Context> providesContextProvider;

    private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    private Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;

    private Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

    private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

    private Provider<EcommManager> providesEcommManagerProvider;

    private Provider<RolloutManager> providesRolloutManagerProvider;

    private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;

    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    private Provider<ActivityTypeManager> providesActivityTypeManagerProvider;

    private Provider<WorkoutManager> providesDalWorkoutManagerProvider;

    private Provider<LocationManager> providesGpsLocationManagerProvider;

    private Provider<PendingWorkoutManager> providesPendingWorkoutManagerProvider;

    private Provider<RouteManager> providesRouteManagerProvider;

    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;

    private Provider<GoogleMapController> googleMapControllerProvider;

    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    /**
     * Parent component. The providesX() calls below go to it on every injection, and this class
     * does not cache the results.
     */
    private final ActivityComponent activityComponent;

    /**
     * Assigns the providers the rest of the component reads. Every factory captures the Provider
     * references passed to it at this moment. Fields read here but not assigned here (for example
     * providesContextProvider, lineGraphHelperProvider, providesUserManagerProvider) must already
     * be set before this runs, or the factory keeps a null and fails on its first get(). Within
     * this method, each field is assigned before the line that passes it on. Moving a consumer
     * above its dependency has the same effect.
     */
    private void initialize3(final FragmentModule fragmentModuleParam,
        final ActivityComponent activityComponentParam) {
      this.workoutAnalysisAdapterProvider = WorkoutAnalysisAdapter_Factory.create(providesContextProvider, lineGraphHelperProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider);
      // Must stay above workoutDetailModelManagerProvider, which takes it as its third argument.
      this.providesPendingWorkoutManagerProvider = new ProvidesPendingWorkoutManagerProvider(activityComponentParam);
      // DoubleCheck memoizes the factory: the first get() builds a WorkoutDetailModelManager, and
      // every later get() on this component returns that same object, also across threads. All
      // other providers in this method are unscoped and build a fresh instance per get().
      this.workoutDetailModelManagerProvider = DoubleCheck.provider(WorkoutDetailModelManager_Factory.create(providesWorkoutManagerProvider, providesDalWorkoutManagerProvider, providesPendingWorkoutManagerProvider, providesUserManagerProvider, providesRouteManagerProvider, providesActivityTypeManagerProvider));
      // Must stay above googleMapControllerProvider, which takes it.
      this.providesGpsLocationManagerProvider = new ProvidesGpsLocationManagerProvider(activityComponentParam);
      // Factory arguments are positional: context, GPS location manager, dispatcher. Swapping two
      // providers of compatible types would still compile and wire the wrong object.
      this.googleMapControllerProvider = GoogleMapController_Factory.create(providesContextProvider, providesGpsLocationManagerProvider, providesDispatcherProvider);
      this.trainingPlanSelectionCardProvider = TrainingPlanSelectionCard_Factory.create(providesAnalyticsManagerProvider);
      this.trainingPlanLongDaySelectorDialogProvider = TrainingPlanLongDaySelectorDialog_Factory.create(providesContextProvider);
      this.trainingPlanRecentWorkoutAdapterProvider = TrainingPlanRecentWorkoutAdapter_Factory.create(providesContextProvider, providesDurationFormatProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider);
      // Must stay above trainingPlanEmptyStateRecyclerAdapterProvider, which takes it as its sixth
      // argument.
      this.trainingPlanCreateWarningDialogProvider = TrainingPlanCreateWarningDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
      // Must stay above trainingPlanEmptyStateRecyclerAdapterProvider, which takes it as its last
      // argument.
      this.entryPointPagerAdapterProvider = EntryPointPagerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider);
      // DynamicPlanProgramsBuilder_Factory.create() takes no providers, so that builder depends on
      // nothing in this component.
      this.trainingPlanEmptyStateRecyclerAdapterProvider = TrainingPlanEmptyStateRecyclerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, DynamicPlanProgramsBuilder_Factory.create(), trainingPlanCreateWarningDialogProvider, providesEcommManagerProvider, providesRolloutManagerProvider, entryPointPagerAdapterProvider);
      this.trainingPlanDistanceEstimateAdapterProvider = TrainingPlanDistanceEstimateAdapter_Factory.create(providesContextProvider);
      // Must stay above both map coordinator providers. They share this one Provider, but it is
      // unscoped, so each coordinator still gets its own plugin instance.
      this.googleMapRoutePluginProvider = GoogleMapRoutePlugin_Factory.create(providesApplicationContextProvider);
      this.socialShareMapCoordinatorProvider = SocialShareMapCoordinator_Factory.create(googleMapRoutePluginProvider);
      this.shareStyledMapCoordinatorProvider = ShareStyledMapCoordinator_Factory.create(googleMapRoutePluginProvider);
      this.downloadBitmapProcessProvider = DownloadBitmapProcess_Factory.create(providesApplicationContextProvider, providesDispatcherProvider, proivdesAppConfigProvider);
      // Takes the two coordinator providers and downloadBitmapProcessProvider, so those three
      // assignments must stay above this line.
      this.socialShareProcessProvider = SocialShareProcess_Factory.create(providesContextProvider, storyComposerHelperProvider, proivdesAppConfigProvider, providesImageCacheProvider, providesDispatcherProvider, socialShareMapCoordinatorProvider, shareStyledMapCoordinatorProvider, downloadBitmapProcessProvider);
      this.splitsPickerDialogProvider = SplitsPickerDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
      // Every SplitsGraphData factory below takes the same six providers in the same order:
      // application context, user manager, pace/speed, stride length, elevation, duration. Keep
      // that order when adding a new kind of split data. None of them receives a distance format.
      this.paceDataProvider = SplitsGraphData_PaceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.heartRateDataProvider2 = SplitsGraphData_HeartRateData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.cadenceDataProvider2 = SplitsGraphData_CadenceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.distanceHeaderDataProvider = SplitsGraphData_DistanceHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.timeHeaderDataProvider = SplitsGraphData_TimeHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.strideLengthDataProvider2 = SplitsGraphData_StrideLengthData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.elevationDataProvider2 = SplitsGraphData_ElevationData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.footStrikeAngleSplitsDataProvider = SplitsGraphData_FootStrikeAngleSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.groundContactTimeSplitsDataProvider = SplitsGraphData_GroundContactTimeSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.powerSplitsDataProvider = SplitsGraphData_PowerSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
      this.navigationDrawerMenuAdapterProvider = NavigationDrawerMenuAdapter_Factory.create(providesUserManagerProvider, userProfilePhotoHackProvider, providesAnalyticsManagerProvider);
    }

    /**
     * Field injection for ActivityFeedAnalyticsHelper. It writes the members into the given
     * instance and returns that same instance, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private ActivityFeedAnalyticsHelper injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper instance) {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null for a
      // binding that is not marked nullable. A missing dependency therefore fails here, during
      // injection, not at first use.
      ActivityFeedAnalyticsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ActivityFeedAnalyticsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // Comes from this component, not from activityComponent, unlike the other members set here.
      ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      ActivityFeedAnalyticsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      return instance;
    }

    /**
     * Field injection for ActivityFeedFragment. The inherited BaseFragment members are set first,
     * then the ActivityFeedFragment members, so by the time the subclass fields are written the
     * base-class fields are already in place.
     */
    @CanIgnoreReturnValue
    private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Progress controller and bell icon manager come from this component's own methods. The
      // other base members come straight from the parent.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Uses this component's activityFeedAnalyticsHelper(), not a value from the parent.
      ActivityFeedFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      ActivityFeedFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // Reads the field directly, so activityFeedStorageProvider must be assigned before any
      // fragment is injected. A null field throws here.
      ActivityFeedFragment_MembersInjector.injectActivityFeedStorage(instance, activityFeedStorageProvider.get());
      ActivityFeedFragment_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      ActivityFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }
  }
}
