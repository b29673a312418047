package com.velvadex.android.activity.record;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@javax.annotation.Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class StatsView_MembersInjector implements MembersInjector<StatsView> {
  private final Provider<CadenceDataObject> cadenceDataObjectProvider;

  private final Provider<CaloriesDataObject> caloriesDataObjectProvider;

  private final Provider<DistanceDataObject> distanceDataObjectProvider;

  private final Provider<DurationDataObject> durationDataObjectProvider;

  private final Provider<HeartRateDataObject> heartRateDataObjectProvider;

  private final Provider<PaceDataObject> paceDataObjectProvider;

  private final Provider<PowerDataObject> powerDataObjectProvider;

  private final Provider<SpeedDataObject> speedDataObjectProvider;

  private final Provider<IntensityDataObject> intensityDataObjectProvider;

  private final Provider<RunStepsDataObject> runStepsDataObjectProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  public StatsView_MembersInjector(
      Provider<CadenceDataObject> cadenceDataObjectProvider,
      Provider<CaloriesDataObject> caloriesDataObjectProvider,
      Provider<DistanceDataObject> distanceDataObjectProvider,
      Provider<DurationDataObject> durationDataObjectProvider,
      Provider<HeartRateDataObject> heartRateDataObjectProvider,
      Provider<PaceDataObject> paceDataObjectProvider,
      Provider<PowerDataObject> powerDataObjectProvider,
      Provider<SpeedDataObject> speedDataObjectProvider,
      Provider<IntensityDataObject> intensityDataObjectProvider,
      Provider<RunStepsDataObject> runStepsDataObjectProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.cadenceDataObjectProvider = cadenceDataObjectProvider;
    this.caloriesDataObjectProvider = caloriesDataObjectProvider;
    this.distanceDataObjectProvider = distanceDataObjectProvider;
    this.durationDataObjectProvider = durationDataObjectProvider;
    this.heartRateDataObjectProvider = heartRateDataObjectProvider;
    this.paceDataObjectProvider = paceDataObjectProvider;
    this.powerDataObjectProvider = powerDataObjectProvider;
    this.speedDataObjectProvider = speedDataObjectProvider;
    this.intensityDataObjectProvider = intensityDataObjectProvider;
    this.runStepsDataObjectProvider = runStepsDataObjectProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static MembersInjector<StatsView> create(
      Provider<CadenceDataObject> cadenceDataObjectProvider,
      Provider<CaloriesDataObject> caloriesDataObjectProvider,
      Provider<DistanceDataObject> distanceDataObjectProvider,
      Provider<DurationDataObject> durationDataObjectProvider,
      Provider<HeartRateDataObject> heartRateDataObjectProvider,
      Provider<PaceDataObject> paceDataObjectProvider,
      Provider<PowerDataObject> powerDataObjectProvider,
      Provider<SpeedDataObject> speedDataObjectProvider,
      Provider<IntensityDataObject> intensityDataObjectProvider,
      Provider<RunStepsDataObject> runStepsDataObjectProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new StatsView_MembersInjector(cadenceDataObjectProvider, caloriesDataObjectProvider, distanceDataObjectProvider, durationDataObjectProvider, heartRateDataObjectProvider, paceDataObjectProvider, powerDataObjectProvider, speedDataObjectProvider, intensityDataObjectProvider, runStepsDataObjectProvider, activityTypeManagerHelperProvider);
  }

  @Override
  public void injectMembers(StatsView instance) {
    injectCadenceDataObjectProvider(instance, cadenceDataObjectProvider);
    injectCaloriesDataObjectProvider(instance, caloriesDataObjectProvider);
    injectDistanceDataObjectProvider(instance, distanceDataObjectProvider);
    injectDurationDataObjectProvider(instance, durationDataObjectProvider);
    injectHeartRateDataObjectProvider(instance, heartRateDataObjectProvider);
    injectPaceDataObjectProvider(instance, paceDataObjectProvider);
    injectPowerDataObjectProvider(instance, powerDataObjectProvider);
    injectSpeedDataObjectProvider(instance, speedDataObjectProvider);
    injectIntensityDataObjectProvider(instance, intensityDataObjectProvider);
    injectRunStepsDataObjectProvider(instance, runStepsDataObjectProvider);
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  public static void injectCadenceDataObjectProvider(StatsView instance,
      Provider<CadenceDataObject> cadenceDataObjectProvider) {
    instance.cadenceDataObjectProvider = cadenceDataObjectProvider;
  }

  public static void injectCaloriesDataObjectProvider(StatsView instance,
      Provider<CaloriesDataObject> caloriesDataObjectProvider) {
    instance.caloriesDataObjectProvider = caloriesDataObjectProvider;
  }

  public static void injectDistanceDataObjectProvider(StatsView instance,
      Provider<DistanceDataObject> distanceDataObjectProvider) {
    instance.distanceDataObjectProvider = distanceDataObjectProvider;
  }

  public static void injectDurationDataObjectProvider(StatsView instance,
      Provider<DurationDataObject> durationDataObjectProvider) {
    instance.durationDataObjectProvider = durationDataObjectProvider;
  }

  public static void injectHeartRateDataObjectProvider(StatsView instance,
      Provider<HeartRateDataObject> heartRateDataObjectProvider) {
    instance.heartRateDataObjectProvider = heartRateDataObjectProvider;
  }

  public static void injectPaceDataObjectProvider(StatsView instance,
      Provider<PaceDataObject> paceDataObjectProvider) {
    instance.paceDataObjectProvider = paceDataObjectProvider;
  }

  public static void injectPowerDataObjectProvider(StatsView instance,
      Provider<PowerDataObject> powerDataObjectProvider) {
    instance.powerDataObjectProvider = powerDataObjectProvider;
  }

  public static void injectSpeedDataObjectProvider(StatsView instance,
      Provider<SpeedDataObject> speedDataObjectProvider) {
    instance.speedDataObjectProvider = speedDataObjectProvider;
  }

  public static void injectIntensityDataObjectProvider(StatsView instance,
      Provider<IntensityDataObject> intensityDataObjectProvider) {
    instance.intensityDataObjectProvider = intensityDataObjectProvider;
  }

  public static void injectRunStepsDataObjectProvider(StatsView instance,
      Provider<RunStepsDataObject> runStepsDataObjectProvider) {
    instance.runStepsDataObjectProvider = runStepsDataObjectProvider;
  }

  public static void injectActivityTypeManagerHelper(StatsView instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
