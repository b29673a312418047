package com.velvadex.android.gymworkouts;

import android.content.Context;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the context and the weight, distance, duration and pace formats on an existing
 * GymWorkoutsFormatter from their providers.
 */
public final class GymWorkoutsFormatter_MembersInjector implements MembersInjector<GymWorkoutsFormatter> {
  private final Provider<Context> contextProvider;
  private final Provider<WeightFormat> weightFormatProvider;
  private final Provider<DistanceFormat> distanceFormatProvider;
  private final Provider<DurationFormat> durationFormatProvider;
  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  public GymWorkoutsFormatter_MembersInjector(Provider<Context> contextProvider, Provider<WeightFormat> weightFormatProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.contextProvider = contextProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  public static MembersInjector<GymWorkoutsFormatter> create(Provider<Context> contextProvider, Provider<WeightFormat> weightFormatProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    return new GymWorkoutsFormatter_MembersInjector(contextProvider, weightFormatProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider);
  }

  @Override
  public void injectMembers(GymWorkoutsFormatter instance) {
    injectContext(instance, contextProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
  }

  public static void injectContext(GymWorkoutsFormatter instance, Context context) {
    instance.context = context;
  }

  public static void injectWeightFormat(GymWorkoutsFormatter instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  public static void injectDistanceFormat(GymWorkoutsFormatter instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(GymWorkoutsFormatter instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectPaceSpeedFormat(GymWorkoutsFormatter instance, PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }
}
