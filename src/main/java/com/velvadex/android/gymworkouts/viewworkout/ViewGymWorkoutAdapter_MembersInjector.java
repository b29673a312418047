/*
 * Writes the three dependencies of ViewGymWorkoutAdapter into an adapter that already exists, as a
 * Dagger MembersInjector. injectMembers takes one value from each stored provider and passes it to
 * a static setter for the matching field. ViewGymWorkoutAdapter_Factory calls the same static
 * setters right after constructing an adapter, so both paths assign the fields the same way.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewGymWorkoutAdapter_MembersInjector
    implements MembersInjector<ViewGymWorkoutAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  public ViewGymWorkoutAdapter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
  }

  public static MembersInjector<ViewGymWorkoutAdapter> create(
      Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    return new ViewGymWorkoutAdapter_MembersInjector(
        contextProvider, distanceFormatProvider, gymWorkoutsFormatterProvider);
  }

  @Override
  public void injectMembers(ViewGymWorkoutAdapter instance) {
    // Sets context, distance format and formatter in that order, each from a new get() on its
    // provider. Calling this again on the same adapter overwrites all three fields with whatever
    // the providers return then.
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
  }

  /**
   * Each setter writes the field directly, with no null check, so the adapter's fields must stay
   * visible to this package (not private) for these assignments to compile.
   */
  public static void injectContext(ViewGymWorkoutAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectDistanceFormat(
      ViewGymWorkoutAdapter instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectGymWorkoutsFormatter(
      ViewGymWorkoutAdapter instance, GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }
}
