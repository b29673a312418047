/*
 * Sets the dependency fields of an already-built LineGraphHelper, following Dagger's
 * MembersInjector contract. A caller obtains one injector through create, passing twenty-five
 * providers that the private constructor stores in matching final fields. injectMembers then walks
 * those fields in a fixed order and hands each value to a public static setter that writes one
 * field of the target. Seventeen providers are resolved with get() during injection, while the
 * eight LineGraphData providers are placed on the target unresolved so it can request data objects
 * itself later. The static setters use no injector state, so any one of them can set a single
 * field without an injector.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The injector keeps no per-target state, so one instance can fill any number of LineGraphHelper
 * objects; each call to injectMembers asks the providers again.
 */
public final class LineGraphHelper_MembersInjector implements MembersInjector<LineGraphHelper> {
  /**
   * Resolved on every injectMembers call and written to the target's context field; none of the
   * provider fields is checked for null, so a null provider only fails, with a
   * NullPointerException, once injectMembers reaches it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * This provider and the seven data providers below it are never resolved here; the provider
   * object itself is what the target receives, so how many data instances exist depends on the
   * provider's binding, not on this class.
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
   * From here on, each provider is resolved once per injection and the resulting object is stored,
   * so the target holds a fixed reference rather than a way to obtain new ones.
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

  /**
   * The two filter providers are resolved like the formatters and give the target one filter
   * instance each per injection.
   */
  private final Provider<UacfBiquadFilter> biquadFilterProvider;

  private final Provider<UacfRdpFilter> rdpFilterProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Declared type is the provider of a DispatcherProvider, so get() yields the DispatcherProvider
   * object itself that ends up in the target's dispatcherProvider field.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so create is the only way to obtain an injector; the constructor only copies
   * references and triggers no provider.
   */
  private LineGraphHelper_MembersInjector(Provider<Context> contextProvider,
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
    // Every parameter type differs from every other, so passing arguments in the wrong order from
    // create would fail to compile rather than silently cross-wire two fields.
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
   * Factory entry point; it validates nothing, and the returned injector does no work until
   * injectMembers is called on a target.
   */
  public static MembersInjector<LineGraphHelper> create(Provider<Context> contextProvider,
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
    // Arguments are forwarded in the same order as the constructor's parameter list.
    return new LineGraphHelper_MembersInjector(contextProvider, premiumManagerProvider, activityTypeManagerHelperProvider, elevationDataProvider, speedDataProvider, heartRateDataProvider, powerDataProvider, cadenceDataProvider, strideLengthDataProvider, groundContactTimeDataProvider, footStrikeAngleDataProvider, cadenceFormatProvider, elevationFormatProvider, paceSpeedFormatProvider, userManagerProvider, durationFormatProvider, heartRateZonesManagerProvider, strideLengthFormatProvider, groundContactTimeFormatProvider, footStrikeAngleFormatProvider, biquadFilterProvider, rdpFilterProvider, rolloutManagerProvider, workoutAttributionHelperProvider, dispatcherProvider);
  }

  /**
   * Injection is not atomic: if a provider's get() throws partway through, the fields set by
   * earlier steps stay assigned and all later fields keep their prior values.
   */
  @Override
  public void injectMembers(LineGraphHelper instance) {
    // Resolved values are passed straight through, so a provider that returns null leaves the
    // target field null with no error here.
    injectContext(instance, contextProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    // The field itself is handed over without get(); a dagger.internal.Provider is accepted by a
    // javax.inject.Provider parameter because the former is a subtype of the latter, which is what
    // lets these eight calls compile.
    injectElevationDataProvider(instance, elevationDataProvider);
    injectSpeedDataProvider(instance, speedDataProvider);
    injectHeartRateDataProvider(instance, heartRateDataProvider);
    injectPowerDataProvider(instance, powerDataProvider);
    injectCadenceDataProvider(instance, cadenceDataProvider);
    injectStrideLengthDataProvider(instance, strideLengthDataProvider);
    injectGroundContactTimeDataProvider(instance, groundContactTimeDataProvider);
    injectFootStrikeAngleDataProvider(instance, footStrikeAngleDataProvider);
    // Formatter values are fetched in declaration order, so for example
    // cadenceFormatProvider.get() always runs before elevationFormatProvider.get() within one
    // injection.
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectElevationFormat(instance, elevationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectGroundContactTimeFormat(instance, groundContactTimeFormatProvider.get());
    injectFootStrikeAngleFormat(instance, footStrikeAngleFormatProvider.get());
    // Both filters are fetched separately, so biquadFilter and rdpFilter are independent objects
    // unless their bindings return a shared instance.
    injectBiquadFilter(instance, biquadFilterProvider.get());
    injectRdpFilter(instance, rdpFilterProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // Last step; once it returns, all twenty-five fields of the target have been assigned from
    // this injector.
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Writes the field directly, which requires LineGraphHelper.context to be non-private; this
   * setter and all the others share that requirement and live in the same package for it.
   */
  public static void injectContext(LineGraphHelper instance, Context context) {
    instance.context = context;
  }

  /**
   * Plain assignment with no check, so calling a setter twice on the same target simply overwrites
   * the previous value.
   */
  public static void injectPremiumManager(LineGraphHelper instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectActivityTypeManagerHelper(LineGraphHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Takes a javax.inject.Provider rather than a data object, so the target must call get() itself
   * to obtain elevation data; injectMembers never does that for it.
   */
  public static void injectElevationDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.ElevationData> elevationDataProvider) {
    instance.elevationDataProvider = elevationDataProvider;
  }

  public static void injectSpeedDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.SpeedData> speedDataProvider) {
    instance.speedDataProvider = speedDataProvider;
  }

  public static void injectHeartRateDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.HeartRateData> heartRateDataProvider) {
    instance.heartRateDataProvider = heartRateDataProvider;
  }

  public static void injectPowerDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.PowerData> powerDataProvider) {
    instance.powerDataProvider = powerDataProvider;
  }

  public static void injectCadenceDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.CadenceData> cadenceDataProvider) {
    instance.cadenceDataProvider = cadenceDataProvider;
  }

  public static void injectStrideLengthDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.StrideLengthData> strideLengthDataProvider) {
    instance.strideLengthDataProvider = strideLengthDataProvider;
  }

  public static void injectGroundContactTimeDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider) {
    instance.groundContactTimeDataProvider = groundContactTimeDataProvider;
  }

