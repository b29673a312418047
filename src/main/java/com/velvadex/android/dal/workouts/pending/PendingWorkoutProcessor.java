/*
 * Uploads workouts stored locally as pending rows to the server and finishes the follow-up work
 * for each one. processAllPendingWorkouts checks connectivity, loads and sorts the pending rows,
 * runs processPendingWorkout on each, and folds the per-workout results into one overall result in
 * which backoff outranks retry. processPendingWorkout turns the stored record into a Workout and
 * drops Atlas-source workouts that overlap a matching server workout. Otherwise it saves the
 * workout, runs the photo, fitness session, training plan, Health Connect and S Health steps, then
 * deletes the local rows. Failures become retry, backoff or fatal states that are written back to
 * the database, and progress events reach registered callbacks on the main thread.
 */
package com.velvadex.android.dal.workouts.pending;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibility;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.UaRequestFailedException;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;
import com.ua.jalriro.api.studio.StudioUploadManager;

import io.uacf.core.api.UacfApiException;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.logging.EventLogHarness;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Dependencies are field-injected, so every injected field is null until the injector fills it
 * after the empty constructor has run, and no method may be called before that.
 */
public class PendingWorkoutProcessor {

    public static final String TAG = "PendingWorkoutProcessor";

    /**
     * Maps a WorkoutInfo local id (the reference key) to the server WorkoutRef once that workout
     * has been saved. getHrefForReferenceKey reads it. This class only ever adds entries.
     */
    private final ConcurrentHashMap<String, WorkoutRef> pendingWorkoutMap = new ConcurrentHashMap<>();

    @Inject
    WorkoutDataSource workoutDataSource;

    @Inject
    UserManager userManager;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    TrainingPlanManager trainingPlanManager;

    @Inject
    FitnessSessionServiceSdk fitnessSessionServiceSdk;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    AnalyticsManager analytics;

    @Inject
    Context appContext;

    @Inject
    PendingWorkoutDataEmitter pendingWorkoutDataEmitter;

    @Inject
    UserRoutePreferenceManager userRoutePreferenceManager;

    @Inject
    SHealthSyncManager sHealthSyncManager;

    @Inject
    HealthConnectManager healthConnectManager;

    @Inject
    StudioUploadManager studioUploadManager;

    @Inject
    EventLogHarness eventLogHarness;

    @Inject
    DeviceSyncNotificationManager deviceSyncNotificationManager;

    @Inject
    WorkoutPhotoUploadScheduler workoutPhotoUploadScheduler;

    @Inject
    WorkoutPhotoUploadEligibilityChecker workoutPhotoUploadEligibilityChecker;

    /**
     * Bound to the main looper, so the runnables built in post deliver events on the main thread,
     * whatever thread is processing workouts.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written by registerCallback and read inside main-thread runnables. This class only adds to
     * the list.
     */
    private List<EventPostedCallback> callbacks = new ArrayList<>();



    @Inject
    public PendingWorkoutProcessor() {
    }

