/*
 * Fills in the six dependencies of a GroundContactTimeSplitsData object that already exists. Each
 * injectMembers call pulls one value from each stored provider and passes it to the static setters
 * on SplitsGraphData_MembersInjector. Those setters accept a SplitsGraphData, so the subclass
 * fills the parent's fields and has none of its own here. Build the injector once through create,
 * then call injectMembers on each object before that object is used to format anything.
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
 * Implements Dagger's MembersInjector, so the framework can fill an instance it did not construct
 * itself.
 */
public final class SplitsGraphData_GroundContactTimeSplitsData_MembersInjector implements MembersInjector<SplitsGraphData.GroundContactTimeSplitsData> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again
   * at injection time instead of reusing a value captured when the injector was built.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Only stores the six providers; no provider is asked for anything until injectMembers runs.
   */
  private SplitsGraphData_GroundContactTimeSplitsData_MembersInjector(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * Nothing here checks for null: a null provider throws NullPointerException at the matching get
   * call, and a provider that returns null leaves that field null on the instance.
   */
  @Override
  public void injectMembers(SplitsGraphData.GroundContactTimeSplitsData instance) {
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    // Each setter writes a separate field and none reads another, so this order carries no data
    // from one step to the next.
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the injector.
   */
  public static MembersInjector<SplitsGraphData.GroundContactTimeSplitsData> create(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
      return new SplitsGraphData_GroundContactTimeSplitsData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }
}
