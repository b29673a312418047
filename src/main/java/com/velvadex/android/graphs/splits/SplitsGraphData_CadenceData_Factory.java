/*
 * Produces SplitsGraphData.CadenceData objects. Each get call constructs one with its no-argument
 * constructor, then sets six shared fields (the application context, the user manager and four
 * format helpers) through the static setters of SplitsGraphData_MembersInjector. Each provider is
 * resolved once per call.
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

public final class SplitsGraphData_CadenceData_Factory implements Factory<SplitsGraphData.CadenceData> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Private, so factories come only from create; the providers are stored unchecked.
   */
  private SplitsGraphData_CadenceData_Factory(Provider<BaseApplication> contextProvider,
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
   * Returns a new CadenceData each time; nothing is cached between calls.
   */
  @Override
  public SplitsGraphData.CadenceData get() {
    // The instance exists before any field is set, so its constructor runs with these fields still
    // unset.
    SplitsGraphData.CadenceData instance = newInstance();
    // Only setters of SplitsGraphData_MembersInjector are called, so only the fields that class
    // handles are filled; this factory injects nothing specific to CadenceData.
    SplitsGraphData_MembersInjector.injectContext(instance, contextProvider.get());
    SplitsGraphData_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SplitsGraphData_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    SplitsGraphData_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    SplitsGraphData_MembersInjector.injectElevationFormat(instance, elevationFormatProvider.get());
    SplitsGraphData_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static SplitsGraphData_CadenceData_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<ElevationFormat> elevationFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    // The six arguments have distinct types, so a swapped order fails to compile.
    return new SplitsGraphData_CadenceData_Factory(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * Lets other code build a bare CadenceData and inject it later, for example with
   * SplitsGraphData_CadenceData_MembersInjector.
   */
  public static SplitsGraphData.CadenceData newInstance() {
    return new SplitsGraphData.CadenceData();
  }
}
