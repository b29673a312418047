/*
 * Supplies TrainingPlanRecentWorkoutAdapter instances for Dagger. create captures four providers,
 * for the Context, DurationFormat, DistanceFormat and PaceSpeedFormat. get() builds a new adapter
 * through newInstance() and then sets each field with the members injector's static setters. The
 * returned adapter is injected but still has no rows, so setPlanBuilder and populateAdapter are
 * left to the caller.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingPlanRecentWorkoutAdapter_Factory implements Factory<TrainingPlanRecentWorkoutAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private TrainingPlanRecentWorkoutAdapter_Factory(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  @Override
  public TrainingPlanRecentWorkoutAdapter get() {
    // Fields are set after construction in a fixed order, context first and pace format last. Each
    // provider is asked once per call, so whether the four objects are shared across adapters
    // depends on the providers.
    TrainingPlanRecentWorkoutAdapter instance = newInstance();
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingPlanRecentWorkoutAdapter_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    return instance;
  }

  public static TrainingPlanRecentWorkoutAdapter_Factory create(Provider<Context> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider) {
    // Only stores the providers. Nothing is requested from them until get() runs.
    return new TrainingPlanRecentWorkoutAdapter_Factory(contextProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider);
  }

  public static TrainingPlanRecentWorkoutAdapter newInstance() {
    return new TrainingPlanRecentWorkoutAdapter();
  }
}
