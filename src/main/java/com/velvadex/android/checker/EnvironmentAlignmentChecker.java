/*
 * Periodic Checker that downloads the server's environment alignment list and passes it to
 * EnvironmentAlignmentHelper to refresh its cache. blockingTask stores the fetch result in the
 * alignment field, and postExecuteTask reads that field. It rechecks weekly under its own
 * preferences name and does not require an authenticated user.
 */
package com.velvadex.android.checker;

import android.text.format.DateUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;
import com.ua.jalriro.api.environment.model.EnvironmentAlignment;

import java.io.IOException;

import javax.inject.Inject;

public class EnvironmentAlignmentChecker extends Checker {
    public static final String TAG = "EnvironmentAlignmentChecker";
    private static final String PREF_NAME = "alignmentChecker";
    private static final long RECHECK_DURATION_MS = DateUtils.WEEK_IN_MILLIS;
    /**
     * Hands the fetch result from blockingTask to postExecuteTask; it stays null if no fetch has
     * succeeded.
     */
    private EnvironmentAlignment alignment; // Storage for network result

    @ForApplication @Inject ServerEnvironmentManager serverEnvironmentManager;
    @Inject EnvironmentAlignmentHelper alignmentHelper;

    @Inject
    EnvironmentAlignmentChecker(){

    }

    @Override
    protected void blockingTask() {
        try {
            // Fetch from server
            alignment = serverEnvironmentManager.getAlignmentList();
        } catch (IOException e) {
            // An IOException is logged and swallowed, so the cache is simply not updated; other
            // exceptions are not caught here.
            MmfLogger.error("Failed to fetch environment alignment from server ", e);
        }

    }

    @Override
    public void postExecuteTask() {
        // Skips the cache update when nothing was fetched.
        if (alignment != null) {
            alignmentHelper.updateCacheFromNetwork(alignment);
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        // One week, that is 7 × 86,400,000 = 604,800,000 ms.
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return false;
    }
}
