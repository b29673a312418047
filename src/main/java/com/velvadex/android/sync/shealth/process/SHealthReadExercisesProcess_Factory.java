/*
 * Builds SHealthReadExercisesProcess instances for Dagger from nine providers, one for each
 * injected field. create() captures the providers. Each get() constructs a bare instance through
 * newInstance() and then sets every field through the members injector, taking a fresh value from
 * each provider on each call.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SHealthReadExercisesProcess_Factory implements Factory<SHealthReadExercisesProcess> {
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
   * Private, so instances come only from create(). The constructor just stores the providers and
   * resolves nothing yet.
   */
  private SHealthReadExercisesProcess_Factory(
      Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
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

  @Override
  public SHealthReadExercisesProcess get() {
    // The instance has no dependencies until the injector calls below set them, so it must not be
    // used before they run.
    SHealthReadExercisesProcess instance = newInstance();
    // Each provider's get() is called once per instance built here, so whether instances share a
    // dependency depends on that provider's scope.
    SHealthReadExercisesProcess_MembersInjector.injectContext(instance, contextProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectActivityTypeMapper(instance, activityTypeMapperProvider.get());
    return instance;
  }

  /**
   * Static entry point used to wire the factory; the providers are stored as given.
   */
  public static SHealthReadExercisesProcess_Factory create(
      Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    return new SHealthReadExercisesProcess_Factory(contextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, activityTypeManagerProvider, userManagerProvider, workoutManagerProvider, workoutNameFormatProvider, sHealthJobHelperProvider, activityTypeMapperProvider);
  }

  /**
   * Returns an uninjected instance whose fields are all still null.
   */
  public static SHealthReadExercisesProcess newInstance() {
    return new SHealthReadExercisesProcess();
  }
}