  public static void injectFootStrikeAngleDataProvider(LineGraphHelper instance,
      javax.inject.Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider) {
    instance.footStrikeAngleDataProvider = footStrikeAngleDataProvider;
  }

  /**
   * Each formatter setter stores the given instance as-is; the target reads it later to format
   * values, and nothing here copies or wraps it.
   */
  public static void injectCadenceFormat(LineGraphHelper instance, CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectElevationFormat(LineGraphHelper instance,
      ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  public static void injectPaceSpeedFormat(LineGraphHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectUserManager(LineGraphHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDurationFormat(LineGraphHelper instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectHeartRateZonesManager(LineGraphHelper instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectStrideLengthFormat(LineGraphHelper instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectGroundContactTimeFormat(LineGraphHelper instance,
      GroundContactTimeFormat groundContactTimeFormat) {
    instance.groundContactTimeFormat = groundContactTimeFormat;
  }

  public static void injectFootStrikeAngleFormat(LineGraphHelper instance,
      FootStrikeAngleFormat footStrikeAngleFormat) {
    instance.footStrikeAngleFormat = footStrikeAngleFormat;
  }

  /**
   * Receives an already-resolved filter; if a caller passes the same instance to several targets,
   * those targets share it.
   */
  public static void injectBiquadFilter(LineGraphHelper instance, UacfBiquadFilter biquadFilter) {
    instance.biquadFilter = biquadFilter;
  }

  public static void injectRdpFilter(LineGraphHelper instance, UacfRdpFilter rdpFilter) {
    instance.rdpFilter = rdpFilter;
  }

  public static void injectRolloutManager(LineGraphHelper instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectWorkoutAttributionHelper(LineGraphHelper instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * The parameter shares its name with this injector's field but is the resolved
   * DispatcherProvider value, not a provider of one.
   */
  public static void injectDispatcherProvider(LineGraphHelper instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
