package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FormCoachingTargetRangeGraphController_MembersInjector implements MembersInjector<FormCoachingTargetRangeGraphController> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private FormCoachingTargetRangeGraphController_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<FormCoachingTargetRangeGraphController> create(
      Provider<Context> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    return new FormCoachingTargetRangeGraphController_MembersInjector(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider);
  }

  @Override
  public void injectMembers(FormCoachingTargetRangeGraphController instance) {
    injectContext(instance, contextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPercentFormat(instance, percentFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
  }

  public static void injectContext(FormCoachingTargetRangeGraphController instance,
      Context context) {
    instance.context = context;
  }

  public static void injectDurationFormat(FormCoachingTargetRangeGraphController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectPercentFormat(FormCoachingTargetRangeGraphController instance,
      PercentFormat percentFormat) {
    instance.percentFormat = percentFormat;
  }

  public static void injectStrideLengthFormat(FormCoachingTargetRangeGraphController instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectCadenceFormat(FormCoachingTargetRangeGraphController instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }
}
