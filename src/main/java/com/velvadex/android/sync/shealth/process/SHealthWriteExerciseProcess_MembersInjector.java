/*
 * Assigns the four dependencies of an SHealthWriteExerciseProcess from stored providers.
 * injectMembers pulls one value from each provider and routes it through a static inject method
 * that writes the matching package-visible field. SHealthWriteExerciseProcess_Factory calls the
 * same static methods after constructing an instance, so both paths set the fields the same way.
 */
package com.velvadex.android.sync.shealth.process;

import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SHealthWriteExerciseProcess_MembersInjector implements MembersInjector<SHealthWriteExerciseProcess> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  /**
   * Private, so instances come only from create, which stores the providers as given without null
   * checks.
   */
  private SHealthWriteExerciseProcess_MembersInjector(Provider<WorkoutManager> workoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
  }

  public static MembersInjector<SHealthWriteExerciseProcess> create(
      Provider<WorkoutManager> workoutManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    return new SHealthWriteExerciseProcess_MembersInjector(workoutManagerProvider, userManagerProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider);
  }

  @Override
  public void injectMembers(SHealthWriteExerciseProcess instance) {
    // Every injectMembers call asks each provider again, so injecting the same instance twice can
    // replace its dependencies with different objects when a provider hands out new ones.
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. It overwrites the field
   * unconditionally, including with null.
   */
  public static void injectWorkoutManager(SHealthWriteExerciseProcess instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectUserManager(SHealthWriteExerciseProcess instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSHealthConnectManager(SHealthWriteExerciseProcess instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  public static void injectSHealthJobHelper(SHealthWriteExerciseProcess instance,
      SHealthJobHelper sHealthJobHelper) {
    instance.sHealthJobHelper = sHealthJobHelper;
  }
}
