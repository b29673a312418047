/*
 * Creates FormCoachingTargetRangeGraphController objects for Dagger, with five fields filled after
 * construction. The fields are a Context and duration, percent, stride length and cadence
 * formatters. The constructor keeps the five providers. get() builds an empty controller with
 * newInstance(), then fetches one value from each provider and passes it to the static setter of
 * the same name on FormCoachingTargetRangeGraphController_MembersInjector. Compared with the
 * progress graph factory, it takes duration and percent formatters in place of distance, pace and
 * date-time ones.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormCoachingTargetRangeGraphController_Factory implements Factory<FormCoachingTargetRangeGraphController> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private FormCoachingTargetRangeGraphController_Factory(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.percentFormatProvider = percentFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
  }

  @Override
  public FormCoachingTargetRangeGraphController get() {
    // The controller has all five fields null until the setter calls below finish, and only the
    // fully injected object is returned.
    FormCoachingTargetRangeGraphController instance = newInstance();
    FormCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, contextProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormatProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    FormCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    return instance;
  }

  /**
   * Parameters are passed to the private constructor in the same order it assigns them. Each is a
   * distinct Provider type, so swapping two of them does not compile.
   */
  public static FormCoachingTargetRangeGraphController_Factory create(
      Provider<Context> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    return new FormCoachingTargetRangeGraphController_Factory(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider);
  }

  /**
   * Returns a controller with no fields set. Callers that do not go through get() must set all
   * five fields themselves.
   */
  public static FormCoachingTargetRangeGraphController newInstance() {
    return new FormCoachingTargetRangeGraphController();
  }
}
