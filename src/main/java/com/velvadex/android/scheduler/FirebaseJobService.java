/*
 * Runs when the dispatcher fires a scheduled job: onStartJob starts a background task that
 * enqueues the background sync group. The job is reported done only when the sync engine calls
 * MyCallback.onCompleted. Because onStartJob returns true, the dispatcher treats the job as still
 * running after onStartJob returns, so jobFinished must be called later. The injected scheduler
 * and callback are set in onCreate, which Android runs before any onStartJob.
 */
package com.velvadex.android.scheduler;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.MmfSyncScheduler;
import com.fennora.sync.engine.UacfScheduleFinishedInfo;
import com.fennora.sync.engine.UacfScheduleProgressInfo;
import com.fennora.sync.engine.UacfSchedulerEngine;

import javax.inject.Inject;

public class FirebaseJobService extends JobService {

    @Inject
    @ForApplication
    MmfSyncScheduler syncScheduler;
    @Inject
    BackgroundSyncEngineCallback backgroundSyncEngineCallback;
    /**
     * Shared between the service and its task. It is created lazily, reused while non-null, and
     * cleared in onFinally so that a later job gets a fresh task.
     */
    private FirebaseJobServiceTask firebaseJobServiceTask;

    @Inject
    public FirebaseJobService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication appContext = (BaseApplication) this.getApplication();
        // syncScheduler and backgroundSyncEngineCallback stay null until this injection from the
        // application's component has run.
        appContext.getApplicationComponent().inject(this);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        MmfLogger.debug(FirebaseJobService.class, "Received command to start background syncs");
        if(firebaseJobServiceTask == null) {
            firebaseJobServiceTask = new FirebaseJobServiceTask();
        }
        firebaseJobServiceTask.execute(jobParameters);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        MmfLogger.debug(FirebaseJobService.class, "Received command to cancel background syncs");
        return false; // Result of stop hook, true to retry later after a backoff, false to drop the job.
    }

    private class FirebaseJobServiceTask extends ExecutorTask<JobParameters, Void, Void> {

        @Override
        protected Void onExecute(JobParameters... parameters) {
            syncScheduler.enqueue(
                    MmfSyncGroup.BACKGROUND,
                    backgroundSyncEngineCallback.include(new MyCallback(parameters[0]))
            );
            return null;
        }

        @Override
        protected void onFinally() {
            firebaseJobServiceTask = null;
        }
    }

    private class MyCallback implements UacfSchedulerEngine.Callbacks<MmfSyncGroup> {

        private final JobParameters parameters;

        private MyCallback(JobParameters parameters) {
            this.parameters = parameters;
        }

        @Override
        public void onProgress(UacfScheduleProgressInfo<MmfSyncGroup> scheduleProgressInfo) {

        }

        @Override
        public void onCompleted(UacfScheduleFinishedInfo<MmfSyncGroup> scheduleFinishedInfo) {
            // Job has finished, call to tell job is done
            jobFinished(parameters, false); // No need to reschedule the job at this point
            String jobName = String.valueOf(scheduleFinishedInfo);
            MmfLogger.debug(FirebaseJobService.class, "Jobs finished=" + jobName);
        }
    }

}
