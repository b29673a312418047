/*
 * Opens the Record screen for deep links at location 3, extending SuperRoutesRouter, whose
 * loadRecordWithRoute takes over when the link carries an ID.
 */
package com.velvadex.android.commands.deeplink.routers;

import android.os.Bundle;

import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;

import javax.inject.Inject;

/**
 * Router class for Record deep link
 */
public class RecordRouter extends SuperRoutesRouter {

    /**
     * Constant true: links are accepted inside and outside the app.
     */
    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public RecordRouter() {
    }

    @Override
    public boolean isEnabledInsideApp() {
        return activeInsideApp;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return activeOutsideApp;
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 3;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // The checks run in priority order: an ID wins and returns early, so any callback
        // parameters on the same link are ignored.
        if (deepLink.hasParam(DeepLinkParam.ID)) {
            loadRecordWithRoute(deepLink.getQueryParam(DeepLinkParam.ID));
            return;
        }

        if (deepLink.hasParam(DeepLinkParam.CALLBACK_URL)) {
            // Only the callback URL's presence is checked; the callback name is passed as
            // getQueryParam returns it.
            Bundle args = RecordFragment.createArgs(deepLink.getQueryParam(DeepLinkParam.CALLBACK_NAME), deepLink.getQueryParam(DeepLinkParam.CALLBACK_URL));
            singleIntent(RecordFragment.class, args);
        } else {
            Bundle args = RecordFragment.createArgs();
            singleIntent(RecordFragment.class, args, true);
        }
    }

}
