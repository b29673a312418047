/*
 * Builds and submits two Firebase JobDispatcher jobs that run FirebaseJobService: a one-off retry
 * sync and a recurring daily sync. Each job has a matching cancel method keyed by the same tag.
 * Every method returns this, so calls can be chained, for example
 * scheduleDailyRecurringSync().cancelRetrySync(). Scheduling failures are logged, whether they
 * come back as a result code or as a thrown exception, and are never passed to the caller.
 * jobDispatcher must be injected before any method is called, because each method uses it at once.
 */
package com.velvadex.android.scheduler;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;

import javax.inject.Inject;

public class FirebaseJobScheduler {

    /**
     * Tags identify jobs to the dispatcher. Because of setReplaceCurrent(true), scheduling with a
     * tag already in use replaces the earlier job, and cancel finds jobs by these same strings.
     */
    private static final String DAILY_SYNC_JOB = "daily_sync_job";
    private static final String RETRY_SYNC_JOB = "retry_sync_job";

    // occur from [12 hours - 24 hours]
    private static final int DAILY_INTERVAL_12 = 60 * 60 * 12;   // 12 hours
    /**
     * Values are in seconds, as Trigger.executionWindow expects: 43200 and 86400.
     */
    private static final int DAILY_WINDOW_24 = 60 * 60 * 24;     // 24 hours
    // occur from [5 minutes - 5 minutes]
    private static final int RETRY_INTERVAL = 5 * 60;            // 5 minutes
    /**
     * Equal start and end make a window of zero width, so the retry is due about 300 seconds after
     * it is scheduled.
     */
    private static final int RETRY_WINDOW = 5 * 60;              // 5 minutes

    @Inject
    @ForApplication
    BaseApplication context;
    @Inject
    @ForApplication
    FirebaseJobDispatcher jobDispatcher;

    @Inject
    public FirebaseJobScheduler() {
    }

    /**
     * Schedule a job to retry syncing. This is a One-off job. No need to cancel if executed
     */
    public FirebaseJobScheduler scheduleRetrySync() {
        try {
            Job job = jobDispatcher.newJobBuilder()
                    .setService(FirebaseJobService.class)
                    .setTag(RETRY_SYNC_JOB)
                    .setReplaceCurrent(true)
                    .setRecurring(false)
                    .setLifetime(Lifetime.FOREVER)
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                    .setTrigger(Trigger.executionWindow(RETRY_INTERVAL, RETRY_WINDOW))
                    .setConstraints(
                            Constraint.ON_ANY_NETWORK)
                    .build();
            // The dispatcher reports problems through this code rather than by throwing. Any value
            // other than SCHEDULE_RESULT_SUCCESS is logged, and the method still returns normally.
            int result = jobDispatcher.schedule(job);
            if (result != FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS) {
                MmfLogger.error(getClass(), " scheduleRetrySync failed. result=" + result);
            }
        } catch (Exception e) {
            // Exceptions are reported and swallowed, so the returned this never tells the caller
            // whether the job was registered.
            MmfLogger.reportError(FirebaseJobScheduler.class, " unable to create scheduleRetrySync job.", e);
        }
        return this;
    }

    public FirebaseJobScheduler cancelRetrySync() {
        // Cancels only the retry job. The daily job has its own tag and is unaffected.
        int result = jobDispatcher.cancel(RETRY_SYNC_JOB);
        MmfLogger.debug(FirebaseJobScheduler.class, " jobs canceled retry result=" + result);
        return this;
    }

    /**
     * Schedule a job to sync daily once on wifi. One daily if on wifi
     */
    public FirebaseJobScheduler scheduleDailyRecurringSync() {
        // schedule daily recurring
        try {
            // Recurring with Lifetime.FOREVER, so the job persists across reboots until
            // cancelDailyRecurringSync runs. All three constraints must hold together: an
            // unmetered network while the device is charging and idle.
            Job job = jobDispatcher.newJobBuilder()
                    .setService(FirebaseJobService.class)
                    .setTag(DAILY_SYNC_JOB)
                    .setReplaceCurrent(true)
                    .setRecurring(true)
                    .setLifetime(Lifetime.FOREVER)
                    .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                    .setTrigger(Trigger.executionWindow(DAILY_INTERVAL_12, DAILY_WINDOW_24))
                    .setConstraints(
                            Constraint.ON_UNMETERED_NETWORK,
                            Constraint.DEVICE_CHARGING,
                            Constraint.DEVICE_IDLE
                    )
                    .build();
            int result = jobDispatcher.schedule(job);
            if (result != FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS) {
                MmfLogger.error(FirebaseJobScheduler.class, " scheduleDailyRecurringSync failed. result=" + result);
            }
        } catch (Exception e) {
            MmfLogger.reportError(FirebaseJobScheduler.class, " unable to create scheduleDailyRecurringSync job.", e);
        }

        return this;
    }

    public FirebaseJobScheduler cancelDailyRecurringSync() {
        int result = jobDispatcher.cancel(DAILY_SYNC_JOB);
        MmfLogger.debug(FirebaseJobScheduler.class, " jobs canceled daily_recurring result=" + result);
        return this;
    }
}
