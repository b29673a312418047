/*
 * Produces SHealthWriteWorkoutsProcess objects with all six injected fields set. create keeps one
 * provider per dependency. get() constructs a bare instance through newInstance, then pulls a
 * value from each provider and hands it to the matching static inject method of
 * SHealthWriteWorkoutsProcess_MembersInjector. Each get() call yields a new process object, so the
 * lazily cached SharedPreferences field starts empty for every instance.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SHealthWriteWorkoutsProcess_Factory implements Factory<SHealthWriteWorkoutsProcess> {
  private final Provider<Context> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private SHealthWriteWorkoutsProcess_Factory(Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider) {
    this.contextProvider = contextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  @Override
  public SHealthWriteWorkoutsProcess get() {
    // context and mmfSystemTime matter as much as the managers. getSharedPrefs needs context and
    // getLastSyncd needs mmfSystemTime, so leaving either null makes process throw once it
    // computes the sync window.
    SHealthWriteWorkoutsProcess instance = newInstance();
    SHealthWriteWorkoutsProcess_MembersInjector.injectContext(instance, contextProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is created until the first get().
   */
  public static SHealthWriteWorkoutsProcess_Factory create(Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider) {
    return new SHealthWriteWorkoutsProcess_Factory(contextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider, userManagerProvider, workoutManagerProvider);
  }

  /**
   * Returns an instance whose fields are all null, so it is usable only once a caller injects
   * them.
   */
  public static SHealthWriteWorkoutsProcess newInstance() {
    return new SHealthWriteWorkoutsProcess();
  }
}
