/*
 * Fills the injectable fields of an already constructed SplitsGraphController: create captures the
 * same sixteen providers the controller factory uses, and injectMembers resolves six of them and
 * passes the ten SplitsGraphData providers through as they are. Each public static setter writes
 * one field directly. SplitsGraphController_Factory calls these same setters after construction,
 * so both paths set the same fields in the same order. Besides the providers captured in create,
 * the injector keeps no state.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements MembersInjector, so it works on objects created elsewhere, for example by
 * newInstance, and never creates controllers itself.
 */
public final class SplitsGraphController_MembersInjector implements MembersInjector<SplitsGraphController> {
  /**
   * These fields mirror SplitsGraphController_Factory one for one, and their order sets the order
   * of the calls in injectMembers.
   */
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LineGraphHelper> lineGraphHelperProvider;

  /**
   * From this field on, the ten data providers are handed to the controller as provider objects
   * and are never resolved by this class.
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
   * Private, so the only way in is create; the providers are stored without null checks.
   */
  private SplitsGraphController_MembersInjector(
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
   * Overwrites every injected field of the given instance, so a second call replaces earlier
   * values with fresh ones from the providers; a null instance fails with a NullPointerException
   * at the first setter.
   */
  @Override
  public void injectMembers(SplitsGraphController instance) {
    // Each of the six service dependencies is resolved here with one provider.get() per
    // injectMembers call; if one throws, the fields set before it stay set on the caller's
    // instance.
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLineGraphHelper(instance, lineGraphHelperProvider.get());
    // From here on the providers themselves are stored, so obtaining PaceData and the other data
    // types is left to the controller.
    injectPaceDataProvider(instance, paceDataProvider);
    injectHeartRateDataProvider(instance, heartRateDataProvider);
    injectCadenceDataProvider(instance, cadenceDataProvider);
    injectDistanceHeaderDataProvider(instance, distanceHeaderDataProvider);
    injectTimeHeaderDataProvider(instance, timeHeaderDataProvider);
    injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    injectElevationDataProvider(instance, elevationDataProvider);
    injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    injectPowerDataProvider(instance, powerDataProvider);
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; the arguments are
   * positional and differ in type, so a wrong order does not compile.
   */
  public static MembersInjector<SplitsGraphController> create(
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
    // Forwards each argument unchanged to the private constructor.
    return new SplitsGraphController_MembersInjector(activityTypeManagerHelperProvider, userManagerProvider, recordSettingsStorageProvider, premiumManagerProvider, analyticsManagerProvider, lineGraphHelperProvider, paceDataProvider, heartRateDataProvider, cadenceDataProvider, distanceHeaderDataProvider, timeHeaderDataProvider, strideLengthDataProvider, elevationDataProvider, footStrikeAngleDataProvider, groundContactTimeDataProvider, powerDataProvider);
  }

  /**
   * Public and static so the controller factory can set fields without holding an injector; it
   * assigns the controller field directly, which requires that field to be visible from this
   * package.
   */
  public static void injectActivityTypeManagerHelper(SplitsGraphController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Like the other setters, it does no null check and simply replaces any value already in the
   * field.
   */
  public static void injectUserManager(SplitsGraphController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores whatever instance the caller resolved; this class does not decide whether that instance
   * is shared or new.
   */
  public static void injectRecordSettingsStorage(SplitsGraphController instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  /**
   * Called both from injectMembers and from SplitsGraphController_Factory.get, each time with a
   * value just taken from a provider.
   */
  public static void injectPremiumManager(SplitsGraphController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectAnalyticsManager(SplitsGraphController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Takes a resolved LineGraphHelper, unlike the setters after it, which take providers.
   */
  public static void injectLineGraphHelper(SplitsGraphController instance,
      LineGraphHelper lineGraphHelper) {
    instance.lineGraphHelper = lineGraphHelper;
  }

  /**
   * The parameter is declared as javax.inject.Provider while both callers pass
   * dagger.internal.Provider fields, so a dagger.internal.Provider is accepted here as a
   * javax.inject.Provider.
   */
  public static void injectPaceDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.PaceData> paceDataProvider) {
    instance.paceDataProvider = paceDataProvider;
  }

  /**
   * Stores the provider, not a HeartRateData, so the controller decides when and how often to
   * obtain one.
   */
  public static void injectHeartRateDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.HeartRateData> heartRateDataProvider) {
    instance.heartRateDataProvider = heartRateDataProvider;
  }

  public static void injectCadenceDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.CadenceData> cadenceDataProvider) {
    instance.cadenceDataProvider = cadenceDataProvider;
  }

  public static void injectDistanceHeaderDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider) {
    instance.distanceHeaderDataProvider = distanceHeaderDataProvider;
  }

  public static void injectTimeHeaderDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider) {
    instance.timeHeaderDataProvider = timeHeaderDataProvider;
  }

  public static void injectStrideLengthDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider) {
    instance.strideLengthDataProvider = strideLengthDataProvider;
  }

  public static void injectElevationDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.ElevationData> elevationDataProvider) {
    instance.elevationDataProvider = elevationDataProvider;
  }

  /**
   * Follows the same pattern as the other provider setters: a plain assignment with no resolution
   * or validation.
   */
  public static void injectFootStrikeAngleDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleDataProvider) {
    instance.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
  }

  public static void injectGroundContactTimeDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeDataProvider) {
    instance.groundContactTimeDataProvider = groundContactTimeDataProvider;
  }

  /**
   * Runs last in both injection sequences, so once it has run all sixteen fields have been set.
   */
  public static void injectPowerDataProvider(SplitsGraphController instance,
      javax.inject.Provider<SplitsGraphData.PowerSplitsData> powerDataProvider) {
    instance.powerDataProvider = powerDataProvider;
  }
}