    /**
     * Deletes the pending row first and the WorkoutInfo row second. A count of 0 means another
     * path already removed the row and is only logged. A count above 1 is reported through a
     * PendingWorkoutSaveException that is built for the report and never thrown. Neither case
     * stops the second delete.
     */
    private void deletePendingWorkoutFromDatabase(PendingWorkout pendingWorkout, WorkoutInfo workoutInfo) {
        int pwCount = workoutDataSource.deletePendingWorkout(pendingWorkout);
        if (pwCount == 0) {
            MmfLogger.info(PendingWorkoutProcessor.class, "PendingWorkout already removed by another path. workoutInfoId=" + pendingWorkout.getWorkoutInfoId(), LogTags.WORKOUT, LogTags.SYNC);
        } else if (pwCount > 1) {
            String error = "deletePendingWorkout removed " + pwCount + " rows. this is a bug.";
            PendingWorkoutSaveException ex = new PendingWorkoutSaveException(error);
            MmfLogger.reportError(PendingWorkoutProcessor.class, error, ex, LogTags.WORKOUT, LogTags.SYNC);
        }

        int wiCount = workoutDataSource.deleteWorkoutInfo(workoutInfo);
        if (wiCount == 0) {
            MmfLogger.info(PendingWorkoutProcessor.class, "WorkoutInfo already removed by another path. localId=" + workoutInfo.getLocalId(), LogTags.WORKOUT, LogTags.SYNC);
        } else if (wiCount > 1) {
            String error = "deleteWorkoutInfo removed " + wiCount + " rows. this is a bug.";
            PendingWorkoutSaveException ex = new PendingWorkoutSaveException(error);
            MmfLogger.reportError(PendingWorkoutProcessor.class, error, ex, LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    /**
     * includeFatalErrorWorkouts picks which query supplies the rows. Any UaException thrown inside
     * the try skips the rest of the loop and leaves retry at true, so the call then returns RETRY
     * unless a workout had already asked for backoff.
     */
    public PendingWorkoutManager.Result processAllPendingWorkouts(boolean includeFatalErrorWorkouts) {
        // stays set when there is no connection or the pending workouts cannot be processed
        boolean retry = true;
        List<PendingWorkout> pendingWorkouts;
        // Both counters track only ATLAS_WORKOUT_FILE rows, not the V2 Atlas sources. They feed
        // the sync notification.
        int atlasCount = 0;
        int atlasSuccessCount = 0;
        boolean backoff = false;

        try {
            Precondition.isConnected(appContext);
            if(includeFatalErrorWorkouts) {
                pendingWorkouts = workoutDataSource.getAllPendingWorkoutsIncludingFatalErrorWorkouts();
            } else {
                pendingWorkouts = workoutDataSource.getAllReadyPendingSaveWithWorkoutInfo();
            }

            // Relies on PendingWorkout's natural ordering, and the workouts are processed in that
            // order. The returned list must be mutable for the in-place sort.
            Collections.sort(pendingWorkouts);

            // Kept apart from retry so that retry is overwritten only once the whole loop has
            // finished. For results SUCCESS, RETRY, SUCCESS, retry ends true and the call returns
            // RETRY. An empty list or only SUCCESS, DUPLICATE or FATAL_ERROR results give SUCCESS.
            boolean retryRequested = false;
            for (PendingWorkout pendingWorkout : pendingWorkouts) {
                PendingWorkoutManager.Result result = processPendingWorkout(pendingWorkout);
                if (result == PendingWorkoutManager.Result.RETRY) {
                    retryRequested = true;
                } else if (result == PendingWorkoutManager.Result.RETRY_BACKOFF) {
                    backoff = true;
                } else if (result == PendingWorkoutManager.Result.SUCCESS && pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_WORKOUT_FILE) {
                    atlasSuccessCount++;
                }

                if (pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_WORKOUT_FILE) {
                    atlasCount++;
                }
            }

            // The notification appears only when at least one ATLAS_WORKOUT_FILE row was
            // processed. For example, three such rows with two successes pass 2.
            if (atlasCount > 0) {
                deviceSyncNotificationManager.createSyncNotification(atlasSuccessCount);
            }
            retry = retryRequested;
        } catch (UaException e) {
            MmfLogger.error(PendingWorkoutProcessor.class, "Failed to process pending workout - ", e, LogTags.WORKOUT, LogTags.SYNC);
        }

        // if any workout requested backoff then use that result, before checking if any workout requested retry.
        if (backoff) {
            return PendingWorkoutManager.Result.RETRY_BACKOFF;
        } else if (retry) {
            return PendingWorkoutManager.Result.RETRY;
        }

        return PendingWorkoutManager.Result.SUCCESS;
    }

    /**
     * Returns FATAL_ERROR at once when the WorkoutInfo or its local id is null. That path persists
     * nothing, posts no events and sends no sync-attempt analytics.
     */
    public PendingWorkoutManager.Result processPendingWorkout(PendingWorkout pendingWorkout) {
        WorkoutInfo workoutInfo = pendingWorkout.getWorkoutInfo();
        PendingWorkoutManager.Result result;
        boolean flagged = false;
        Workout workout = null;

        if (workoutInfo == null) {
            MmfLogger.error(PendingWorkoutProcessor.class, "PendingWorkout has a null WorkoutInfo. Abort.", LogTags.WORKOUT, LogTags.SYNC);
            return PendingWorkoutManager.Result.FATAL_ERROR;
        }
        String referenceKey = workoutInfo.getLocalId();
        if (referenceKey == null) {
            MmfLogger.error(PendingWorkoutProcessor.class, "WorkoutInfo.referenceKey is null. Abort.", LogTags.WORKOUT, LogTags.SYNC);
            return PendingWorkoutManager.Result.FATAL_ERROR;
        }

        MmfLogger.info(PendingWorkoutProcessor.class, "Attempting to save workout to server.\n    " + pendingWorkout + "\n    " + workoutInfo, LogTags.WORKOUT, LogTags.SYNC);

        try {
            // May call the server for a workout that was already saved. If it throws, workout
            // stays null, so no Begin, WorkoutUpdated or End event is posted for this attempt.
            workout = convertToWorkout(pendingWorkout, workoutInfo);

            // Posted before the duplicate check and the save. The matching End event is posted
            // further down with the result, whichever branch ran.
            post(new PendingWorkoutManager.ProcessPendingWorkoutBegin(workout));

            // Only Atlas sources are checked for overlap. Because the check queries the server,
            // its failures reach the same catch clauses as a failed save.
            if (isAtlasSource(pendingWorkout) && overlapsExistingAtlas(workout)) {
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout overlaps existing. Duplicate rejected.", LogTags.WORKOUT, LogTags.SYNC);
                sendAtlasDuplicateAnalytics(workoutInfo);

                // Deleting the local rows keeps a rejected duplicate from being picked up again.
                // processAllPendingWorkouts counts DUPLICATE as neither retry nor backoff.
                deletePendingWorkoutFromDatabase(pendingWorkout, workoutInfo);

                result = PendingWorkoutManager.Result.DUPLICATE;
            } else {
                // Replaces workout with the version built from the server response, so the later
                // steps and events use the server's ref and timestamps.
                workout = saveWorkout(workout, workoutInfo);

                MmfLogger.info(PendingWorkoutProcessor.class, "Workout saved to server. workoutId=" + workout.getRef().getId(), LogTags.WORKOUT, LogTags.SYNC);

                // Recorded before the follow-up steps. If a later step throws, the ref stays in
                // the map even though the result becomes a failure.
                pendingWorkoutMap.put(referenceKey, (WorkoutRef) workout.getRef());

                MmfLogger.info(PendingWorkoutProcessor.class, "Begin saving workout attachments, fitness sessions, training plans.", LogTags.WORKOUT, LogTags.SYNC);

                // The photo, Health Connect and S Health steps catch their own exceptions, and the
                // fitness session step catches only UacfApiException. saveTrainingPlan has no try
                // block of its own, so an exception there reaches the catch clauses below, skips
                // the remaining steps and skips the local delete.
                queuePhotoUploads(pendingWorkout, workout);

                saveFitnessSession(workout);

                saveTrainingPlan(referenceKey, workout);

                saveWorkoutToHealthConnect(workout);

                saveSHealthData(workout);

                // Runs only after every follow-up step has returned, so the local rows are removed
                // last.
                deletePendingWorkoutFromDatabase(pendingWorkout, workoutInfo);

                result = PendingWorkoutManager.Result.SUCCESS;
            }
        } catch (UaRequestFailedException e) {
            // flagged records that this pending workout's state changed and must be written back
            // after the try.
            flagged = true;
            PendingWorkoutSaveException ex = new PendingWorkoutSaveException("Workout save failed. responseCode=" + e.getResponseCode(), e);
            MmfLogger.reportError(PendingWorkoutProcessor.class, "Workout save failed. responseCode=" + e.getResponseCode(), ex, LogTags.WORKOUT, LogTags.SYNC);

            // Maps the HTTP status to a result. For example, 404 gives FATAL_ERROR and 503 gives
            // RETRY_BACKOFF. Codes outside 400–599, such as 302, fall through to plain RETRY.
            if (e.getResponseCode() >= 400 && e.getResponseCode() <= 499) {
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout has been marked as FATAL_ERROR. Workout will not appear in feed or workout list.", LogTags.WORKOUT, LogTags.SYNC);

                // Only the fatal flag changes here. The workout state and ready flag keep the
                // values they had before.
                pendingWorkout.setFatalError(Boolean.TRUE);
                result = PendingWorkoutManager.Result.FATAL_ERROR;
            } else if (e.getResponseCode() >= 500 && e.getResponseCode() <= 599) {
                pendingWorkout.setWorkoutState(PendingWorkoutState.FAILED_SYNC);
                pendingWorkout.setFatalError(Boolean.FALSE);
                pendingWorkout.setReady(Boolean.TRUE);
                result = PendingWorkoutManager.Result.RETRY_BACKOFF;
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout has been marked as RETRY_BACKOFF and FAILED_SYNC.", LogTags.WORKOUT, LogTags.SYNC);
            } else {
                pendingWorkout.setWorkoutState(PendingWorkoutState.FAILED_SYNC);
                pendingWorkout.setFatalError(Boolean.FALSE);
                pendingWorkout.setReady(Boolean.TRUE);
                result = PendingWorkoutManager.Result.RETRY;
                MmfLogger.info(PendingWorkoutProcessor.class, "Workout has been marked as RETRY and FAILED_SYNC.", LogTags.WORKOUT, LogTags.SYNC);
            }
        } catch (UaNetworkFailedException e) {

            // A network failure is always a plain RETRY, never a backoff, and the workout stays
            // ready for the next pass.
            flagged = true;
            pendingWorkout.setWorkoutState(PendingWorkoutState.FAILED_SYNC);
            pendingWorkout.setFatalError(Boolean.FALSE);
            pendingWorkout.setReady(Boolean.TRUE);
            MmfLogger.error(PendingWorkoutProcessor.class, "Workout save failed with RETRY. Network failure. \n" + e.getMessage(), LogTags.WORKOUT, LogTags.SYNC);
            result = PendingWorkoutManager.Result.RETRY;
        } catch (Exception e) {
            // Catches everything not handled above, including other UaException subtypes and
            // runtime errors, and flags the workout permanently as fatal.
            flagged = true;
            PendingWorkoutSaveException generic = new PendingWorkoutSaveException("Workout save failed with FATAL_ERROR. Unhandled exception.", e);
            MmfLogger.reportError(PendingWorkoutProcessor.class, "Workout save failed with FATAL_ERROR. Unhandled exception.", generic, LogTags.WORKOUT, LogTags.SYNC);
            // we will permanently flag this workout so it wont be retried.
            pendingWorkout.setFatalError(Boolean.TRUE);
            result = PendingWorkoutManager.Result.FATAL_ERROR;
        }

        // Writes back only when a catch clause ran. If the write fails, it is reported and the
        // in-memory result is still returned, so the stored flags can differ from the result.
        if (flagged) {
            try {
                workoutDataSource.savePendingWorkoutInfo(workoutInfo, pendingWorkout);
            } catch (Exception ex) {
                String msg = "Failed to persist failed sync state for pending workout. workoutInfoId=" + pendingWorkout.getWorkoutInfoId();
                PendingWorkoutSaveException saveEx = new PendingWorkoutSaveException(msg, ex);
                MmfLogger.reportError(PendingWorkoutProcessor.class, "Failed to persist failed sync state for pending workout", saveEx, LogTags.WORKOUT, LogTags.SYNC);
            }
        }

        // Handler posts run in the order they were queued, so callbacks see Begin, then
        // WorkoutUpdated, then End for the same attempt.
        if (workout != null) {
            post(new WorkoutUpdated(workout));
            post(new PendingWorkoutManager.ProcessPendingWorkoutEnd(workout, result));
        }

        // Receives a null workout when conversion failed. trackWorkoutSyncAttempted then falls
        // back to the local WorkoutInfo values.
        trackWorkoutSyncAttempted(workout, pendingWorkout, result);

        MmfLogger.info(PendingWorkoutProcessor.class, "Workout save process complete. result=" + result, LogTags.WORKOUT, LogTags.SYNC);
        analytics.trackPendingWorkoutProcessor(result.toString());
        return result;
    }

    /**
     * photoInfo holds comma-separated URI strings. Free slots equal max(maxAllowed −
     * existingCount, 0). For example, a limit of 10 with 8 existing and 5 pending URIs leaves 2
     * slots, so the first 2 are queued and 3 are trimmed. Any exception is logged and swallowed,
     * and photoInfo keeps its value if the failure comes before it is cleared.
     */
    public void queuePhotoUploads(PendingWorkout pendingWorkout, Workout workout) {
        try {
            if (pendingWorkout.getPhotoInfo() != null && !pendingWorkout.getPhotoInfo().isEmpty()) {

                // Taken from the server copy of the workout and passed to both the eligibility
                // checker and the scheduler.
                final int existingAttachmentsCount = workout.getAttachmentCount();
                final String[] fileUris = pendingWorkout.getPhotoInfo().split(",");
                WorkoutPhotoUploadEligibility eligibility = workoutPhotoUploadEligibilityChecker.evaluateForPendingWorkout(pendingWorkout, existingAttachmentsCount, fileUris.length);
                int remainingSlotsCount = Math.max(eligibility.getMaxAllowed() - eligibility.getExistingCount(), 0);

                if (remainingSlotsCount <= 0) {
                    MmfLogger.warn(PendingWorkoutProcessor.class, "Skipping pending workout photo queue due to max-photo saturation. workoutId=" + workout.getRef().getId() + " existing=" + eligibility.getExistingCount() + " pending=" + eligibility.getPendingCount());
                    // Clearing and saving photoInfo means a later pass will not try to queue these
                    // photos again, even though none were uploaded.
                    pendingWorkout.setPhotoInfo(null);
                    workoutDataSource.savePendingSave(pendingWorkout);
                    return;
                }

                final int enqueueCount = Math.min(fileUris.length, remainingSlotsCount);
                if (enqueueCount < fileUris.length) {
                    MmfLogger.warn(PendingWorkoutProcessor.class, "Trimming pending workout photos to allowed maximum. workoutId=" + workout.getRef().getId() + " requested=" + fileUris.length + " enqueued=" + enqueueCount + " trimmed=" + (fileUris.length - enqueueCount));
                }

                List<Uri> picturesToUpload = new ArrayList<>();

                // Keeps the first enqueueCount URIs in their stored order and drops the rest.
                for (int i = 0; i < enqueueCount; i++) {
                    picturesToUpload.add(Uri.parse(fileUris[i]));
                }

                if (!picturesToUpload.isEmpty()) {
                    workoutPhotoUploadScheduler.enqueueBatch(workout.getRef().getId(),
                            workout.getReferenceKey(), picturesToUpload, existingAttachmentsCount, true, null);
                }
                // Cleared and saved after queuing so the same URIs are not queued twice if the
                // workout is processed again.
                pendingWorkout.setPhotoInfo(null);
                workoutDataSource.savePendingSave(pendingWorkout);
            }
        } catch (Exception e) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to queue photos for upload. non-fatal. will not retry.", e);
        }
    }

    /**
     * Skips building a runnable when nothing is registered. The list is read when the runnable
     * runs, so a callback added after post but before then also receives the event.
     */
    private void post(final Object event) {
        if (!callbacks.isEmpty()) {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    for (final EventPostedCallback cb : callbacks) {
                        cb.eventPosted(event);
                    }
                }
            };

            handler.post(runnable);
        }
    }

