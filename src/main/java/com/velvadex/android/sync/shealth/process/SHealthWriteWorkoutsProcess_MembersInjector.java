/*
 * Fills the six dependency fields of an existing SHealthWriteWorkoutsProcess. Providers are
 * captured once through create. injectMembers pulls one value from each and passes it to a static
 * inject method that assigns the field directly. SHealthWriteWorkoutsProcess_Factory reuses the
 * same static methods after calling the constructor, so factory-built and injector-filled objects
 * end up wired the same way.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SHealthWriteWorkoutsProcess_MembersInjector implements MembersInjector<SHealthWriteWorkoutsProcess> {
  private final Provider<Context> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  /**
   * Private, so the only way in is create. Providers are stored as given and are not invoked here.
   */
  private SHealthWriteWorkoutsProcess_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<SHealthWriteWorkoutsProcess> create(
      Provider<Context> contextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider) {
    return new SHealthWriteWorkoutsProcess_MembersInjector(contextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider, userManagerProvider, workoutManagerProvider);
  }

  @Override
  public void injectMembers(SHealthWriteWorkoutsProcess instance) {
    // Each provider's get() runs on every injectMembers call, and the writes are plain field
    // assignments, so their order does not affect the result. The sharedPrefs field is left alone,
    // so an instance that has already cached its preferences keeps that cache even if a new
    // context is injected.
    injectContext(instance, contextProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
  }

  /**
   * getSharedPrefs later uses this context to open the preferences file, so it must be non-null
   * before process runs.
   */
  public static void injectContext(SHealthWriteWorkoutsProcess instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkoutManager(SHealthWriteWorkoutsProcess instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectUserManager(SHealthWriteWorkoutsProcess instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSHealthConnectManager(SHealthWriteWorkoutsProcess instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  public static void injectSHealthJobHelper(SHealthWriteWorkoutsProcess instance,
      SHealthJobHelper sHealthJobHelper) {
    instance.sHealthJobHelper = sHealthJobHelper;
  }

  /**
   * mmfSystemTime supplies both the default last-sync time and the value saved after a successful
   * run, so replacing it changes where the next sync window starts.
   */
  public static void injectMmfSystemTime(SHealthWriteWorkoutsProcess instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }
}
