/*
 * Periodic Checker that asks PremiumStatusProcess to fetch the premium status, every two hours,
 * and only for an authenticated user.
 */
package com.velvadex.android.checker;

import android.text.format.DateUtils;

import com.velvadex.android.premium.PremiumStatusProcess;

import javax.inject.Inject;

public class PremiumChecker extends Checker {

    private static final String PREF_NAME = "premiumChecker";
    /**
     * 2 × 3,600,000 = 7,200,000 ms.
     */
    private static final long RECHECK_DURATION_MS = DateUtils.HOUR_IN_MILLIS * 2;

    @Inject PremiumStatusProcess premiumStatusProcess;

    @Inject
    PremiumChecker(){ }

    @Override
    protected void blockingTask() {
        premiumStatusProcess.fetchPremiumStatus();
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        // Unlike the environment checker, this check needs a logged-in user.
        return true;
    }
}
