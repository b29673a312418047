/*
 * Routes deep links with location code 21 to live tracking: with a user id parameter it opens the
 * single-user tracking screen for that id, otherwise the tracking list screen. Both enable flags
 * return true, so the route applies to links from inside and outside the app.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.livetracking.LiveTrackingFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

public class LiveTrackingRouter extends DeepLinkRouter {

    @Inject
    public LiveTrackingRouter() {

    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // The branch is chosen with hasParam rather than a null check on getQueryParam.
        if (deepLink.hasParam(DeepLinkParam.USER_ID)) {
            singleIntent(LiveTrackingFragment.class, LiveTrackingFragment.Companion.createArgs(deepLink.getQueryParam(DeepLinkParam.USER_ID)));
        } else {
            singleIntent(LiveTrackingListFragment.class, LiveTrackingListFragment.createArgs());
        }
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 21;
    }

    @Override
    public boolean isEnabledInsideApp() {
        return true;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return true;
    }
}
