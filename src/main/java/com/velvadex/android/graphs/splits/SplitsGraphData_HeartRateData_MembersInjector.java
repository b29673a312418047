/*
 * Injects an existing HeartRateData with the six dependencies it shares with every
 * SplitsGraphData. injectMembers resolves each provider and forwards the value to the matching
 * static setter on SplitsGraphData_MembersInjector, which writes the parent-class field. Unlike
 * the factory for this type, nothing here constructs the object, so the caller supplies an
 * instance and then relies on all six fields being set once the call returns.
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
 * Implements Dagger's MembersInjector for objects that were created outside the framework.
 */
public final class SplitsGraphData_HeartRateData_MembersInjector implements MembersInjector<SplitsGraphData.HeartRateData> {
  /**
   * Holding providers lets each injection fetch a value at that moment rather than at construction
   * of the injector.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private SplitsGraphData_HeartRateData_MembersInjector(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * Every call resolves all six providers again, so injecting the same object twice overwrites
   * each field with whatever the providers return the second time. A null provider fails here with
   * NullPointerException.
   */
  @Override
  public void injectMembers(SplitsGraphData.HeartRateData instance) {
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
  }

  /**
   * Private constructor makes this the only entry point; it just records the providers.
   */
  public static MembersInjector<SplitsGraphData.HeartRateData> create(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
      return new SplitsGraphData_HeartRateData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }
}
