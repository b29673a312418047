/*
 * Builds StatsView instances for Dagger through its Factory interface, holding one Provider per
 * dependency. get delegates to provideInstance, which resolves the five constructor dependencies,
 * calls the constructor, and then hands the remaining providers and the helper to
 * StatsView_MembersInjector. The data-object providers are passed on without calling get, while
 * ActivityTypeManagerHelper is resolved once per view. create wraps a set of providers in a new
 * factory. newStatsView only calls the constructor and skips the member step.
 */
package com.velvadex.android.activity.record;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.RecordTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not resolved values, so each get call resolves the constructor dependencies
 * again for a new view.
 */
public final class StatsView_Factory implements Factory<StatsView> {
  private final Provider<Context> contextProvider;
  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;
  private final Provider<DistanceFormat> distanceFormatProvider;
  private final Provider<CadenceFormat> cadenceFormatProvider;
  private final Provider<RecordTimer> recordTimerProvider;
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

  /**
   * Only stores the sixteen providers; nothing is resolved until get is called.
   */
  public StatsView_Factory(Provider<Context> contextProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordTimer> recordTimerProvider,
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
    this.contextProvider = contextProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.recordTimerProvider = recordTimerProvider;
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

  @Override
  public StatsView get() {
    // Passes every stored provider in the same order provideInstance declares, so both parameter
    // lists must change together.
    return provideInstance(contextProvider, paceSpeedFormatProvider, distanceFormatProvider, cadenceFormatProvider, recordTimerProvider, cadenceDataObjectProvider, caloriesDataObjectProvider, distanceDataObjectProvider, durationDataObjectProvider, heartRateDataObjectProvider, paceDataObjectProvider, powerDataObjectProvider, speedDataObjectProvider, intensityDataObjectProvider, runStepsDataObjectProvider, activityTypeManagerHelperProvider);
  }

  public static StatsView provideInstance(Provider<Context> contextProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordTimer> recordTimerProvider,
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
    // Only these five values are resolved before construction; the StatsView constructor uses them
    // to set its fields and inflate its layout.
    StatsView instance = new StatsView(contextProvider.get(), paceSpeedFormatProvider.get(), distanceFormatProvider.get(), cadenceFormatProvider.get(), recordTimerProvider.get());
    // Each data-object Provider is handed over as a Provider, so StatsView.setup can obtain a data
    // object each time it switches stat type.
    StatsView_MembersInjector.injectCadenceDataObjectProvider(instance, cadenceDataObjectProvider);
    StatsView_MembersInjector.injectCaloriesDataObjectProvider(instance, caloriesDataObjectProvider);
    StatsView_MembersInjector.injectDistanceDataObjectProvider(instance, distanceDataObjectProvider);
    StatsView_MembersInjector.injectDurationDataObjectProvider(instance, durationDataObjectProvider);
    StatsView_MembersInjector.injectHeartRateDataObjectProvider(instance, heartRateDataObjectProvider);
    StatsView_MembersInjector.injectPaceDataObjectProvider(instance, paceDataObjectProvider);
    StatsView_MembersInjector.injectPowerDataObjectProvider(instance, powerDataObjectProvider);
    StatsView_MembersInjector.injectSpeedDataObjectProvider(instance, speedDataObjectProvider);
    StatsView_MembersInjector.injectIntensityDataObjectProvider(instance, intensityDataObjectProvider);
    StatsView_MembersInjector.injectRunStepsDataObjectProvider(instance, runStepsDataObjectProvider);
    // Unlike the lines above, this resolves the provider now, so the view receives one
    // ActivityTypeManagerHelper fixed at creation.
    StatsView_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The member steps above finish before the view is returned, so a caller can call setType or
    // setCellKey straight away.
    return instance;
  }

  /**
   * Builds a factory from a full set of providers, in the same parameter order as the constructor.
   */
  public static StatsView_Factory create(Provider<Context> contextProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RecordTimer> recordTimerProvider,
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
    return new StatsView_Factory(contextProvider, paceSpeedFormatProvider, distanceFormatProvider, cadenceFormatProvider, recordTimerProvider, cadenceDataObjectProvider, caloriesDataObjectProvider, distanceDataObjectProvider, durationDataObjectProvider, heartRateDataObjectProvider, paceDataObjectProvider, powerDataObjectProvider, speedDataObjectProvider, intensityDataObjectProvider, runStepsDataObjectProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Returns a view whose Provider fields and activityTypeManagerHelper are not yet set by this
   * method; the member step in provideInstance must still follow before setType or setCellKey.
   */
  public static StatsView newStatsView(Context context, PaceSpeedFormat paceSpeedFormat,
      DistanceFormat distanceFormat, CadenceFormat cadenceFormat, RecordTimer recordTimer) {
    return new StatsView(context, paceSpeedFormat, distanceFormat, cadenceFormat, recordTimer);
  }
}
