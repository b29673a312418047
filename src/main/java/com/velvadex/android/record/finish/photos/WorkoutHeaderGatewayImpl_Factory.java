/*
 * Assembles WorkoutHeaderGatewayImpl for Dagger from five providers: the workout and activity-type
 * managers, the name and date-time formatters, and an activity-type helper. create stores them in
 * the order given, and each get resolves all five and passes them to newInstance, which constructs
 * a new gateway every time.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutHeaderGatewayImpl_Factory implements Factory<WorkoutHeaderGatewayImpl> {
  // Each provider field matches one constructor parameter of the gateway, in the same order that
  // newInstance takes them.
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  // Private, so callers obtain the factory only through create.
  private WorkoutHeaderGatewayImpl_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public WorkoutHeaderGatewayImpl get() {
    // All five providers are resolved on every get, left to right in argument order; if any of
    // them throws, no gateway is built.
    return newInstance(workoutManagerProvider.get(), activityTypeManagerProvider.get(), workoutNameFormatProvider.get(), dateTimeFormatProvider.get(), activityTypeManagerHelperProvider.get());
  }

  public static WorkoutHeaderGatewayImpl_Factory create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    // Arguments are passed by position, but each has a distinct type, so a reordering would fail
    // to compile rather than miswire.
    return new WorkoutHeaderGatewayImpl_Factory(workoutManagerProvider, activityTypeManagerProvider, workoutNameFormatProvider, dateTimeFormatProvider, activityTypeManagerHelperProvider);
  }

  public static WorkoutHeaderGatewayImpl newInstance(WorkoutManager workoutManager,
      ActivityTypeManager activityTypeManager, WorkoutNameFormat workoutNameFormat,
      DateTimeFormat dateTimeFormat, ActivityTypeManagerHelper activityTypeManagerHelper) {
    // Constructor order is workout manager, activity-type manager, name format, date-time format,
    // then helper.
    return new WorkoutHeaderGatewayImpl(workoutManager, activityTypeManager, workoutNameFormat, dateTimeFormat, activityTypeManagerHelper);
  }
}
