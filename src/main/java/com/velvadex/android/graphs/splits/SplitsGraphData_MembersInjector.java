/*
 * Holds the injection logic for the six dependencies that every SplitsGraphData carries: an
 * application context, a user manager, and formatters for pace or speed, stride length, elevation
 * and duration. injectMembers assigns the fields straight from its stored providers. The public
 * static inject methods let other code set one field at a time on any SplitsGraphData; the
 * factories and injectors for HeartRateData, PaceData, PowerSplitsData and
 * GroundContactTimeSplitsData all use them. Since every path writes directly into these fields,
 * the fields have to stay accessible from this package.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector for the base type itself.
 */
public final class SplitsGraphData_MembersInjector implements MembersInjector<SplitsGraphData> {
  /**
   * One provider per injected field, resolved only when injectMembers runs.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<ElevationFormat> elevationFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private SplitsGraphData_MembersInjector(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.elevationFormatProvider = elevationFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * Assigns the fields directly rather than calling the static setters below; both routes end in
   * the same six field writes.
   */
  @Override
  public void injectMembers(SplitsGraphData instance) {
    instance.context = contextProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.paceSpeedFormat = paceSpeedFormatProvider.get();
    instance.strideLengthFormat = strideLengthFormatProvider.get();
    instance.elevationFormat = elevationFormatProvider.get();
    instance.durationFormat = durationFormatProvider.get();
  }

  /**
   * The only way to build this injector, because the constructor is private.
   */
  public static MembersInjector<SplitsGraphData> create(Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<ElevationFormat> elevationFormatProvider, Provider<DurationFormat> durationFormatProvider) {  
      return new SplitsGraphData_MembersInjector(contextProvider, userManagerProvider, paceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, durationFormatProvider);
  }

  /**
   * The qualifier annotation ties the context field to the BaseApplication binding marked with
   * BaseApplicationQualifier.
   */
  @BaseApplicationQualifier
  public static void injectContext(SplitsGraphData instance, BaseApplication context) {
    instance.context = context;
  }

  /**
   * Each setter stores its argument with no checks: a null is kept as is, and a later call
   * replaces the earlier value.
   */
  public static void injectUserManager(SplitsGraphData instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPaceSpeedFormat(SplitsGraphData instance, PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectStrideLengthFormat(SplitsGraphData instance, StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectElevationFormat(SplitsGraphData instance, ElevationFormat elevationFormat) {
    instance.elevationFormat = elevationFormat;
  }

  /**
   * Last of the six setters; a subclass factory or injector calls all six, so a field left out of
   * those calls would stay unset.
   */
  public static void injectDurationFormat(SplitsGraphData instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
