// Stands in for com.firebase:firebase-jobdispatcher (not served): what a job is, as handed to its JobService.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    String getService();

    String getTag();

    Trigger getTrigger();

    int getLifetime();

    boolean isRecurring();

    int[] getConstraints();

    RetryStrategy getRetryStrategy();

    boolean shouldReplaceCurrent();

    Bundle getExtras();
}
