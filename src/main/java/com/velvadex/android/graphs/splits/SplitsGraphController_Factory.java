/*
 * Builds SplitsGraphController objects: create captures sixteen providers, and each get call
 * constructs a fresh controller with its no-argument constructor, then fills its fields through
 * the static setters of SplitsGraphController_MembersInjector. Six collaborators are resolved once
 * per get call and stored as values. The ten SplitsGraphData providers are handed over unresolved,
 * so the controller can ask them for instances later. The factory keeps no state besides the
 * providers it was created with and caches nothing between calls.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory, so its holder can produce controllers on demand; the final fields are set
 * once in the constructor, so one factory hands the same providers to every controller it builds.
 */
public final class SplitsGraphController_Factory implements Factory<SplitsGraphController> {
  /**
   * Resolved with get() inside each get call, so the controller receives a concrete helper rather
   * than a provider; the same applies to the next five fields.
   */
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  /**
   * Kept as a provider and passed to the controller unresolved, like the nine data providers after
   * it, so no SplitsGraphData instance is created while the controller is being built.
   */
  private final Provider<SplitsGraphData.PaceData> paceDataProvider;

  private final Provider<SplitsGraphData.HeartRateData> heartRateDataProvider;

  private final Provider<SplitsGraphData.CadenceData> cadenceDataProvider;

  private final Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;

  private final Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;

  private final Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider;

  private final Provider<SplitsGraphData.ElevationData> elevationDataProvider;

  private final Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider;

  private final Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider;

  private final Provider<SplitsGraphData.PowerSplitsData> powerDataProvider;

  /**
   * Private, so instances come only through create; the arguments are stored without null checks,
   * so a null provider is not caught here and fails only once it is dereferenced.
   */
  private SplitsGraphController_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<SplitsGraphData.PaceData> paceDataProvider,
      Provider<SplitsGraphData.HeartRateData> heartRateDataProvider,
      Provider<SplitsGraphData.CadenceData> cadenceDataProvider,
      Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider,
      Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider,
      Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<SplitsGraphData.ElevationData> elevationDataProvider,
      Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider,
      Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider,
      Provider<SplitsGraphData.PowerSplitsData> powerDataProvider) {this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lineGraphHelperProvider = lineGraphHelperProvider;
    this.paceDataProvider = paceDataProvider;
    this.heartRateDataProvider = heartRateDataProvider;
    this.cadenceDataProvider = cadenceDataProvider;
    this.distanceHeaderDataProvider = distanceHeaderDataProvider;
    this.timeHeaderDataProvider = timeHeaderDataProvider;
    this.strideLengthDataProvider = strideLengthDataProvider;
    this.elevationDataProvider = elevationDataProvider;
    this.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
    this.groundContactTimeDataProvider = groundContactTimeDataProvider;
    this.powerDataProvider = powerDataProvider;
  }

  /**
   * Returns a new controller on every call, since nothing here remembers a previous result.
   */
  @Override
  public SplitsGraphController get() {
    // Construction comes before injection, so the controller's constructor runs while every
    // injected field is still unset and must not rely on them.
    SplitsGraphController instance = newInstance();
    // Each provider.get() runs in the order written; if one throws, the exception leaves get and
    // the partly filled controller is dropped, because it has not been returned yet.
    SplitsGraphController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    SplitsGraphController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphController_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    SplitsGraphController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    SplitsGraphController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    SplitsGraphController_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    // The provider object itself is injected, not provider.get(), so each later call the
    // controller makes on it may yield a new PaceData, depending on how that provider is bound.
    SplitsGraphController_MembersInjector.injectPaceDataProvider(instance, paceDataProvider);
    SplitsGraphController_MembersInjector.injectHeartRateDataProvider(instance, heartRateDataProvider);
    SplitsGraphController_MembersInjector.injectCadenceDataProvider(instance, cadenceDataProvider);
    SplitsGraphController_MembersInjector.injectDistanceHeaderDataProvider(instance, distanceHeaderDataProvider);
    SplitsGraphController_MembersInjector.injectTimeHeaderDataProvider(instance, timeHeaderDataProvider);
    SplitsGraphController_MembersInjector.injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    SplitsGraphController_MembersInjector.injectElevationDataProvider(instance, elevationDataProvider);
    SplitsGraphController_MembersInjector.injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    SplitsGraphController_MembersInjector.injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    SplitsGraphController_MembersInjector.injectPowerDataProvider(instance, powerDataProvider);
    // Reached only after all sixteen setters ran, so a normal return never yields a controller
    // with unset dependencies.
    return instance;
  }

  /**
   * The parameters are positional, and all sixteen have distinct types, so passing them in the
   * wrong order fails to compile rather than miswiring the controller.
   */
  public static SplitsGraphController_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LineGraphHelper> lineGraphHelperProvider,
      Provider<SplitsGraphData.PaceData> paceDataProvider,
      Provider<SplitsGraphData.HeartRateData> heartRateDataProvider,
      Provider<SplitsGraphData.CadenceData> cadenceDataProvider,
      Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider,
      Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider,
      Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<SplitsGraphData.ElevationData> elevationDataProvider,
      Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider,
      Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider,
      Provider<SplitsGraphData.PowerSplitsData> powerDataProvider) {
    // Passes every argument unchanged to the private constructor.
    return new SplitsGraphController_Factory(activityTypeManagerHelperProvider, userManagerProvider, recordSettingsStorageProvider, premiumManagerProvider, analyticsManagerProvider, lineGraphHelperProvider, paceDataProvider, heartRateDataProvider, cadenceDataProvider, distanceHeaderDataProvider, timeHeaderDataProvider, strideLengthDataProvider, elevationDataProvider, footStrikeAngleDataProvider, groundContactTimeDataProvider, powerDataProvider);
  }

  /**
   * Public and static so other code can create a bare controller and inject it separately, for
   * example with SplitsGraphController_MembersInjector.injectMembers; until then every injected
   * field holds its default value.
   */
  public static SplitsGraphController newInstance() {
    return new SplitsGraphController();
  }
}
