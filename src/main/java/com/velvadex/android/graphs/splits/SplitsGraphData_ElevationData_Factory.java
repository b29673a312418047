/*
 * Creates SplitsGraphData.ElevationData objects and equips each one with the context, user manager
 * and four formatters that every SplitsGraphData variant here shares. A caller obtains the factory
 * through create, which only records the six providers. Later get() calls each allocate a new
 * instance with newInstance, then resolve the providers one by one and pass the results to the
 * static SplitsGraphData_MembersInjector setters. Those are the setters the DistanceHeaderData
 * classes call too, so elevation data receives the same dependency set.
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

public final class SplitsGraphData_ElevationData_Factory implements Factory<com.velvadex.android.graphs.splits.SplitsGraphData.ElevationData> {
  /**
   * Resolved lazily: each get() asks this provider anew instead of reusing a value captured at
   * construction.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * The only constructor, reached through create. It stores the providers without validating them,
   * so a missing provider is noticed only when get() calls it.
   */
  private SplitsGraphData_ElevationData_Factory(Provider<BaseApplication> contextProvider,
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
  public SplitsGraphData.ElevationData get() {
    // The instance is created first because every setter below needs an object to write into.
    // Calling get() three times yields three separate objects and eighteen provider calls.
    SplitsGraphData.ElevationData instance = newInstance();
    // A fixed order: context, user manager, pace/speed, stride length, elevation, duration. An
    // exception from any provider aborts the call, and the half-filled instance is dropped.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static SplitsGraphData_ElevationData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_ElevationData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Plain construction with no injection. Code that calls this directly receives none of the six
   * dependencies unless it injects them itself, for example with the ElevationData members
   * injector.
   */
  public static SplitsGraphData.ElevationData newInstance() {
    return new SplitsGraphData.ElevationData();
  }
}
