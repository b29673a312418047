package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Manages all pending workout operations.
 * Operations are either fire-and-forget or use callbacks to notify the user when the operation has been completed.
 */
@Singleton
public class PendingWorkoutManager implements PendingWorkoutProcessor.EventPostedCallback {

    /**
     * Untethered workouts with a time taken below this are rejected, so 119 fails and 120 passes.
     * The value is compared with WorkoutInfo.getTimeTaken(), so it shares that field's unit.
     */
    private static final int MIN_UNTETHERED_WORKOUT_DURATION = 120;

    @Inject
    WorkoutDataSource workoutDataSource;

    @Inject
    Provider<CreatePendingWorkoutTask> createPendingWorkoutProvider;

    @Inject
    Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

    @Inject
    Provider<DeleteAllCompletePendingWorkoutTask> deleteAllCompletePendingWorkoutProvider;

    @Inject
    PendingWorkoutProcessor pendingWorkoutProcessor;

    @Inject
    UserManager userManager;

    @Inject
    RecordStatsStorage recordStatsStorage;

    @Inject
    DispatcherProvider dispatcherProvider;

    /**
     * Plain ArrayList with no locking. Registration, unregistration and event dispatch must not
     * run concurrently on different threads, or iteration in eventPosted can fail.
     */
    private List<PendingWorkoutManagerCallback> callbacks = new ArrayList<>();

    // true if the pending workout processor is running
    private boolean pendingWorkoutProcessRunning = false;

    @Inject
    public PendingWorkoutManager() {

    }

    /**
     * Random id that is not stored anywhere, unlike createRecordLocalId. Each call gives a new
     * value.
     */
    public static String createManualLocalId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Create a unique local id value and store it in the user info
     */
    synchronized public static String createRecordLocalId() {
        // The id is persisted under "RecordLocalId" so getRecordLocalId can return it later.
        // Calling this again overwrites the previous id.
        String recordId = UUID.randomUUID().toString();
        UserInfo.setUserInfoDataString("RecordLocalId", recordId);
        return recordId;
    }

    /**
     * Creates and starts the task that creates the pending workout.
     * The callback receives the created PendingWorkout, or the failure
     */
    public CoroutineTask<Void, PendingWorkout> createPendingWorkout(final PendingWorkout pendingWorkout, final WorkoutInfo workoutInfo, final CreatePendingWorkoutCallback callback) {
        // A fresh task comes from the provider on every call, so concurrent creations never share
        // setter state. The setters must run before execute().
        final CreatePendingWorkoutTask createPendingWorkoutTask = createPendingWorkoutProvider.get();
        createPendingWorkoutTask.setPendingWorkout(pendingWorkout);
        createPendingWorkoutTask.setWorkoutInfo(workoutInfo);
        createPendingWorkoutTask.setCallback(callback);
        createPendingWorkoutTask.execute();
        return createPendingWorkoutTask;
    }

    public PendingWorkout createPendingWorkoutFromWorkoutInfo(WorkoutInfo workoutInfo, PendingWorkoutSource pendingWorkoutSource) {
        // Only Atlas file sources are length-checked. A too-short untethered workout yields null,
        // and callers must handle that null.
        if (isUntetheredWorkout(pendingWorkoutSource) && !isValidUntetheredWorkout(workoutInfo)) {
            return null;
        }
        
        // The current user's id is written into both the workout info and the pending workout so
        // the two records agree.
        workoutInfo.setUserId(userManager.getCurrentUser().getId());
        PendingWorkout pendingWorkout = new PendingWorkout();
        pendingWorkout.setWorkoutInfo(workoutInfo);
        pendingWorkout.setUserId(userManager.getCurrentUser().getId());
        pendingWorkout.setPhotoInfo(recordStatsStorage.getWorkoutPhotoUrls());
        pendingWorkout.setSource(pendingWorkoutSource);
        // New pending workouts start PREPARED, with no fatal error and ready, so the ready-workout
        // queries pick them up.
        pendingWorkout.setFatalError(false);
        pendingWorkout.setReady(true);
        pendingWorkout.setWorkoutState(PendingWorkoutState.PREPARED);

        return pendingWorkout;
    }

