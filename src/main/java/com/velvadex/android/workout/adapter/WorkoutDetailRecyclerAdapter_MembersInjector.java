/*
 * Dagger members injector that fills the injected fields of an already constructed
 * WorkoutDetailRecyclerAdapter. injectMembers draws one value from each of its four providers and
 * assigns them, inherited fields first through the superclass injectors, then the adapter's own
 * two fields. WorkoutDetailRecyclerAdapter_Factory also calls the two static inject methods, so
 * both paths set the adapter's own fields the same way.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutDetailRecyclerAdapter_MembersInjector
    implements MembersInjector<WorkoutDetailRecyclerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public WorkoutDetailRecyclerAdapter_MembersInjector(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.distanceFormatProvider = distanceFormatProvider;
  }

  public static MembersInjector<WorkoutDetailRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    return new WorkoutDetailRecyclerAdapter_MembersInjector(
        imageCacheProvider,
        viewTrackingAnalyticsHelperProvider,
        gymWorkoutsFormatterProvider,
        distanceFormatProvider);
  }

  @Override
  public void injectMembers(WorkoutDetailRecyclerAdapter instance) {
    // Provider values are fetched on every call, and any earlier values in these fields are
    // overwritten.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(
        instance, viewTrackingAnalyticsHelperProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
  }

  /**
   * A plain field write, allowed from here because the field is package-private and this class
   * shares its package; the value is stored without a null check.
   */
  public static void injectGymWorkoutsFormatter(
      WorkoutDetailRecyclerAdapter instance, GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  public static void injectDistanceFormat(
      WorkoutDetailRecyclerAdapter instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }
}
