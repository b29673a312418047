/*
 * Writes PendingWorkoutManager's injected fields onto an instance that already exists, either all
 * at once through injectMembers or one field at a time through the static inject methods. The
 * static methods assign the package-private fields directly, which works only because this class
 * shares the manager's package; PendingWorkoutManager_Factory reuses them instead of holding an
 * injector. injectMembers resolves five providers to objects and passes the three task providers
 * through unresolved, the same split the factory applies. No setter depends on another, so their
 * order does not matter, but every one must run before the manager is used.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PendingWorkoutManager_MembersInjector implements MembersInjector<PendingWorkoutManager> {
  /**
   * Each of these eight fields is set once in the constructor and reused by every injectMembers
   * call, so injecting several managers draws from the same providers.
   */
  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider;

  private final Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

  private final Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider;

  private final Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private; instances come only from create(), which just forwards its eight arguments.
   */
  private PendingWorkoutManager_MembersInjector(
      Provider<WorkoutDataSource> workoutDataSourceProvider,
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

  public static MembersInjector<PendingWorkoutManager> create(
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider,
      Provider<PendingWorkoutProcessor> pendingWorkoutProcessorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PendingWorkoutManager_MembersInjector(workoutDataSourceProvider, createPendingWorkoutProvider, deletePendingWorkoutProvider, deleteAllCompletePendingWorkoutProvider, pendingWorkoutProcessorProvider, userManagerProvider, recordStatsStorageProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(PendingWorkoutManager instance) {
    // Calling get() here means the manager keeps one WorkoutDataSource for its lifetime, shared by
    // all of its queries and saves.
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    // Passed unresolved because the field is a Provider; CreatePendingWorkoutTask objects are
    // drawn from it inside createPendingWorkout.
    injectCreatePendingWorkoutProvider(instance, createPendingWorkoutProvider);
    injectDeletePendingWorkoutProvider(instance, deletePendingWorkoutProvider);
    injectDeleteAllCompletePendingWorkoutProvider(instance, deleteAllCompletePendingWorkoutProvider);
    // The processor is stored here before any callback is registered; the manager's
    // registerCallback only attaches itself to whatever object this line stored.
    injectPendingWorkoutProcessor(instance, pendingWorkoutProcessorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectWorkoutDataSource(PendingWorkoutManager instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  /**
   * Accepts javax.inject.Provider, the type of the manager's field, so the provider passed in
   * becomes that field as it is.
   */
  public static void injectCreatePendingWorkoutProvider(PendingWorkoutManager instance,
      javax.inject.Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider) {
    instance.createPendingWorkoutProvider = createPendingWorkoutProvider;
  }

  public static void injectDeletePendingWorkoutProvider(PendingWorkoutManager instance,
      javax.inject.Provider<DeletePendingWorkout> deletePendingWorkoutProvider) {
    instance.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
  }

  public static void injectDeleteAllCompletePendingWorkoutProvider(PendingWorkoutManager instance,
      javax.inject.Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider) {
    instance.deleteAllCompletePendingWorkoutProvider = deleteAllCompletePendingWorkoutProvider;
  }

  /**
   * The object set here is the one saveAllReadyPendingWorkouts calls processAllPendingWorkouts on,
   * with includeFatals false or true.
   */
  public static void injectPendingWorkoutProcessor(PendingWorkoutManager instance,
      PendingWorkoutProcessor pendingWorkoutProcessor) {
    instance.pendingWorkoutProcessor = pendingWorkoutProcessor;
  }

  public static void injectUserManager(PendingWorkoutManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRecordStatsStorage(PendingWorkoutManager instance,
      RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  public static void injectDispatcherProvider(PendingWorkoutManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
