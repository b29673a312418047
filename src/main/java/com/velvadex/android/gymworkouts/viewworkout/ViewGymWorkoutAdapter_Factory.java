/*
 * Builds ViewGymWorkoutAdapter objects for Dagger from three providers: context, distance format
 * and gym workouts formatter. get() hands the stored providers to provideInstance. That method
 * constructs the adapter with its no-argument constructor, then writes each dependency into it
 * through the static setters of ViewGymWorkoutAdapter_MembersInjector. create is how the factory
 * is wired up, while newViewGymWorkoutAdapter returns an adapter with no dependency assigned.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewGymWorkoutAdapter_Factory implements Factory<ViewGymWorkoutAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ViewGymWorkoutAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
  }

  @Override
  public ViewGymWorkoutAdapter get() {
    return provideInstance(
        contextProvider, distanceFormatProvider, gymWorkoutsFormatterProvider);
  }

  /**
   * Each call constructs a new adapter and calls get() once on each provider, in the order
   * context, distance format, formatter.
   */
  public static ViewGymWorkoutAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    ViewGymWorkoutAdapter instance = new ViewGymWorkoutAdapter();
    ViewGymWorkoutAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    ViewGymWorkoutAdapter_MembersInjector.injectDistanceFormat(
        instance, distanceFormatProvider.get());
    ViewGymWorkoutAdapter_MembersInjector.injectGymWorkoutsFormatter(
        instance, gymWorkoutsFormatterProvider.get());
    return instance;
  }

  public static ViewGymWorkoutAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider) {
    return new ViewGymWorkoutAdapter_Factory(
        contextProvider, distanceFormatProvider, gymWorkoutsFormatterProvider);
  }

  /**
   * Skips injection, so none of the three dependency fields is assigned by this method.
   */
  public static ViewGymWorkoutAdapter newViewGymWorkoutAdapter() {
    return new ViewGymWorkoutAdapter();
  }
}
