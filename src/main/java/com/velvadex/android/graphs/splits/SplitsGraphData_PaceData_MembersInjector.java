/*
 * Populates a PaceData that was built elsewhere with the dependencies common to all
 * SplitsGraphData. Each injectMembers call resolves the six stored providers and forwards each
 * value to a static setter on SplitsGraphData_MembersInjector, which writes the field declared on
 * the parent type. The injector is obtained through create and can serve any number of PaceData
 * objects.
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

/**
 * Implements Dagger's MembersInjector for PaceData instances the framework did not construct.
 */
public final class SplitsGraphData_PaceData_MembersInjector implements MembersInjector<SplitsGraphData.PaceData> {
  /**
   * Providers rather than values, so each injection asks for current values.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private SplitsGraphData_PaceData_MembersInjector(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * No value is cached between calls: two injected objects each trigger six provider lookups. A
   * null provider throws NullPointerException partway through, leaving the fields assigned before
   * it already set.
   */
  @Override
  public void injectMembers(SplitsGraphData.PaceData instance) {
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
  }

  /**
   * The only public route to an injector, since the constructor is private.
   */
  public static MembersInjector<SplitsGraphData.PaceData> create(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
      return new SplitsGraphData_PaceData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }
}
