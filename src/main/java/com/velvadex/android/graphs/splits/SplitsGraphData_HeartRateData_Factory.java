/*
 * Builds ready-to-use HeartRateData objects. get first constructs one through newInstance, then
 * pulls a value from each of the six stored providers and hands it to the static setters on
 * SplitsGraphData_MembersInjector. Because those setters take a SplitsGraphData, HeartRateData
 * receives the parent's context, user manager and formatter fields. A factory is made once through
 * create, while get may be called any number of times.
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

/**
 * Implements Dagger's Factory, so the framework calls get whenever a HeartRateData is required.
 */
public final class SplitsGraphData_HeartRateData_Factory implements Factory<SplitsGraphData.HeartRateData> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Just keeps the providers; nothing is resolved until get.
   */
  private SplitsGraphData_HeartRateData_Factory(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * The object must be constructed before the setters run, because they write into an existing
   * instance. It is returned only after all six assignments, so a caller of get receives it with
   * every field set from its provider. Three calls to get give three separate objects, each with
   * its own six assignments.
   */
  @Override
  public SplitsGraphData.HeartRateData get() {  
    SplitsGraphData.HeartRateData instance = newInstance();
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  /**
   * Sole way to build the factory, since its constructor is private.
   */
  public static SplitsGraphData_HeartRateData_Factory create(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
      return new SplitsGraphData_HeartRateData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Returns an object with none of the six dependencies injected; code calling this directly has
   * to set them itself, for example through the SplitsGraphData_MembersInjector setters.
   */
  public static SplitsGraphData.HeartRateData newInstance() {
    return new SplitsGraphData.HeartRateData();
  }
}
