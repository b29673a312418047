/*
 * Dagger factory that builds WorkoutDetailRecyclerAdapter and fills its injected fields from four
 * providers. get delegates to provideInstance, which calls the no-argument constructor, injects
 * the inherited fields first and then the adapter's own formatter fields through the static
 * methods of the adapter's MembersInjector. Each get call draws one value from every provider and
 * returns a new adapter.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutDetailRecyclerAdapter_Factory implements Factory<WorkoutDetailRecyclerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * Only stores the providers; their values are drawn when get or provideInstance runs.
   */
  public WorkoutDetailRecyclerAdapter_Factory(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.distanceFormatProvider = distanceFormatProvider;
  }

  @Override
  public WorkoutDetailRecyclerAdapter get() {
    return provideInstance(
        imageCacheProvider,
        viewTrackingAnalyticsHelperProvider,
        gymWorkoutsFormatterProvider,
        distanceFormatProvider);
  }

  public static WorkoutDetailRecyclerAdapter provideInstance(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    WorkoutDetailRecyclerAdapter instance = new WorkoutDetailRecyclerAdapter();
    // Inherited fields come first: the image cache goes through BaseRecyclerAdapter's injector and
    // the analytics helper through ViewTrackingRecyclerAdapter's, in the same order that
    // injectMembers uses.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(
        instance, viewTrackingAnalyticsHelperProvider.get());
    // These static injectors write the adapter's package-private fields directly; the routine
    // holder later reads both.
    WorkoutDetailRecyclerAdapter_MembersInjector.injectGymWorkoutsFormatter(
        instance, gymWorkoutsFormatterProvider.get());
    WorkoutDetailRecyclerAdapter_MembersInjector.injectDistanceFormat(
        instance, distanceFormatProvider.get());
    return instance;
  }

  /**
   * Unlike the shared instance in the coach module factory, each create call makes a new factory.
   */
  public static WorkoutDetailRecyclerAdapter_Factory create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    return new WorkoutDetailRecyclerAdapter_Factory(
        imageCacheProvider,
        viewTrackingAnalyticsHelperProvider,
        gymWorkoutsFormatterProvider,
        distanceFormatProvider);
  }

  /**
   * Returns an adapter on which no injection has been performed.
   */
  public static WorkoutDetailRecyclerAdapter newWorkoutDetailRecyclerAdapter() {
    return new WorkoutDetailRecyclerAdapter();
  }
}
