/*
 * Builds ready-to-use SHealthWriteExerciseProcess objects for Dagger. create stores four
 * providers. Each get() call constructs a fresh instance with the no-argument constructor and then
 * fills its four fields through the static inject methods of
 * SHealthWriteExerciseProcess_MembersInjector, using values pulled from those providers.
 * newInstance exposes the bare constructor, so an instance can be made with no fields set.
 */
package com.velvadex.android.sync.shealth.process;

import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SHealthWriteExerciseProcess_Factory implements Factory<SHealthWriteExerciseProcess> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private SHealthWriteExerciseProcess_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
  }

  @Override
  public SHealthWriteExerciseProcess get() {
    // newInstance leaves every injected field null, so all four inject calls below must run before
    // the instance is returned. Without them, process would throw a NullPointerException on its
    // first userManager call.
    SHealthWriteExerciseProcess instance = newInstance();
    SHealthWriteExerciseProcess_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    SHealthWriteExerciseProcess_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SHealthWriteExerciseProcess_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    SHealthWriteExerciseProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged; none of them is called until get().
   */
  public static SHealthWriteExerciseProcess_Factory create(
      Provider<WorkoutManager> workoutManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    return new SHealthWriteExerciseProcess_Factory(workoutManagerProvider, userManagerProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider);
  }

  public static SHealthWriteExerciseProcess newInstance() {
    return new SHealthWriteExerciseProcess();
  }
}
