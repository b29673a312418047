/*
 * Builds a GymWorkoutsFormatter for Dagger from four parts: a weight, a duration, a distance and a
 * pace/speed format, each taken from its own provider and handed to
 * SdkModule.provideGymWorkoutsFormatter. The constructor is private, so the factory can only be
 * made through the static create method. Each call to get resolves the four providers in the order
 * weight, duration, distance, pace/speed, and then asks the module for a new formatter. The static
 * provideGymWorkoutsFormatter can also be called directly with ready-made formats, which skips the
 * providers.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter;
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;

public final class SdkModule_ProvideGymWorkoutsFormatterFactory implements Factory<GymWorkoutsFormatter> {
  private final SdkModule module;

  /**
   * The providers are kept unresolved, so no format is fetched until this factory's get runs.
   */
  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private SdkModule_ProvideGymWorkoutsFormatterFactory(SdkModule module,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.module = module;
    this.weightFormatProvider = weightFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  @Override
  public GymWorkoutsFormatter get() {
    return provideGymWorkoutsFormatter(module, weightFormatProvider.get(), durationFormatProvider.get(), distanceFormatProvider.get(), paceSpeedFormatProvider.get());
  }

  public static SdkModule_ProvideGymWorkoutsFormatterFactory create(SdkModule module,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    return new SdkModule_ProvideGymWorkoutsFormatterFactory(module, weightFormatProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider);
  }

  public static GymWorkoutsFormatter provideGymWorkoutsFormatter(SdkModule instance,
      WeightFormat weightFormat, DurationFormat durationFormat, DistanceFormat distanceFormat,
      PaceSpeedFormat paceSpeedFormat) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller gets a null formatter through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideGymWorkoutsFormatter(weightFormat, durationFormat, distanceFormat, paceSpeedFormat));
  }
}
