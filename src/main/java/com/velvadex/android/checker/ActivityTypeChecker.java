/*
 * Runs as a weekly Checker task that keeps the activity type list cached, and it does not need a
 * signed-in user. blockingTask first seeds the cache from a list bundled as a raw resource, read
 * through the inner InputStreamCallback. It then asks ActivityTypeManager to fetch the list. Both
 * steps use the injected appContext and activityTypeManager, so these must be set before the task
 * runs.
 */
package com.velvadex.android.checker;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityTypeInputStreamProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import java.io.InputStream;

import javax.inject.Inject;

public class ActivityTypeChecker extends Checker {

    private static final String PREF_NAME = "activityTypeChecker";
    /**
     * 1000*60*60*24*7 = 604,800,000, computed in int arithmetic before widening to long. It fits
     * below Integer.MAX_VALUE (2,147,483,647), but a span longer than about 24.8 days written this
     * way would overflow.
     */
    private static final long RECHECK_DURATION_MS = 1000 * 60 * 60 * 24 * 7; // 7 days.

    @ForApplication
    @Inject
    BaseApplication appContext;

    @ForApplication
    @Inject
    ActivityTypeManager activityTypeManager;

    @Inject
    ActivityTypeChecker() {}

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return false;
    }

    @Override
    protected void blockingTask() {
        // A UaException from pre-caching skips the fetch. Either failure is logged and the task
        // returns normally.
        try {
            activityTypeManager.preCacheDefaultActivityTypeList(new InputStreamCallback());
            activityTypeManager.fetchActivityTypeList();
        } catch (UaException e) {
            MmfLogger.error(ActivityTypeChecker.class, "Error processing activity type caching", e);
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    /**
     * A non-static inner class, so it reads the outer checker's appContext each time a stream is
     * requested.
     */
    private class InputStreamCallback implements ActivityTypeInputStreamProvider {
        @Override
        public InputStream createInputStream() {
            return appContext.getResources().openRawResource(R.raw.activity_types);
        }
    }
}
