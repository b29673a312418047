/*
 * Runs as a Checker task that refreshes the achievement collections from the achievements SDK once
 * a day, and it does not need a signed-in user.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.MmfLogger;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import io.uacf.core.api.UacfApiException;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Periodically fetches the achievement collections.
 */
public class AchievementChecker extends Checker {

    private static final String PREF_NAME = "achievementChecker";
    /**
     * One day, which is 86,400,000 ms.
     */
    private static final long RECHECK_DURATION_MS = TimeUnit.DAYS.toMillis(1);

    /**
     * Set by the injector after construction, so it is null inside the constructor and until
     * injection finishes.
     */
    @Inject
    UacfAchievementsSdk uacfAchievementsSdk;

    @Inject
    public AchievementChecker() {}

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
        // An API error is logged and swallowed, so the task returns normally. Other runtime
        // exceptions, including a NullPointerException from an uninjected SDK, are not caught
        // here.
        try {
            uacfAchievementsSdk.getCollections(true);
        } catch (UacfApiException e) {
            MmfLogger.error(UserAchievementChecker.class, "Error fetching achievement collections", e);
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }
}
