/*
 * Builds ready-to-use LineGraphHelper objects for Dagger from twenty-five providers that are held
 * by the factory for its whole life. The private constructor only stores those providers, and
 * create is the only way to obtain a factory. Each call to get first builds an empty helper with
 * the no-argument constructor, then hands it every dependency through
 * LineGraphHelper_MembersInjector. Seventeen dependencies are resolved on the spot with get(). The
 * eight LineGraphData providers are passed on unresolved, so the helper decides when, and how
 * often, to ask them for a value.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.filters.UacfBiquadFilter;
import com.velvadex.android.graphs.filters.UacfRdpFilter;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so the graph can use this object wherever a
 * LineGraphHelper has to be produced on request.
 */
public final class LineGraphHelper_Factory implements Factory<LineGraphHelper> {
  /**
   * The fields are final and set only in the constructor, so one factory always hands out the same
   * set of providers across all its get calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * This and the next seven fields hold the eight LineGraphData providers. get passes these as
   * Provider objects rather than as values, so their get() is never called here.
   */
  private final Provider<LineGraphData.ElevationData> elevationDataProvider;

  private final Provider<LineGraphData.SpeedData> speedDataProvider;

  private final Provider<LineGraphData.HeartRateData> heartRateDataProvider;

  private final Provider<LineGraphData.PowerData> powerDataProvider;

  private final Provider<LineGraphData.CadenceData> cadenceDataProvider;

  private final Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;

  private final Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;

  private final Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;

  /**
   * Format, manager, filter and helper providers from here on are resolved with get() inside get,
   * once for each helper built.
   */
  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<GroundContactTimeFormat> groundContactTimeFormatProvider;

  private final Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider;

  private final Provider<UacfBiquadFilter> biquadFilterProvider;

  private final Provider<UacfRdpFilter> rdpFilterProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * This field is a Provider whose value is itself a DispatcherProvider. get unwraps it once, so
   * the helper receives the DispatcherProvider and not this provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so outside code must go through create. The parameter order here must match both the
   * call in create and the field assignments below, or a provider would be stored in the wrong
   * field.
   */
  private LineGraphHelper_Factory(Provider<Context> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<LineGraphData.ElevationData> elevationDataProvider,
      Provider<LineGraphData.SpeedData> speedDataProvider,
      Provider<LineGraphData.HeartRateData> heartRateDataProvider,
      Provider<LineGraphData.PowerData> powerDataProvider,
      Provider<LineGraphData.CadenceData> cadenceDataProvider,
      Provider<LineGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider,
      Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<UacfBiquadFilter> biquadFilterProvider, Provider<UacfRdpFilter> rdpFilterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // The constructor does nothing but store references. No provider is called here, so building
    // the factory never resolves a dependency.
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.elevationDataProvider = elevationDataProvider;
    this.speedDataProvider = speedDataProvider;
    this.heartRateDataProvider = heartRateDataProvider;
    this.powerDataProvider = powerDataProvider;
    this.cadenceDataProvider = cadenceDataProvider;
    this.strideLengthDataProvider = strideLengthDataProvider;
    this.groundContactTimeDataProvider = groundContactTimeDataProvider;
    this.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.groundContactTimeFormatProvider = groundContactTimeFormatProvider;
    this.footStrikeAngleFormatProvider = footStrikeAngleFormatProvider;
    this.biquadFilterProvider = biquadFilterProvider;
    this.rdpFilterProvider = rdpFilterProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new helper on every call, because newInstance is called each time. Whether the
   * injected values are shared between helpers depends on the bindings behind each provider, not
   * on this method.
   */
  @Override
  public LineGraphHelper get() {
    // The instance has no dependencies at this point. Every inject call below writes into it
    // before it is returned, so no caller sees a half-filled helper from this method.
    LineGraphHelper instance = newInstance();
    // The provider is resolved inline. If a provider's get() throws, the exception leaves this
    // method and the partly filled instance is dropped.
    LineGraphHelper_MembersInjector.injectContext(instance, contextProvider.get());
    LineGraphHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    LineGraphHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The Provider itself is injected here, unlike the calls above and below. A helper can
    // therefore call get() later, possibly several times, instead of holding a single value fixed
    // at build time.
    LineGraphHelper_MembersInjector.injectElevationDataProvider(instance, elevationDataProvider);
    LineGraphHelper_MembersInjector.injectSpeedDataProvider(instance, speedDataProvider);
    LineGraphHelper_MembersInjector.injectHeartRateDataProvider(instance, heartRateDataProvider);
    LineGraphHelper_MembersInjector.injectPowerDataProvider(instance, powerDataProvider);
    LineGraphHelper_MembersInjector.injectCadenceDataProvider(instance, cadenceDataProvider);
    LineGraphHelper_MembersInjector.injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    LineGraphHelper_MembersInjector.injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    LineGraphHelper_MembersInjector.injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    // Resolution resumes from here: the format objects, user and heart rate zone managers, both
    // filters, rollout manager, attribution helper and dispatcher provider are each fetched once
    // for this helper.
    LineGraphHelper_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    LineGraphHelper_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    LineGraphHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    LineGraphHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LineGraphHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    LineGraphHelper_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    LineGraphHelper_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    LineGraphHelper_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    LineGraphHelper_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    LineGraphHelper_MembersInjector.injectBiquadFilter(instance, biquadFilterProvider.get());
    LineGraphHelper_MembersInjector.injectRdpFilter(instance, rdpFilterProvider.get());
    LineGraphHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    LineGraphHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // The dispatcher provider is injected last in the sequence. The helper only gets it after all
    // other members are set, though these calls only assign values and do not read one another.
    LineGraphHelper_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry point that the dependency graph calls to wire up the factory. It takes the same
   * twenty-five providers in the same order as the private constructor and passes them straight
   * through without checking them.
   */
  public static LineGraphHelper_Factory create(Provider<Context> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<LineGraphData.ElevationData> elevationDataProvider,
      Provider<LineGraphData.SpeedData> speedDataProvider,
      Provider<LineGraphData.HeartRateData> heartRateDataProvider,
      Provider<LineGraphData.PowerData> powerDataProvider,
      Provider<LineGraphData.CadenceData> cadenceDataProvider,
      Provider<LineGraphData.StrideLengthData> strideLengthDataProvider,
      Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider,
      Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<GroundContactTimeFormat> groundContactTimeFormatProvider,
      Provider<FootStrikeAngleFormat> footStrikeAngleFormatProvider,
      Provider<UacfBiquadFilter> biquadFilterProvider, Provider<UacfRdpFilter> rdpFilterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Arguments are forwarded positionally. The generic types of the parameters are what catch a
    // reordering at compile time, except where two parameters share the same Provider type.
    return new LineGraphHelper_Factory(contextProvider, premiumManagerProvider, activityTypeManagerHelperProvider, elevationDataProvider, speedDataProvider, heartRateDataProvider, powerDataProvider, cadenceDataProvider, strideLengthDataProvider, groundContactTimeDataProvider, footStrikeAngleDataProvider, cadenceFormatProvider, elevationFormatProvider, paceSpeedFormatProvider, userManagerProvider, durationFormatProvider, heartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, biquadFilterProvider, rdpFilterProvider, rolloutManagerProvider, workoutAttributionHelperProvider, dispatcherProvider);
  }

  /**
   * Creates the bare helper with no members set. Code that calls this directly and skips get must
   * inject every member itself before using the helper.
   */
  public static LineGraphHelper newInstance() {
    return new LineGraphHelper();
  }
}
