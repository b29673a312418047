/*
 * Builds fully injected WorkoutListItem instances for Dagger. It keeps one Provider per injected
 * field, and each get call creates a new item with the no-argument constructor, pulls one value
 * from every provider and writes it through the static setters of WorkoutListItem_MembersInjector.
 * No instance is cached, so every call returns a separate item that needs its own init. The static
 * create and provideInstance methods let callers use the same steps without keeping a factory
 * object.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutListItem_Factory implements Factory<WorkoutListItem> {
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<BaseApplication> applicationContextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> speedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public WorkoutListItem_Factory(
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

  @Override
  public WorkoutListItem get() {
    // Delegates to the static path, so get and provideInstance always build items the same way.
    return provideInstance(activityTypeManagerProvider, activityTypeManagerHelperProvider, applicationContextProvider, durationFormatProvider, distanceFormatProvider, speedFormatProvider, workoutNameFormatProvider, workoutAttributionHelperProvider);
  }

  public static WorkoutListItem provideInstance(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BaseApplication> applicationContextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    // Created first with the empty constructor; every field is then assigned directly instead of
    // through constructor arguments.
    WorkoutListItem instance = new WorkoutListItem();
    // Each provider's get is called once per new item, so a provider that is not scoped hands
    // every item its own dependency.
    WorkoutListItem_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    WorkoutListItem_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    WorkoutListItem_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    WorkoutListItem_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutListItem_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutListItem_MembersInjector.injectSpeedFormat(instance, speedFormatProvider.get());
    WorkoutListItem_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    WorkoutListItem_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // The returned item still has no workout or selection manager; the caller must invoke init
    // before binding it to a holder.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them.
   */
  public static WorkoutListItem_Factory create(
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<BaseApplication> applicationContextProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> speedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider) {
    return new WorkoutListItem_Factory(activityTypeManagerProvider, activityTypeManagerHelperProvider, applicationContextProvider, durationFormatProvider, distanceFormatProvider, speedFormatProvider, workoutNameFormatProvider, workoutAttributionHelperProvider);
  }

  /**
   * Returns an item whose injected fields are all left null, so its formatting and attribution
   * getters cannot run until the fields are filled, for example through
   * WorkoutListItem_MembersInjector.
   */
  public static WorkoutListItem newWorkoutListItem() {
    return new WorkoutListItem();
  }
}
