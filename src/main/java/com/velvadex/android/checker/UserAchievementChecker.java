/*
 * Syncs the signed-in user's achievements through the achievements SDK as a Checker task. When no
 * user or user id is available, it logs a warning and skips the sync.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.MmfLogger;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import io.uacf.core.api.UacfApiException;

import javax.inject.Inject;

public class UserAchievementChecker extends Checker {

    @Inject UacfAchievementsSdk uacfAchievementsSdk;

    private static final String PREF_NAME = "userAchievementChecker";

    @Inject
    public UserAchievementChecker() {}

    @Override
    protected void blockingTask() {
        // If the manager, the current user or its id is missing, the task stops before the SDK is
        // called, so an instance built without injection only logs this warning.
        if (userManager == null || userManager.getCurrentUser() == null || userManager.getCurrentUser().getUacfId() == null ) {
            MmfLogger.warn(UacfAchievementsSdk.class, "No user found. Unable to sync User Achievements.");
        } else {
            try {
                uacfAchievementsSdk.syncUserAchievements(userManager.getCurrentUser().getUacfId());
            } catch (UacfApiException e) {
                // An API failure is logged with its exception and not rethrown, so the task still
                // ends normally.
                MmfLogger.error(UserAchievementChecker.class, "Error syncing userAchievements", e);
            }
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return 0;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return true;
    }
}
