// Stands in for com.firebase:firebase-jobdispatcher (not served): the service a scheduled job runs in.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /** Returns true while work goes on in the background, to end with jobFinished. */
    public abstract boolean onStartJob(JobParameters job);

    /** Returns true to have the job retried later. */
    public abstract boolean onStopJob(JobParameters job);

    /** Called by the job when its background work is done. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        FirebaseJobDispatcher.onJobFinished(job, needsReschedule);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
