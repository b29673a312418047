/*
 * Fills the dependency fields of an existing RecordLiveTrackingManager for Dagger. Ten providers
 * are captured once by create(). injectMembers() then asks each provider for a value and hands it
 * to a matching static setter, which writes straight into the manager's field. The setters are
 * public and static so that RecordLiveTrackingManager_Factory can call them on objects it has just
 * constructed, without holding an injector of its own. They assign the manager's fields by name
 * from this package, so those fields cannot be private, and renaming one means renaming it here
 * too.
 */
package com.velvadex.android.activity.livetracking;

import android.content.Context;

import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecordLiveTrackingManager_MembersInjector implements MembersInjector<RecordLiveTrackingManager> {
  /**
   * Providers are kept in the same order as the create() parameters. None of them is called until
   * injectMembers() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LiveTrackingManager> liveTrackingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<RecordLiveTrackingHandler> handlerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<RecordTimerStorage> recordTimerStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * Private, with create() as the public entry point. It only stores the providers, so building an
   * injector has no side effects.
   */
  private RecordLiveTrackingManager_MembersInjector(Provider<Context> contextProvider,
      Provider<LiveTrackingManager> liveTrackingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<RecordLiveTrackingHandler> handlerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordTimerStorage> recordTimerStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<RecordTimer> recordTimerProvider) {
    this.contextProvider = contextProvider;
    this.liveTrackingManagerProvider = liveTrackingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.handlerProvider = handlerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordTimerStorageProvider = recordTimerStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.recordTimerProvider = recordTimerProvider;
  }

  @Override
  public void injectMembers(RecordLiveTrackingManager instance) {
    // Each line resolves one provider and assigns the value at once. Fields already set on the
    // instance are overwritten, and a second injectMembers() call fetches a second value from each
    // provider.
    injectContext(instance, contextProvider.get());
    injectLiveTrackingManager(instance, liveTrackingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than this concrete class, so callers depend only
   * on injectMembers().
   */
  public static MembersInjector<RecordLiveTrackingManager> create(
      Provider<Context> contextProvider,
      Provider<LiveTrackingManager> liveTrackingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<RecordLiveTrackingHandler> handlerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordTimerStorage> recordTimerStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<RecordTimer> recordTimerProvider) {
    return new RecordLiveTrackingManager_MembersInjector(contextProvider, liveTrackingManagerProvider, userManagerProvider, ntpSystemTimeProvider, workoutManagerProvider, handlerProvider, recordStatsStorageProvider, recordTimerStorageProvider, dispatcherProvider, recordTimerProvider);
  }

  /**
   * Each setter is a single field write with no null check, so a null from a provider is stored as
   * null on the manager.
   */
  public static void injectContext(RecordLiveTrackingManager instance, Context context) {
    instance.context = context;
  }

  public static void injectLiveTrackingManager(RecordLiveTrackingManager instance,
      LiveTrackingManager liveTrackingManager) {
    instance.liveTrackingManager = liveTrackingManager;
  }

  public static void injectUserManager(RecordLiveTrackingManager instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNtpSystemTime(RecordLiveTrackingManager instance,
      NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  public static void injectWorkoutManager(RecordLiveTrackingManager instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  /**
   * Follows the same single-assignment pattern. Both callers run it sixth, after the workout
   * manager and before the stats storage.
   */
  public static void injectHandler(RecordLiveTrackingManager instance,
      RecordLiveTrackingHandler handler) {
    instance.handler = handler;
  }

  public static void injectRecordStatsStorage(RecordLiveTrackingManager instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  public static void injectRecordTimerStorage(RecordLiveTrackingManager instance,
      RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  public static void injectDispatcherProvider(RecordLiveTrackingManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * This is the last setter in both call orders. Once it returns from injectMembers() or from the
   * factory's get(), all ten fields have been written.
   */
  public static void injectRecordTimer(RecordLiveTrackingManager instance,
      RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }
}