    public void deleteAllPendingWorkouts() {
        final DeleteAllCompletePendingWorkoutTask deleteAllCompletePendingWorkoutTask = deleteAllCompletePendingWorkoutProvider.get();
        deleteAllCompletePendingWorkoutTask.execute();
    }

    /**
     * Deletes the given pending workout
     */
    public void deletePendingWorkout(PendingWorkout pendingWorkout, DeletePendingWorkoutCallback callback) {

        DeletePendingWorkout deletePendingWorkout = deletePendingWorkoutProvider.get();
        deletePendingWorkout.setCallback(callback);
        // The delete task takes a list, and a single workout is wrapped as a one-element list.
        deletePendingWorkout.execute(Collections.singletonList(pendingWorkout));
    }

    /**
     * @return a new task used to delete pending workouts
     */
    public DeletePendingWorkout getDeletePendingWorkout() {
        return deletePendingWorkoutProvider.get();
    }

    /**
     * Returns the Workout href set for the pending workout with the given reference key.
     *
     * @return WorkoutRef href, null if the reference key is null
     */
    public WorkoutRef getHrefForReferenceKey(String pendingWorkoutReferenceKey) {
        // A null key short-circuits here and is never passed to the processor.
        if (pendingWorkoutReferenceKey == null) {
            return null;
        }
        return pendingWorkoutProcessor.getHrefForReferenceKey(pendingWorkoutReferenceKey);
    }

    /**
     * Starts a task that fetches the next not ready pending workout and reports it to the callback.
     * Returns the started task
     */
    public Retriever<?, ?, ?> getNotReadyPendingWorkout(GetNotReadyPendingWorkoutCallback notReadyPendingWorkoutCallback) {
        // Built directly rather than injected, so the data source and dispatcher are passed in by
        // hand.
        GetNotReadyPendingWorkout getNotReadyPendingWorkout = new GetNotReadyPendingWorkout(workoutDataSource, dispatcherProvider);
        getNotReadyPendingWorkout.setCallback(notReadyPendingWorkoutCallback);
        getNotReadyPendingWorkout.execute();
        return getNotReadyPendingWorkout;
    }

    /**
     * Returns the next not ready PendingWorkout with its workout info.
     * Must be called from a background thread.
     */
    public PendingWorkout getNotReadyPendingWorkout() {
        // Throws if called on the main thread, because the data source query runs synchronously.
        Utils.assertBackgroundThread();
        return workoutDataSource.getNextNotReadyPendingSaveWithWorkoutInfo();
    }


    /**
     * Get the number of pending workouts that are not ready to be synced
     */
    public long getNotReadyPendingWorkoutCount() {
        return workoutDataSource.getNotReadyPendingWorkoutCount();
    }

    /**
     * Get the associated pending workout via the workout reference key
     */
    public PendingWorkout getPendingWorkoutByReferenceKey(String workoutReferenceKey) {
        return workoutDataSource.getPendingWorkoutByReferenceKey(workoutReferenceKey);
    }

    public long getReadyPendingWorkoutCount() {
        return workoutDataSource.getReadyPendingWorkoutCount();
    }

    synchronized public static String getRecordLocalId() {
        String recordId = UserInfo.getUserInfoDataString("RecordLocalId");
        return recordId;
    }

    /**
     * Get all ready pending workouts with their workout info.
     * Must be called in the background.
     */
    public List<PendingWorkout> getReadyPendingWorkouts() {
        // Same background-thread requirement as getNotReadyPendingWorkout, enforced through the
        // SDK precondition helper.
        Precondition.isInBackground();
        return workoutDataSource.getAllReadyPendingSaveWithWorkoutInfo();
    }

