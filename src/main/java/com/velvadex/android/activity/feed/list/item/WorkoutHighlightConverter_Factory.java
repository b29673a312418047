/*
 * Supplies WorkoutHighlightConverter objects from an Android Resources plus objects of the
 * DistanceFormat, PaceSpeedFormat, DurationFormat, CaloriesFormat and CadenceFormat types. create
 * keeps one provider per dependency. get resolves all six and passes them to newInstance, which
 * forwards them in the same order to the converter's constructor. Each get call yields a new
 * converter.
 */
package com.velvadex.android.activity.feed.list.item;

import android.content.res.Resources;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutHighlightConverter_Factory implements Factory<WorkoutHighlightConverter> {
  /**
   * Which Android Resources instance the converter receives is decided by this provider, not by
   * the factory.
   */
  private final Provider<Resources> resProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private WorkoutHighlightConverter_Factory(
      Provider<Resources> resProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    this.resProvider = resProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
  }

  @Override
  public WorkoutHighlightConverter get() {
    // Arguments are resolved in declaration order: resources first, then the distance, pace-speed,
    // duration, calories and cadence formats. This list must stay aligned with newInstance's
    // parameters.
    return newInstance(
        resProvider.get(),
        distanceFormatProvider.get(),
        paceSpeedFormatProvider.get(),
        durationFormatProvider.get(),
        caloriesFormatProvider.get(),
        cadenceFormatProvider.get());
  }

  /**
   * Only stores the six providers and resolves none of them, so no dependency is obtained until
   * get runs.
   */
  public static WorkoutHighlightConverter_Factory create(
      Provider<Resources> resProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    return new WorkoutHighlightConverter_Factory(
        resProvider,
        distanceFormatProvider,
        paceSpeedFormatProvider,
        durationFormatProvider,
        caloriesFormatProvider,
        cadenceFormatProvider);
  }

  /**
   * All six parameter types differ, so a misordered call fails to compile. Passing values directly
   * here bypasses the providers entirely.
   */
  public static WorkoutHighlightConverter newInstance(
      Resources res,
      DistanceFormat distanceFormat,
      PaceSpeedFormat paceSpeedFormat,
      DurationFormat durationFormat,
      CaloriesFormat caloriesFormat,
      CadenceFormat cadenceFormat) {
    return new WorkoutHighlightConverter(
        res, distanceFormat, paceSpeedFormat, durationFormat, caloriesFormat, cadenceFormat);
  }
}
