/*
 * Builds RecordLiveTrackingManager objects for Dagger: the no-argument constructor creates a bare
 * instance, and get() then fills its ten dependency fields through the static setters of
 * RecordLiveTrackingManager_MembersInjector, taking one value from each held provider. The
 * providers are passed in once through create() and kept for the factory's lifetime. Every get()
 * call constructs a new manager and asks every provider again. Both classes must list the same
 * dependencies, because this class calls the injector's setters directly rather than going through
 * an injector instance.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordLiveTrackingManager_Factory implements Factory<RecordLiveTrackingManager> {
  /**
   * One provider per injected field of the manager. All ten are final and set only in the
   * constructor.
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
   * Private, so create() is the only way to build the factory. It stores the providers unchanged
   * and calls none of them, so no dependency is resolved until get() runs.
   */
  private RecordLiveTrackingManager_Factory(Provider<Context> contextProvider,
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
  public RecordLiveTrackingManager get() {
    // newInstance() returns an object whose injected fields are still unset, so every setter call
    // below must run before the instance is handed out.
    RecordLiveTrackingManager instance = newInstance();
    // The setters run in a fixed order, context first and recordTimer last. Each provider's get()
    // is called right before its own setter, so if a provider throws, the fields after it stay
    // unset and that half-built manager is never returned.
    RecordLiveTrackingManager_MembersInjector.injectContext(instance, contextProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectLiveTrackingManager(instance, liveTrackingManagerProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectHandler(instance, handlerProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectRecordTimerStorage(instance, recordTimerStorageProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    RecordLiveTrackingManager_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    return instance;
  }

  public static RecordLiveTrackingManager_Factory create(Provider<Context> contextProvider,
      Provider<LiveTrackingManager> liveTrackingManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<RecordLiveTrackingHandler> handlerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordTimerStorage> recordTimerStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<RecordTimer> recordTimerProvider) {
    return new RecordLiveTrackingManager_Factory(contextProvider, liveTrackingManagerProvider, userManagerProvider, ntpSystemTimeProvider, workoutManagerProvider, handlerProvider, recordStatsStorageProvider, recordTimerStorageProvider, dispatcherProvider, recordTimerProvider);
  }

  /**
   * Builds the manager with no dependencies at all. A caller that uses this method on its own must
   * fill the fields itself, for example through the members injector's setters.
   */
  public static RecordLiveTrackingManager newInstance() {
    return new RecordLiveTrackingManager();
  }
}