    /**
     * Get the list of all pending workouts, including those with fatal errors.
     * @return list of pending workouts including fatal error workouts
     */
    public List<PendingWorkout> getReadyPendingWorkoutsIncludingFatalErrors() {
        Precondition.isInBackground();
        return workoutDataSource.getAllPendingWorkoutsIncludingFatalErrorWorkouts();
    }

    /**
     * Get the current running state of the pending workout processor
     * @return boolean running state
     */
    public boolean isPendingWorkoutProcessorRunning() {
        return pendingWorkoutProcessRunning;
    }

    /**
     * Check if the pending workout comes from an Atlas workout file
     * @param pendingWorkoutSource type of workout
     * @return true if pending workout is untethred type
     */
    public boolean isUntetheredWorkout(PendingWorkoutSource pendingWorkoutSource) {
        // Any of the three Atlas workout-file sources counts as untethered. A new Atlas source
        // must be added here to get the minimum-duration check.
        return pendingWorkoutSource == PendingWorkoutSource.ATLAS_WORKOUT_FILE ||
               pendingWorkoutSource == PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE ||
               pendingWorkoutSource == PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE;
    }

    public boolean isValidUntetheredWorkout(WorkoutInfo workoutInfo) {
        int timeTaken = workoutInfo.getTimeTaken();
        // The comparison is inclusive, so a duration exactly equal to the minimum is valid.
        boolean isGpsUntethered = timeTaken >= MIN_UNTETHERED_WORKOUT_DURATION;
        if (!isGpsUntethered) {
            MmfLogger.info(PendingWorkoutManager.class, "Found invalid untethered pending workout. This workout will not be synced or saved. Duration: " + timeTaken, LogTags.SYNC, LogTags.WORKOUT);
        }
        return isGpsUntethered;
    }

    /**
     * Registers a callback for the processing begun, processed and updated events.
     * @param pendingWorkoutManagerCallback callback to add
     */
    public void registerCallback(PendingWorkoutManagerCallback pendingWorkoutManagerCallback) {
        // Duplicate registrations are ignored, so each callback gets every event once.
        if (!callbacks.contains(pendingWorkoutManagerCallback)) {
            callbacks.add(pendingWorkoutManagerCallback);
        }

        // Connect the processor to the manager
        getPendingWorkoutProcessor();
    }

    /**
     * Syncs all ready pending workouts, excluding those with fatal errors.
     * Must be called from a background thread.
     * @return the result of the pending workout processor
     */
    public Result saveAllReadyPendingWorkouts() {
        return saveAllReadyPendingWorkouts(false);
    }

    public Result saveAllReadyPendingWorkoutsIncludingFatals(){
        return saveAllReadyPendingWorkouts(true);

    }

    /**
     * Save pending workout and its time series in the db on the calling background thread
     */
    public void savePendingWorkoutInDatabaseSynchronous(PendingWorkout pendingWorkout, WorkoutInfo workoutInfo) {
        Utils.assertBackgroundThread();

        // The workout info is saved before its time series. Empty or null series are skipped
        // entirely.
        workoutDataSource.savePendingWorkoutInfo(workoutInfo, pendingWorkout);
        List<TimeSeries> timeSeries = workoutInfo.getTimeSeries();
        if (timeSeries != null && !timeSeries.isEmpty()) {
            workoutDataSource.saveTimeSeriesList(timeSeries);
        }
    }

    /**
     * Unregister callback
     * @param pendingWorkoutManagerCallback remove existing callback to pending workout manager
     */
    public void unregisterCallback(PendingWorkoutManagerCallback pendingWorkoutManagerCallback) {
        callbacks.remove(pendingWorkoutManagerCallback);

        // Connect the processor to the manager
        getPendingWorkoutProcessor();
    }

