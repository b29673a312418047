/*
 * Builds a SplitsGraphData.DistanceHeaderData on demand and fills in its six dependencies: the
 * application context, the user manager, and the pace/speed, stride length, elevation and duration
 * formatters. The static create method captures one provider per dependency. Each get() call
 * constructs a fresh object through newInstance, pulls one value from every provider, and hands
 * each value to the shared static setters on SplitsGraphData_MembersInjector. No provider is
 * queried until get() runs, so building the factory does not depend on the dependencies being
 * ready.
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

public final class SplitsGraphData_DistanceHeaderData_Factory implements Factory<SplitsGraphData.DistanceHeaderData> {
  /**
   * Kept as a provider rather than a resolved value, so the context is requested again on every
   * get().
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Private, so create is the only way to build one. Providers are stored as given with no null
   * checks, so a null provider fails with a NullPointerException only when get() first uses it.
   */
  private SplitsGraphData_DistanceHeaderData_Factory(Provider<BaseApplication> contextProvider,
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
  public SplitsGraphData.DistanceHeaderData get() {
    // A new object is built on every call. Two get() calls therefore give two distinct instances
    // and make twelve provider lookups, six per call.
    SplitsGraphData.DistanceHeaderData instance = newInstance();
    // The setters run in this fixed order. If a provider throws, the values already set stay on an
    // instance that is never returned, and the exception propagates to the caller.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static SplitsGraphData_DistanceHeaderData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_DistanceHeaderData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Returns the bare object without any of the six values this class injects; only get() supplies
   * them.
   */
  public static SplitsGraphData.DistanceHeaderData newInstance() {
    return new SplitsGraphData.DistanceHeaderData();
  }
}
