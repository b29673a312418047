/*
 * Fills the nine dependency fields of an SHealthReadExercisesProcess from Dagger providers. create
 * stores one provider per dependency. injectMembers then calls get() on each provider and hands
 * the value to a matching static inject method, which assigns it straight to the target's field.
 * The static methods can also be called on their own, so a factory can reuse them on an instance
 * it built with its own constructor.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only providers and keeps no reference to the objects it fills, so one injector can serve
 * any number of SHealthReadExercisesProcess instances.
 */
public final class SHealthReadExercisesProcess_MembersInjector implements MembersInjector<SHealthReadExercisesProcess> {
  private final Provider<Context> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private final Provider<ActivityTypeMapper> activityTypeMapperProvider;

  /**
   * Private, so instances come only through create. Arguments are stored as given with no null
   * check, so a null provider fails only when injectMembers calls get() on it.
   */
  private SHealthReadExercisesProcess_MembersInjector(Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    this.contextProvider = contextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
    this.activityTypeMapperProvider = activityTypeMapperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, which keeps the concrete class
   * out of callers' signatures.
   */
  public static MembersInjector<SHealthReadExercisesProcess> create(
      Provider<Context> contextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    return new SHealthReadExercisesProcess_MembersInjector(contextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, activityTypeManagerProvider, userManagerProvider, workoutManagerProvider, workoutNameFormatProvider, sHealthJobHelperProvider, activityTypeMapperProvider);
  }

  @Override
  public void injectMembers(SHealthReadExercisesProcess instance) {
    // get() runs on every injectMembers call, so each target receives whatever the provider hands
    // out at that moment, whether a new or a shared object. The nine writes are independent field
    // assignments, so their order has no effect on the result.
    injectContext(instance, contextProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    injectActivityTypeMapper(instance, activityTypeMapperProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the target field must be visible
   * from this package. A null argument is stored as null.
   */
  public static void injectContext(SHealthReadExercisesProcess instance, Context context) {
    instance.context = context;
  }

  public static void injectMmfSystemTime(SHealthReadExercisesProcess instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  public static void injectSHealthConnectManager(SHealthReadExercisesProcess instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  public static void injectActivityTypeManager(SHealthReadExercisesProcess instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectUserManager(SHealthReadExercisesProcess instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWorkoutManager(SHealthReadExercisesProcess instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectWorkoutNameFormat(SHealthReadExercisesProcess instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectSHealthJobHelper(SHealthReadExercisesProcess instance,
      SHealthJobHelper sHealthJobHelper) {
    instance.sHealthJobHelper = sHealthJobHelper;
  }

  /**
   * Like the other inject methods, this overwrites any value already in the field, so calling it
   * after injectMembers replaces that dependency for the instance.
   */
  public static void injectActivityTypeMapper(SHealthReadExercisesProcess instance,
      ActivityTypeMapper activityTypeMapper) {
    instance.activityTypeMapper = activityTypeMapper;
  }
}