    /**
     * Orchestrates the syncing for pending workouts
     * @param includeFatals whether workouts with fatal errors are processed too
     * @return Result of the pending workout processor.
     */
    private Result saveAllReadyPendingWorkouts(boolean includeFatals) {
        Utils.assertBackgroundThread();
        // A second concurrent sync gets RETRY instead of running in parallel. The flag is a plain
        // field, so the check and set are not atomic across threads.
        if (pendingWorkoutProcessRunning) {
            return Result.RETRY;
        }
        try {
            // set flag indicating that we are running
            pendingWorkoutProcessRunning = true;
            return pendingWorkoutProcessor.processAllPendingWorkouts(includeFatals);
        } finally {
            // The flag is cleared in finally, so an exception from the processor does not leave
            // the manager stuck reporting RETRY.
            pendingWorkoutProcessRunning = false;
        }
    }

    private PendingWorkoutProcessor getPendingWorkoutProcessor() {
        // Connect the processor to the manager
        pendingWorkoutProcessor.registerCallback(this);
        return pendingWorkoutProcessor;
    }

    @Override
    public void eventPosted(Object event) {
        // Events are dropped when no callback is registered. They are not queued for later
        // listeners.
        if (callbacks.isEmpty()) {
            return;
        }

        // Each event type maps to one callback method. Any other event type is ignored.
        if (event instanceof ProcessPendingWorkoutBegin) {
            for (PendingWorkoutManagerCallback callback : callbacks) {
                callback.onPendingWorkoutProcessingBegun(ProcessPendingWorkoutBegin.getWorkoutOf((ProcessPendingWorkoutBegin) event));
            }
        }
        else if (event instanceof ProcessPendingWorkoutEnd) {
            for (PendingWorkoutManagerCallback callback : callbacks) {
                callback.onPendingWorkoutProcessed(ProcessPendingWorkoutEnd.getWorkoutOf((ProcessPendingWorkoutEnd) event),
                        ProcessPendingWorkoutEnd.getResultOf((ProcessPendingWorkoutEnd) event));
            }
        }
        else if (event instanceof WorkoutUpdated) {
            for (PendingWorkoutManagerCallback callback : callbacks) {
                callback.onPendingWorkoutUpdated(((WorkoutUpdated) event).getWorkout());
            }
        }
    }

    /**
     * Used as a call-back to report the result of creating a pending workout
     */
    public interface CreatePendingWorkoutCallback {

        void onSuccess(PendingWorkout pendingWorkout);

        void onFailed(Throwable t);
    }

    public interface DeletePendingWorkoutCallback {

        void onSuccess();

        void onFailed();

    }

    /**
     * Outcome of processing. RETRY is also returned when a sync is already in progress.
     */
    public enum Result {
        FATAL_ERROR,
        DUPLICATE,
        RETRY,
        RETRY_BACKOFF,
        SUCCESS,
        UNKNOWN
    }

    public static class ProcessPendingWorkoutBegin {
        private Workout workout;

        public ProcessPendingWorkoutBegin(final Workout workout) {
            this.workout = workout;
        }

        /**
         * Static accessor equivalent to getWorkout(). The event must not be null.
         */
        public static Workout getWorkoutOf(final ProcessPendingWorkoutBegin event) {
            return event.workout;
        }

        public Workout getWorkout() {
            return workout;
        }
    }

    public static class ProcessPendingWorkoutEnd {
        private Workout workout;
        private Result result;

        public ProcessPendingWorkoutEnd(final Workout workout, final Result result) {
            this.workout = workout;
            this.result = result;
        }

        /**
         * Static accessors equivalent to the instance getters.
         */
        public static Result getResultOf(final ProcessPendingWorkoutEnd event) {
            return event.result;
        }

        public static Workout getWorkoutOf(final ProcessPendingWorkoutEnd event) {
            return event.workout;
        }

        public Result getResult() {
            return result;
        }

        public Workout getWorkout() {
            return workout;
        }

    }

    public interface PendingWorkoutManagerCallback {

        void onPendingWorkoutProcessingBegun(Workout workout);

        void onPendingWorkoutProcessed(Workout workout, Result result);

        void onPendingWorkoutUpdated(Workout workout);

    }

    public interface GetNotReadyPendingWorkoutCallback extends ResponseCallback<PendingWorkout> {}

}
