package com.velvadex.android.gymworkouts;

import android.content.Context;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GymWorkoutsFormatter and sets its context and formats after construction.
 */
public final class GymWorkoutsFormatter_Factory implements Factory<GymWorkoutsFormatter> {
  private final Provider<Context> contextProvider;
  private final Provider<WeightFormat> weightFormatProvider;
  private final Provider<DistanceFormat> distanceFormatProvider;
  private final Provider<DurationFormat> durationFormatProvider;
  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  public GymWorkoutsFormatter_Factory(Provider<Context> contextProvider, Provider<WeightFormat> weightFormatProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.contextProvider = contextProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  @Override
  public GymWorkoutsFormatter get() {
    return provideInstance(contextProvider, weightFormatProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider);
  }

  public static GymWorkoutsFormatter provideInstance(Provider<Context> contextProvider, Provider<WeightFormat> weightFormatProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    GymWorkoutsFormatter instance = new GymWorkoutsFormatter();
    GymWorkoutsFormatter_MembersInjector.injectContext(instance, contextProvider.get());
    GymWorkoutsFormatter_MembersInjector.injectWeightFormat(instance, weightFormatProvider.get());
    GymWorkoutsFormatter_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    GymWorkoutsFormatter_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    GymWorkoutsFormatter_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    return instance;
  }

  public static GymWorkoutsFormatter_Factory create(Provider<Context> contextProvider, Provider<WeightFormat> weightFormatProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    return new GymWorkoutsFormatter_Factory(contextProvider, weightFormatProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider);
  }

  public static GymWorkoutsFormatter newInstance() {
    return new GymWorkoutsFormatter();
  }
}
