/*
 * Supplies FormCoachingProgressGraphController instances for Dagger by building one with no
 * arguments and then filling six fields. The fields are an Android Context plus distance,
 * pace/speed, stride length, cadence and date-time formatters. create() stores the six providers,
 * and each get() asks every provider once and passes the value to the matching static setter on
 * FormCoachingProgressGraphController_MembersInjector. Between newInstance() and the last inject
 * call the controller is only partly filled, so nothing should use it until get() returns.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormCoachingProgressGraphController_Factory implements Factory<FormCoachingProgressGraphController> {
  /**
   * The Context is stored on each controller exactly as returned. Which Context the controller
   * holds is therefore decided by the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private FormCoachingProgressGraphController_Factory(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  @Override
  public FormCoachingProgressGraphController get() {
    // Six injections follow in a fixed order, with the context first and the date-time format
    // last.
    FormCoachingProgressGraphController instance = newInstance();
    FormCoachingProgressGraphController_MembersInjector.injectContext(instance, contextProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    FormCoachingProgressGraphController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    return instance;
  }

  /**
   * Arguments are passed on in the constructor's order. Every parameter is a Provider of a
   * different element type, so a mix-up fails to compile instead of routing a value to the wrong
   * field.
   */
  public static FormCoachingProgressGraphController_Factory create(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    return new FormCoachingProgressGraphController_Factory(contextProvider, distanceFormatProvider, paceSpeedFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, dateTimeFormatProvider);
  }

  /**
   * Leaves all six fields null. The object is only usable after the setters have run.
   */
  public static FormCoachingProgressGraphController newInstance() {
    return new FormCoachingProgressGraphController();
  }
}