    /**
     * Events arrive as plain Objects of types ProcessPendingWorkoutBegin, WorkoutUpdated or
     * ProcessPendingWorkoutEnd, so implementers must check the type.
     */
    public interface EventPostedCallback {
        void eventPosted(Object event);
    }

    /**
     * Duplicates are found through equals, so the same callback registered twice is only called
     * once per event.
     */
    public void registerCallback(EventPostedCallback cb) {
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }



    /**
     * Loads the time series by local id. For a workout the server already has, it fetches that
     * workout by its stored id and merges it with the local data. Otherwise it builds the Workout
     * from local data alone.
     */
    private Workout convertToWorkout(PendingWorkout pendingWorkout, WorkoutInfo workoutInfo) throws UaException {
        List<TimeSeries> timeSeries = workoutDataSource.getTimeSeries(workoutInfo.getLocalId());
        Workout workout;

        if (workoutInfo.isServerSaved()) {
            WorkoutRef workoutRef = WorkoutRef.getBuilder()
                    .setId(workoutInfo.getWorkoutId())
                    .build();
            Workout serverSavedWorkout = workoutManager.fetchWorkout(workoutRef, true);
            workout = workoutConverter.toUaSdkWorkout(serverSavedWorkout, workoutInfo, pendingWorkout, timeSeries);
        } else {
            workout = workoutConverter.toUaSdkWorkout(workoutInfo, pendingWorkout, timeSeries);
        }
        return workout;
    }

