/*
 * Fills the @Inject fields of an existing WorkoutListItem for Dagger. injectMembers takes one
 * value from each of eight providers and passes it to a matching static setter, which writes the
 * package-private field directly. WorkoutListItem_Factory calls the same static setters when it
 * builds new items, so each field is assigned the same way on both paths. Calling injectMembers
 * again on an item overwrites all eight fields with fresh provider values.
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutListItem_MembersInjector implements MembersInjector<WorkoutListItem> {
  /**
   * One provider per injected field, held for reuse across every injectMembers call.
   */
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<BaseApplication> applicationContextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> speedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public WorkoutListItem_MembersInjector(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BaseApplication> applicationContextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.speedFormatProvider = speedFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
  }

  /**
   * Static entry point that wraps the providers in a new injector without resolving them.
   */
  public static MembersInjector<WorkoutListItem> create(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BaseApplication> applicationContextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new WorkoutListItem_MembersInjector(activityTypeManagerProvider, activityTypeManagerHelperProvider, applicationContextProvider, durationFormatProvider, distanceFormatProvider, speedFormatProvider, workoutNameFormatProvider, workoutAttributionHelperProvider);
  }

  @Override
  public void injectMembers(WorkoutListItem instance) {
    // The order follows the field list; each setter is independent, so no field depends on another
    // being set first.
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectSpeedFormat(instance, speedFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
  }

  /**
   * The static setters assign package-private fields, which works only because this class shares
   * the item's package.
   */
  public static void injectActivityTypeManager(WorkoutListItem instance,
      ActivityTypeManager activityTypeManager) {
    // Receives the manager that initViewHolder later uses to fetch the workout's activity type.
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectActivityTypeManagerHelper(WorkoutListItem instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Used by getActivityTypeIcon to map a fetched activity type to an image resource.
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectApplicationContext(WorkoutListItem instance,
      BaseApplication applicationContext) {
    // Passed to the date formatter so dates render in the device locale.
    instance.applicationContext = applicationContext;
  }

  /**
   * Provides the text for the duration column from active time in whole seconds.
   */
  public static void injectDurationFormat(WorkoutListItem instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectDistanceFormat(WorkoutListItem instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  /**
   * Formats the pace derived from average speed, given the item's current activity type.
   */
  public static void injectSpeedFormat(WorkoutListItem instance, PaceSpeedFormat speedFormat) {
    instance.speedFormat = speedFormat;
  }

  /**
   * Builds the row title from the workout and its activity type, which may still be null.
   */
  public static void injectWorkoutNameFormat(WorkoutListItem instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  /**
   * Backs every attribution check that decides which chiclet icons a row shows.
   */
  public static void injectWorkoutAttributionHelper(WorkoutListItem instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }
}
