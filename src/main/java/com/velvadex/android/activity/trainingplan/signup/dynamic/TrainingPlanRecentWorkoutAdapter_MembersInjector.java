/*
 * Assigns the four @Inject fields of a TrainingPlanRecentWorkoutAdapter. The injector keeps one
 * provider per field. injectMembers pulls a value from each provider and hands it to the matching
 * static setter, while the adapter factory calls those setters directly with its own providers.
 * Each setter writes the package-visible field without checks, so a null from a provider is stored
 * as is and fails only when the adapter later uses that field.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrainingPlanRecentWorkoutAdapter_MembersInjector implements MembersInjector<TrainingPlanRecentWorkoutAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private TrainingPlanRecentWorkoutAdapter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  public static MembersInjector<TrainingPlanRecentWorkoutAdapter> create(
      Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    return new TrainingPlanRecentWorkoutAdapter_MembersInjector(contextProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider);
  }

  /**
   * Uses the same order as the factory: context, duration, distance, pace. This must run before
   * populateAdapter, which reads context, distanceFormat and paceSpeedFormat while it builds rows.
   */
  @Override
  public void injectMembers(TrainingPlanRecentWorkoutAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
  }

  /**
   * getRecentWorkoutData uses the context for string resources, and populateAdapter uses it to
   * create the inflater.
   */
  public static void injectContext(TrainingPlanRecentWorkoutAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectDurationFormat(TrainingPlanRecentWorkoutAdapter instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * getRecentWorkoutData uses this field to format each workout's distance.
   */
  public static void injectDistanceFormat(TrainingPlanRecentWorkoutAdapter instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  /**
   * Provides both the pace text and its units for each row description.
   */
  public static void injectPaceSpeedFormat(TrainingPlanRecentWorkoutAdapter instance, PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }
}