    /**
     * createWorkout is used for both new workouts and updates. For an update, the local workout is
     * rebuilt with only the server's updated time. For a new workout, the server's object replaces
     * the local one entirely.
     */
    private Workout saveWorkout(Workout workout, WorkoutInfo workoutInfo) throws UaException {
        Workout savedWorkout = workoutManager.createWorkout(workout);

        // if this is an update, rebuild the workout w/the update time returned by the server. else
        // use the savedWorkout object received from CREATE.
        if (workoutInfo.isServerSaved()) {
            workout = workoutManager.getWorkoutBuilderUpdate(workout, false).
                    setUpdateTime(savedWorkout.getUpdatedTime()).build();
        } else {
            workout = savedWorkout;
        }

        // for a new workout: store the server id, rename and upload the logs, clear the user route.
        // for an update: store the update date.
        if (!workoutInfo.isServerSaved()) {
            // Only the in-memory WorkoutInfo is changed here. It gets the server id and create
            // date for a new workout, or the update date for an update.
            workoutInfo.setWorkoutId(savedWorkout.getRef().getId());
            workoutInfo.setServerCreateDate(new Date());
            String workoutId = savedWorkout.getRef().getId();
            // The log files are renamed from the local id to the server id first, because
            // uploadEventLog and uploadDataTable look the files up by server id.
            eventLogHarness.renameLogFilesWithWorkoutId(workoutInfo.getLocalId(), workoutId);
            uploadEventLog(workoutId);
            uploadDataTable(workoutId);
            userRoutePreferenceManager.clearUserRoute();
        } else {
            workoutInfo.setUpdateDate(new Date());
        }

        return workout;
    }

