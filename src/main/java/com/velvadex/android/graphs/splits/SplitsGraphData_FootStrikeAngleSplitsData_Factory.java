/*
 * Produces SplitsGraphData.FootStrikeAngleSplitsData objects complete with the six dependencies
 * every SplitsGraphData variant here receives: context, user manager, and the pace/speed, stride
 * length, elevation and duration formatters. create records one provider per dependency without
 * calling any of them. Each get() then allocates a fresh instance via newInstance and resolves the
 * providers in a fixed order. It passes each value to the shared static setters on
 * SplitsGraphData_MembersInjector, which the distance-header and elevation classes use as well.
 * The result is handed back fully injected, or not at all if a provider throws.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitsGraphData_FootStrikeAngleSplitsData_Factory implements Factory<com.velvadex.android.graphs.splits.SplitsGraphData.FootStrikeAngleSplitsData> {
  /**
   * Queried on every get(), never stored as a resolved value.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Accessible only through create. It performs no argument checks, so a null provider goes
   * unnoticed until get() dereferences it.
   */
  private SplitsGraphData_FootStrikeAngleSplitsData_Factory(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  @Override
  public SplitsGraphData.FootStrikeAngleSplitsData get() {
    // Built before injection because each setter writes into an existing object. Every call yields
    // a distinct instance: four get() calls mean four objects and twenty-four provider lookups.
    SplitsGraphData.FootStrikeAngleSplitsData instance = newInstance();
    // The injection order is fixed. A failure in any provider ends the call with that exception,
    // and the values already set are lost with the discarded instance.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static SplitsGraphData_FootStrikeAngleSplitsData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_FootStrikeAngleSplitsData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Produces the object with none of the six dependencies that get() adds. Injecting them is then
   * up to the caller, for example through the matching members injector.
   */
  public static SplitsGraphData.FootStrikeAngleSplitsData newInstance() {
    return new SplitsGraphData.FootStrikeAngleSplitsData();
  }
}
