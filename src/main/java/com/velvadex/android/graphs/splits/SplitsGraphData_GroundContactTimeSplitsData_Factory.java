/*
 * Creates SplitsGraphData.GroundContactTimeSplitsData instances and supplies each with the
 * context, user manager and pace/speed, stride length, elevation and duration formatters. create
 * is the sole way to build the factory, and it only stores the six providers. Each get()
 * constructs a new object through newInstance, then resolves the providers and passes each value
 * to the static setters on SplitsGraphData_MembersInjector. These setters are shared with the
 * distance-header, elevation and foot-strike-angle classes, so every variant here receives the
 * same dependencies in the same order. A provider failure propagates out of get(), and no instance
 * is returned.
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

public final class SplitsGraphData_GroundContactTimeSplitsData_Factory implements Factory<com.velvadex.android.graphs.splits.SplitsGraphData.GroundContactTimeSplitsData> {
  /**
   * Held as a provider so every get() obtains the context afresh.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Private and unchecked: the providers are stored exactly as passed to create, and a null one
   * fails only when get() reaches it.
   */
  private SplitsGraphData_GroundContactTimeSplitsData_Factory(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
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
  public SplitsGraphData.GroundContactTimeSplitsData get() {
    // Created first so the setters have a target. Each call allocates anew: five get() calls give
    // five instances and thirty provider lookups.
    SplitsGraphData.GroundContactTimeSplitsData instance = newInstance();
    // The setters run in this order on every call. An exception partway through leaves the earlier
    // values on an instance the caller never receives.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static SplitsGraphData_GroundContactTimeSplitsData_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_GroundContactTimeSplitsData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Returns an object without any of the six injected dependencies. They come only from get() or
   * from a members injector applied afterwards.
   */
  public static SplitsGraphData.GroundContactTimeSplitsData newInstance() {
    return new SplitsGraphData.GroundContactTimeSplitsData();
  }
}
