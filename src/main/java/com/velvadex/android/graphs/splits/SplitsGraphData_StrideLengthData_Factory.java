package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a StrideLengthData with its no-argument constructor and then fills the six SplitsGraphData
 * fields, so they are unset while that constructor runs.
 */
public final class SplitsGraphData_StrideLengthData_Factory implements Factory<SplitsGraphData.StrideLengthData> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Private so the factory is obtained only through create; the providers are kept and asked for a
   * value again on each get call.
   */
  private SplitsGraphData_StrideLengthData_Factory(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * Returns a new StrideLengthData on every call; any sharing of the injected objects comes from the
   * providers, not from this method.
   */
  @Override
  public SplitsGraphData.StrideLengthData get() {  
    SplitsGraphData.StrideLengthData instance = newInstance();
    // Injection follows construction, so nothing in the constructor may rely on these fields.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  /**
   * The six providers go to the constructor by position, so their order must match.
   */
  public static SplitsGraphData_StrideLengthData_Factory create(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
      return new SplitsGraphData_StrideLengthData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Static so callers can create an instance without providers; the result has none of the six
   * fields set.
   */
  public static SplitsGraphData.StrideLengthData newInstance() {
    return new SplitsGraphData.StrideLengthData();
  }
}
