/*
 * A Dagger factory that builds StoryComposerHelper. get() calls the no-argument constructor and
 * then sets each injected field through StoryComposerHelper_MembersInjector, taking one value from
 * each Provider per call. Each get() returns a new helper with its own highlights cache; whether
 * the injected collaborators are shared depends on the providers passed to create.
 */
package com.velvadex.android.social;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.ImageCache;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryComposerHelper_Factory implements Factory<StoryComposerHelper> {
  /**
   * One provider per injected field of the helper, each kept for the factory's lifetime and read
   * again on every get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  /**
   * Private, so instances come only from create, which passes the providers in the same order.
   */
  private StoryComposerHelper_Factory(
      Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    this.contextProvider = contextProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
  }

  @Override
  public StoryComposerHelper get() {
    // The constructor injects nothing, so every collaborator is null until the injector calls
    // below have run.
    StoryComposerHelper instance = newInstance();
    // Every tile-building path in the helper reads the context, so it is injected first of the
    // eleven collaborators.
    StoryComposerHelper_MembersInjector.injectContext(instance, contextProvider.get());
    StoryComposerHelper_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    StoryComposerHelper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    StoryComposerHelper_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    StoryComposerHelper_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    StoryComposerHelper_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    return instance;
  }

  /**
   * The argument order matches the private constructor, so swapping two providers of the same type
   * would go unnoticed by the compiler.
   */
  public static StoryComposerHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    return new StoryComposerHelper_Factory(contextProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, heartRateZonesManagerProvider);
  }

  /**
   * Returns a helper with no injected fields; calling a conversion method on it fails, because
   * building any tile reads the context or a formatter.
   */
  public static StoryComposerHelper newInstance() {
    return new StoryComposerHelper();
  }
}
