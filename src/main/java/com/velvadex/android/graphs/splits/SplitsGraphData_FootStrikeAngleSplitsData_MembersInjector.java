/*
 * Injects an already constructed FootStrikeAngleSplitsData with the six dependencies shared across
 * the SplitsGraphData variants. Obtain one through create, which just keeps the six providers.
 * Then call injectMembers for each object built outside the FootStrikeAngleSplitsData factory.
 * Each call resolves every provider and passes the value to the static
 * SplitsGraphData_MembersInjector setters, in the same order the factory's get() uses. An object
 * injected here and one from the factory therefore carry the same set of dependencies.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplitsGraphData_FootStrikeAngleSplitsData_MembersInjector implements MembersInjector<com.velvadex.android.graphs.splits.SplitsGraphData.FootStrikeAngleSplitsData> {
  /**
   * Resolved per injectMembers call, not once at construction.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Reachable only from create. Providers are stored unchecked, so a null provider causes a
   * NullPointerException during injectMembers rather than here.
   */
  private SplitsGraphData_FootStrikeAngleSplitsData_MembersInjector(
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
  public void injectMembers(SplitsGraphData.FootStrikeAngleSplitsData instance) {
    // Every call resolves all six providers from scratch. The instance argument is passed to the
    // setters without a null check in this class. If a provider throws, the setters before it have
    // run and the ones after it have not.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
  }

  /**
   * Returns the MembersInjector interface, which hides this class's fields from callers.
   */
  public static MembersInjector<SplitsGraphData.FootStrikeAngleSplitsData> create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_FootStrikeAngleSplitsData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }
}