    /**
     * Runs only when the workout has contexts. Only UacfApiException is caught here, so any other
     * exception reaches processPendingWorkout's generic catch.
     */
    private void saveFitnessSession(Workout workout) {
        if (workout.getContexts() != null && !workout.getContexts().isEmpty()) {
            try {
                fitnessSessionServiceSdk.saveUnsyncedFitnessSessions(workout.getContexts());
            } catch (UacfApiException e) {
                MmfLogger.error(PendingWorkoutProcessor.class, "Encountered an api exception try to save an unsynced fitness session: ", e, LogTags.WORKOUT, LogTags.SYNC);
            }
        }
    }

    private void saveTrainingPlan(String referenceKey, Workout workout) {
        trainingPlanManager.patchSessionWithWorkoutRef(referenceKey, workout);
    }

    /**
     * Any of the three Atlas source values counts here. A null pending workout or a null source
     * gives false.
     */
    private boolean isAtlasSource(PendingWorkout pendingWorkout) {
        if (pendingWorkout != null && pendingWorkout.getSource() != null) {
            PendingWorkoutSource s = pendingWorkout.getSource();
            return (s == PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE
                    || s == PendingWorkoutSource.ATLAS_WORKOUT_FILE
                    || s == PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE);
        }

        return false;
    }

