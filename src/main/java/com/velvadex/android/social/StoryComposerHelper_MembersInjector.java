/*
 * Fills the dependency fields of an already built StoryComposerHelper. Dagger gets an instance
 * through create, which holds one Provider per dependency. injectMembers then pulls a value from
 * each provider and hands it to the matching static inject method, which writes the field
 * directly. The static setters can also be called on their own when the values are already at
 * hand. Eleven fields are set, one per provider, and nothing is read back from the helper.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * As a Dagger MembersInjector, it sets fields on an object built elsewhere instead of constructing
 * one, so the target class must expose these fields to this package.
 */
public final class StoryComposerHelper_MembersInjector implements MembersInjector<StoryComposerHelper> {
  /**
   * Providers are stored unresolved, and get() is called on them only inside injectMembers, so
   * creating this injector builds no dependency.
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
   * Private, so create is the only way in. The providers are stored without null checks, so a null
   * provider fails only later, when injectMembers calls get() on it.
   */
  private StoryComposerHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider, Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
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

  /**
   * Returns a new injector on each call. Because every provider has a different type, an argument
   * in the wrong place fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<StoryComposerHelper> create(Provider<Context> contextProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider, Provider<CadenceFormat> cadenceFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    return new StoryComposerHelper_MembersInjector(contextProvider, workoutNameFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, durationFormatProvider, caloriesFormatProvider, cadenceFormatProvider, workoutManagerProvider, imageCacheProvider, activityTypeManagerProvider, heartRateZonesManagerProvider);
  }

  @Override
  public void injectMembers(StoryComposerHelper instance) {
    // Each provider's get() is called once per injectMembers call, in field order, and the
    // provider's scope decides whether a later call returns the same object. If one get() throws,
    // the fields set before it keep their new values and the remaining fields stay as they were.
    injectContext(instance, contextProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument leaves the field null. Each inject
   * method below follows the same pattern for its own field.
   */
  public static void injectContext(StoryComposerHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkoutNameFormat(StoryComposerHelper instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectDistanceFormat(StoryComposerHelper instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectPaceSpeedFormat(StoryComposerHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectDurationFormat(StoryComposerHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCaloriesFormat(StoryComposerHelper instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectCadenceFormat(StoryComposerHelper instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectWorkoutManager(StoryComposerHelper instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectImageCache(StoryComposerHelper instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectActivityTypeManager(StoryComposerHelper instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectHeartRateZonesManager(StoryComposerHelper instance,
      HeartRateZonesManager heartRateZonesManager) {
    // This is the last of the eleven writes. A new dependency needs a field, a constructor and
    // create parameter, a line in injectMembers and a setter like this one.
    instance.heartRateZonesManager = heartRateZonesManager;
  }
}
