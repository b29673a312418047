/*
 * Fills the six shared fields of an already constructed SplitsGraphData.CadenceData. create
 * captures the providers, and injectMembers resolves each one once and writes its value through
 * SplitsGraphData_MembersInjector's static setters, in the same order as
 * SplitsGraphData_CadenceData_Factory.get.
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

public final class SplitsGraphData_CadenceData_MembersInjector implements MembersInjector<SplitsGraphData.CadenceData> {
  /**
   * These are the same six providers, in the same order, as in the CadenceData factory, so both
   * paths set the same fields in the same sequence.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Private, so instances come only through create; no argument is checked for null.
   */
  private SplitsGraphData_CadenceData_MembersInjector(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * Replaces any values the instance already holds; if a provider throws, the fields set before it
   * stay in place on the caller's object.
   */
  @Override
  public void injectMembers(SplitsGraphData.CadenceData instance) {
    // Delegates to SplitsGraphData_MembersInjector, so this class declares no static inject
    // methods of its own.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
  }

  /**
   * Returns the MembersInjector interface; the six distinct parameter types make a wrong argument
   * order a compile error.
   */
  public static MembersInjector<SplitsGraphData.CadenceData> create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new SplitsGraphData_CadenceData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }
}
