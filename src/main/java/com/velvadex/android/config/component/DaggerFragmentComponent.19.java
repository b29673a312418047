package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.challenge.friendchallenge.view.RecurrenceDialog;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.dialog.RouteLengthDialog;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_MembersInjector;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.activity.route.RouteDetailsFragment;
import com.velvadex.android.activity.route.RouteDetailsFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.route.RoutesFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesListFragment;
import com.velvadex.android.activity.route.RoutesListFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.device.ScreenOnManager_MembersInjector;
import com.velvadex.android.stats.record.CadenceGaugeItem;
import com.velvadex.android.stats.record.CadenceStatItem;
import com.velvadex.android.stats.record.CaloriesStatItem;
import com.velvadex.android.stats.record.CoachingTipItem;
import com.velvadex.android.stats.record.DistanceStatItem;
import com.velvadex.android.stats.record.DurationStatItem;
import com.velvadex.android.stats.record.HeartRateStatItem;
import com.velvadex.android.stats.record.IntensityStatItem;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.android.stats.record.RecordStatsController_MembersInjector;
import com.velvadex.android.stats.record.StepsStatItem;
import com.velvadex.android.stats.record.StrideLengthStatItem;
import com.velvadex.android.stats.record.VelocityStatItem;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_MembersInjector;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Implements FragmentComponent on top of a parent ActivityComponent. Anything this class does
   * not build itself is fetched from the parent on each injection call. The shown code holds no
   * cached copy of those values.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The parent component supplies every provides...() dependency used below. Each inject method
     * reads from it on every call.
     */
    private final ActivityComponent activityComponent;

    /**
     * Provider fields for the record-screen stat items. They are only forwarded to
     * RecordStatsController and are never unwrapped in this class.
     */
    private Provider<CadenceGaugeItem> cadenceGaugeItemProvider;

    private Provider<CadenceStatItem> cadenceStatItemProvider;

    private Provider<CaloriesStatItem> caloriesStatItemProvider;

    private Provider<CoachingTipItem> coachingTipItemProvider;

    private Provider<DistanceStatItem> distanceStatItemProvider;

    private Provider<DurationStatItem> durationStatItemProvider;

    private Provider<HeartRateStatItem> heartRateStatItemProvider;

    private Provider<IntensityStatItem> intensityStatItemProvider;

    private Provider<Context> providesContextProvider;

    private Provider<StepsStatItem> stepsStatItemProvider;

    private Provider<StrideLengthStatItem> strideLengthStatItemProvider;

    private Provider<VelocityStatItem> velocityStatItemProvider;

    /**
     * Fills every injectable member of RecordStatsController and returns the same instance. The
     * return value can be ignored because the object is changed in place.
     */
    @CanIgnoreReturnValue
    private RecordStatsController injectRecordStatsController(RecordStatsController instance) {
      // get() is called on every injection, so each controller receives the Context that
      // providesContextProvider yields at that moment. It is not cached in this class.
      RecordStatsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordStatsController_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSource());
      // The stat items are handed over as Providers, not as instances. No stat item is built
      // during injection. The controller decides when to call get() and how many items to obtain.
      RecordStatsController_MembersInjector.injectDistanceStatItemProvider(instance, distanceStatItemProvider);
      RecordStatsController_MembersInjector.injectDurationStatItemProvider(instance, durationStatItemProvider);
      RecordStatsController_MembersInjector.injectVelocityStatItemProvider(instance, velocityStatItemProvider);
      RecordStatsController_MembersInjector.injectCaloriesStatItemProvider(instance, caloriesStatItemProvider);
      RecordStatsController_MembersInjector.injectHeartRateStatItemProvider(instance, heartRateStatItemProvider);
      RecordStatsController_MembersInjector.injectIntensityStatItemProvider(instance, intensityStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceStatItemProvider(instance, cadenceStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceGaugeItemProvider(instance, cadenceGaugeItemProvider);
      RecordStatsController_MembersInjector.injectCoachingTipItemProvider(instance, coachingTipItemProvider);
      RecordStatsController_MembersInjector.injectStepsStatItemProvider(instance, stepsStatItemProvider);
      RecordStatsController_MembersInjector.injectStrideLengthStatItemProvider(instance, strideLengthStatItemProvider);
      // Every dependency taken from activityComponent is passed through checkNotNullFromComponent,
      // which throws a NullPointerException if the parent's provision method returns null. A
      // missing binding therefore fails while the object is being injected, not later on first
      // use. Values from this component's own helper methods, such as voiceSettingsDataSource()
      // below, are not wrapped in this check.
      RecordStatsController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordStatsController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      RecordStatsController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordStatsController_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      RecordStatsController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordStatsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordStatsController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordStatsController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      // formCoachingPreferences() and coachingInsightStorage() below are obtained from this
      // component, not from activityComponent, so they skip the parent null check.
      RecordStatsController_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordStatsController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      RecordStatsController_MembersInjector.injectScreenGlanceCountStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesScreenGlanceCountStorage()));
      RecordStatsController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordStatsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordStatsController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordStatsController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      RecordStatsController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordStatsController_MembersInjector.injectSensorEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      RecordStatsController_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }

    /**
     * Sets only the BaseDialogFragment members. RecurrenceDialog receives no fields of its own
     * here.
     */
    @CanIgnoreReturnValue
    private RecurrenceDialog injectRecurrenceDialog(RecurrenceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // The progress controller comes from this component's multiProgressController(), not from
      // the parent.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The injection is the same as for RecurrenceDialog: only the five BaseDialogFragment members
     * are set.
     */
    @CanIgnoreReturnValue
    private ReportContentDialogFragment injectReportContentDialogFragment(ReportContentDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    @CanIgnoreReturnValue
    private RouteDetailsFragment injectRouteDetailsFragment(RouteDetailsFragment instance) {
      // Base-class members are assigned before the RouteDetailsFragment members. By the time the
      // subclass fields are set, the BaseFragment ones are already in place. Keep this order when
      // adding fields.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RouteDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RouteDetailsFragment_MembersInjector.injectDistanceText(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RouteDetailsFragment_MembersInjector.injectElevationText(instance, elevationFormat());
      RouteDetailsFragment_MembersInjector.injectDurationSpeedFormat(instance, durationSpeedFormat());
      // A new RoutePlugin is constructed for every injected RouteDetailsFragment. Two fragments
      // never share a plugin through this method.
      RouteDetailsFragment_MembersInjector.injectRoutePlugin(instance, new RoutePlugin());
      RouteDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // Like the plugin above, a fresh UserRoutePreferenceManager is created per fragment instead
      // of being read from activityComponent.
      RouteDetailsFragment_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      // The analytics manager is requested a second time here for the subclass field. The
      // base-class field set above comes from the same providesAnalyticsManager() call, but
      // whether both fields hold one object depends on that provision method.
      RouteDetailsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RouteDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The factory needs only a distance format. No other members are assigned.
     */
    @CanIgnoreReturnValue
    private RouteLengthDialog.RouteLengthDialogFactory injectRouteLengthDialogFactory(RouteLengthDialog.RouteLengthDialogFactory instance) {
      RouteLengthDialog_RouteLengthDialogFactory_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    /**
     * BaseFragment members are set before the route-specific ones.
     */
    @CanIgnoreReturnValue
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RoutesFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      // routeLengthDialogFactory() is a helper in this component. The fragment receives a factory
      // rather than a dialog, so dialogs are created on demand.
      RoutesFragment_MembersInjector.injectRouteLengthDialogFactory(instance, routeLengthDialogFactory());
      return instance;
    }

    /**
     * BaseFragment members are set first, then the list-specific formats, location manager,
     * rollout manager, view-model factory, image cache and UI emitter.
     */
    @CanIgnoreReturnValue
    private RoutesListFragment injectRoutesListFragment(RoutesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesListFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RoutesListFragment_MembersInjector.injectElevationFormat(instance, elevationFormat());
      RoutesListFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      RoutesListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutesListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RoutesListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RoutesListFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }

    /**
     * RoutineRouter is not a fragment, so no BaseFragment members are set. Only rollout, branch
     * and auth managers are injected.
     */
    @CanIgnoreReturnValue
    private RoutineRouter injectRoutineRouter(RoutineRouter instance) {
      RoutineRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutineRouter_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      RoutineRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    /**
     * BaseFragment members are set first, then the S Health managers, read process, date format
     * and data emitter.
     */
    @CanIgnoreReturnValue
    private SHealthIntroFragment injectSHealthIntroFragment(SHealthIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SHealthIntroFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
      SHealthIntroFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      // sHealthReadExercisesProcess() is built by this component, not fetched from
      // activityComponent.
      SHealthIntroFragment_MembersInjector.injectSHealthReadProcess(instance, sHealthReadExercisesProcess());
      SHealthIntroFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      SHealthIntroFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
      return instance;
    }

    /**
     * Only the activity type mapper is injected here.
     */
    @CanIgnoreReturnValue
    private SHealthJobHelper injectSHealthJobHelper(SHealthJobHelper instance) {
      SHealthJobHelper_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }

    /**
     * Every member comes from activityComponent except the job helper, which this component
     * supplies.
     */
    @CanIgnoreReturnValue
    private SHealthReadExercisesProcess injectSHealthReadExercisesProcess(SHealthReadExercisesProcess instance) {
      SHealthReadExercisesProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      SHealthReadExercisesProcess_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      SHealthReadExercisesProcess_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      SHealthReadExercisesProcess_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      // sHealthJobHelper() is a local helper and is not passed through the parent null check.
      SHealthReadExercisesProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelper());
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ScreenOnManager injectScreenOnManager(ScreenOnManager instance) {
      // The Context comes from this component's providesContextProvider, not from the application
      // context that the fragments and dialogs receive from activityComponent.
      ScreenOnManager_MembersInjector.injectTestContext(instance, providesContextProvider.get());
      ScreenOnManager_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      return instance;
    }

    /**
     * Receives only a Context from providesContextProvider, read at injection time.
     */
    @CanIgnoreReturnValue
    private SelectEditTrainingPlanController injectSelectEditTrainingPlanController(SelectEditTrainingPlanController instance) {
      SelectEditTrainingPlanController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }
  }
}
