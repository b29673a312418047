/*
 * Builds a PendingWorkoutManager by calling its empty constructor, then filling its eight injected
 * fields through the static setters of PendingWorkoutManager_MembersInjector. The providers are
 * captured once in create(), and each get() call builds and fills a new instance from them. Five
 * dependencies are resolved to objects at get() time. The three task providers are handed over
 * unresolved, so the manager can draw a task from them for each operation.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingWorkoutManager_Factory implements Factory<PendingWorkoutManager> {
  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  /**
   * Kept as a Provider and passed on as one, not resolved here; createPendingWorkout calls get()
   * on it for every pending workout it creates.
   */
  private final Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider;

  private final Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

  private final Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider;

  private final Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  /**
   * This field lacks the Provider suffix the others use; it supplies the DispatcherProvider that
   * getNotReadyPendingWorkout passes to each GetNotReadyPendingWorkout it builds.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create(); it stores the providers and resolves none of
   * them.
   */
  private PendingWorkoutManager_Factory(Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider,
      Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.createPendingWorkoutProvider = createPendingWorkoutProvider;
    this.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
    this.deleteAllCompletePendingWorkoutProvider = deleteAllCompletePendingWorkoutProvider;
    this.pendingWorkoutProcessorProvider = pendingWorkoutProcessorProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PendingWorkoutManager get() {
    // The constructor sets no dependencies, so every field of the instance stays null until the
    // inject calls below run; returning earlier would hand out a manager whose methods fail on
    // first use.
    PendingWorkoutManager instance = newInstance();
    PendingWorkoutManager_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    // These three lines pass the provider objects themselves, unlike the lines around them that
    // call get(), because the manager's matching fields are Provider types it queries for each
    // operation.
    PendingWorkoutManager_MembersInjector.injectCreatePendingWorkoutProvider(instance, createPendingWorkoutProvider);
    PendingWorkoutManager_MembersInjector.injectDeletePendingWorkoutProvider(instance, deletePendingWorkoutProvider);
    PendingWorkoutManager_MembersInjector.injectDeleteAllCompletePendingWorkoutProvider(instance, deleteAllCompletePendingWorkoutProvider);
    // The processor is resolved once here; registerCallback and unregisterCallback later attach
    // the manager to this same object.
    PendingWorkoutManager_MembersInjector.injectPendingWorkoutProcessor(instance, pendingWorkoutProcessorProvider.get());
    PendingWorkoutManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PendingWorkoutManager_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    PendingWorkoutManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  public static PendingWorkoutManager_Factory create(
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider,
      Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PendingWorkoutManager_Factory(workoutDataSourceProvider, createPendingWorkoutProvider, deletePendingWorkoutProvider, deleteAllCompletePendingWorkoutProvider, pendingWorkoutProcessorProvider, userManagerProvider, recordStatsStorageProvider, dispatcherProvider);
  }

  public static PendingWorkoutManager newInstance() {
    return new PendingWorkoutManager();
  }
}
