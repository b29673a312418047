// Stands in for com.firebase:firebase-jobdispatcher (not served): the scheduler. With no
// Google Play scheduler to hand jobs to, it keeps the scheduled jobs by tag in this process.
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;
    public static final int SCHEDULE_RESULT_NO_DRIVER_AVAILABLE = 2;
    public static final int SCHEDULE_RESULT_UNSUPPORTED_TRIGGER = 3;
    public static final int SCHEDULE_RESULT_BAD_SERVICE = 4;

    public static final int CANCEL_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_UNKNOWN_ERROR = 1;
    public static final int CANCEL_RESULT_NO_DRIVER_AVAILABLE = 2;

    private static final Map<String, JobParameters> SCHEDULED = new LinkedHashMap<>();

    public FirebaseJobDispatcher() {
    }

    public FirebaseJobDispatcher(Context context) {
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        synchronized (SCHEDULED) {
            if (SCHEDULED.containsKey(job.getTag()) && !job.shouldReplaceCurrent()) {
                return SCHEDULE_RESULT_SUCCESS;
            }
            SCHEDULED.put(job.getTag(), job);
        }
        return SCHEDULE_RESULT_SUCCESS;
    }

    public int cancel(String tag) {
        synchronized (SCHEDULED) {
            SCHEDULED.remove(tag);
        }
        return CANCEL_RESULT_SUCCESS;
    }

    public int cancelAll() {
        synchronized (SCHEDULED) {
            SCHEDULED.clear();
        }
        return CANCEL_RESULT_SUCCESS;
    }

    /** The jobs now scheduled, by tag. */
    public Map<String, JobParameters> getScheduledJobs() {
        synchronized (SCHEDULED) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(SCHEDULED));
        }
    }

    /** A one-off job that finished without asking to be rescheduled is no longer pending. */
    static void onJobFinished(JobParameters job, boolean needsReschedule) {
        if (job == null || job.isRecurring() || needsReschedule) {
            return;
        }
        synchronized (SCHEDULED) {
            if (SCHEDULED.get(job.getTag()) == job) {
                SCHEDULED.remove(job.getTag());
            }
        }
    }
}