    /**
     * The payload carries the id stored on the local WorkoutInfo, not the id of the matching
     * server workout.
     */
    private void sendAtlasDuplicateAnalytics(WorkoutInfo workoutInfo) {
        AtlasAnalyticsUtil.getPayload("shoe_workout_deduped").addProperty("workout_id", workoutInfo.getWorkoutId());
        AtlasAnalyticsUtil.sendPayload("shoe_workout_deduped");
    }

    private void saveWorkoutToHealthConnect(Workout workout) {
        try {
            MmfLogger.info(PendingWorkoutProcessor.class, "Attempting to save workout to Health Connect", LogTags.WORKOUT, LogTags.SYNC);
            healthConnectManager.insertWorkout(workout);
        } catch (Exception e) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to save workout to Health Connect. non-fatal. will not retry.", e, LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    /**
     * Casts the ref to WorkoutRef inside the try, so a failed cast is swallowed like any other
     * error.
     */
    private void saveSHealthData(Workout workout) {
        MmfLogger.info(PendingWorkoutProcessor.class, "Attempting to save workout to S Health if enabled");
        try {
            sHealthSyncManager.saveWorkout((WorkoutRef) workout.getRef());
        } catch (Exception e) {
            // this is best effort. log and continue
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed writing workout to S Health. non-fatal. will not retry.", e);
        }
    }

    /**
     * Only a SUCCESS with a workout reports the server aggregates. DUPLICATE, retry and fatal
     * results report the local WorkoutInfo values with success false.
     */
    private void trackWorkoutSyncAttempted(Workout workout, PendingWorkout pendingWorkout, PendingWorkoutManager.Result result) {
        Map<String, Object> eventVars = new HashMap<>();
        if (workout != null && result == PendingWorkoutManager.Result.SUCCESS) {
            eventVars.put("workout_id", workout.getRef().getId());
            eventVars.put("workout_duration", workout.getAggregates().getActiveTimeTotal());
            eventVars.put("workout_distance", workout.getAggregates().getDistanceTotal());
            eventVars.put("average_speed", workout.getAggregates().getSpeedAvg());
            eventVars.put("success", true);
        } else if (pendingWorkout != null) {
            // getWorkoutInfo is non-null here because processPendingWorkout returns early when it
            // is null, and that method is the only caller.
            eventVars.put("workout_duration", pendingWorkout.getWorkoutInfo().getTimeTaken());
            eventVars.put("workout_distance", pendingWorkout.getWorkoutInfo().getDistanceMeters());
            eventVars.put("average_speed", pendingWorkout.getWorkoutInfo().getAvgSpeed());
            eventVars.put("success", false);
        }

        analytics.trackWorkoutSyncAttempted(eventVars);
    }

    /**
     * Pages through the current user's workouts whose time range intersects this one and stops at
     * the first page that is null or empty. It returns true at the first match. A missing time
     * range gives no list ref and returns false, so the workout is saved.
     */
    public boolean overlapsExistingAtlas(Workout workout1) throws UaException {
        WorkoutListRef workoutListRef = buildDateRangedWorkoutListRef(workout1);
        if (null != workoutListRef) {
            EntityListRef<Workout> pageRef = workoutListRef;
            while (pageRef != null) {
                EntityList<Workout> workouts = workoutManager.fetchWorkoutList(pageRef);
                if (workouts == null || workouts.isEmpty()) {
                    pageRef = null;
                } else {
                    for (Workout workout2 : workouts.getAll()) {
                        if (isDuplicate(workout2)) {
                            return true;
                        }
                    }
                    pageRef = workouts.getNextPage();
                }
            }
        }

        return false;
    }

    /**
     * Checks only the attributions of the existing server workout, not the candidate. Any footpod
     * id returns true at once. Otherwise, record_equipped without ua_band is a duplicate, so
     * [record_equipped] gives true while [record_equipped, ua_band] or a null list gives false.
     */
    public boolean isDuplicate(Workout workout) {
        boolean hasRecord = false;
        boolean hasUaBand = false;

        List<WorkoutAttributionRef> attrRefs = workout.getWorkoutAttributionRefList();
        if (attrRefs != null) {
            for (WorkoutAttributionRef wkt : attrRefs) {
                // A String switch on a null id throws NullPointerException, which passes up
                // through overlapsExistingAtlas into processPendingWorkout's generic catch.
                switch (wkt.getId()) {
                    case "ua_footpod":
                    case "ua_footpod_untethered":
                    case "ua_footpod_2":
                    case "ua_footpod_2_untethered":
                    case "ua_footpod_2x":
                    case "ua_footpod_2x_untethered":
                        return true;
                    case "record_equipped":
                        hasRecord = true;
                        break;

                    case "ua_band":
                        hasUaBand = true;
                        break;
                }
            }
        }

        // record without ua band is a duplicate
        if (hasRecord && !hasUaBand) {
            return true;
        }

        return false;
    }

    /**
     * Returns null when the start time, the aggregates or the elapsed total is missing, and
     * overlapsExistingAtlas treats that as no overlap.
     */
    public WorkoutListRef buildDateRangedWorkoutListRef(Workout workout) {
        if (null == workout.getStartTime() || null == workout.getAggregates() || null == workout.getAggregates().getElapsedTimeTotal()) {
            MmfLogger.error(PendingWorkoutProcessor.class, "workout does not have time range.", LogTags.WORKOUT, LogTags.SYNC);
            return null;
        }

        Date start = workout.getStartTime();
        // The elapsed total is scaled by 1000 and added as milliseconds. For example, 1800.5 gives
        // an end 1,800,500 ms after the start.
        Date end = new Date(start.getTime() + (long) (workout.getAggregates().getElapsedTimeTotal().doubleValue() * 1000.0));

        return WorkoutListRef.getBuilder()
                .setUser(userManager.getCurrentUserRef())
                .setRangeIntersectionStart(start)
                .setRangeIntersectionEnd(end)
                .build();
    }

    /**
     * Returns null for any reference key that this instance has not saved.
     */
    public WorkoutRef getHrefForReferenceKey(String referenceKey) {
        return pendingWorkoutMap.get(referenceKey);
    }

    /**
     * Finds the log under the server id produced by the rename in saveWorkout. A missing file is
     * only logged at debug level, and upload failures are logged and swallowed.
     */
    private void uploadEventLog(String workoutId) {
        try {
            File logFile = eventLogHarness.workoutSourceLog(workoutId);
            if (logFile == null || !logFile.isFile()) {
                MmfLogger.debug(PendingWorkoutProcessor.class, "there's not an event log file associated with this workout " + workoutId, LogTags.WORKOUT, LogTags.SYNC);
                return;
            }
            studioUploadManager.uploadLog(logFile, userManager.getCurrentUser(), workoutId);
        } catch (Exception e) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to save studio event log. non-fatal. will not retry.", e, LogTags.WORKOUT, LogTags.SYNC);
        }
    }

    /**
     * Same lookup and best-effort handling as uploadEventLog, but for the data table file.
     */
    private void uploadDataTable(String workoutId) {
        try {
            File dataTableFile = eventLogHarness.workoutDataTableLog(workoutId);
            if (dataTableFile == null || !dataTableFile.isFile()) {
                MmfLogger.debug(PendingWorkoutProcessor.class, "there's not a data table file associated with this workout", LogTags.WORKOUT, LogTags.SYNC);
                return;
            }
            studioUploadManager.uploadDataTable(dataTableFile, userManager.getCurrentUser(), workoutId);
        } catch (Exception e) {
            MmfLogger.warn(PendingWorkoutProcessor.class, "failed to save studio data table. non-fatal. will not retry.", e, LogTags.WORKOUT, LogTags.SYNC);
        }
    }
}
