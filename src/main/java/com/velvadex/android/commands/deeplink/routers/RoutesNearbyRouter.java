/*
 * Routes deep links with location code 13 to the routes list by opening RoutesFragment with
 * argument 2, whatever parameters the link carries. Its enabled checks return the two constant
 * flags below, so links from inside and outside the app are both accepted.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for the nearby routes screen
 */
public class RoutesNearbyRouter extends DeepLinkRouter {

    /**
     * Both enabled checks read these constants, so setting one to false turns the router off for
     * links from that origin.
     */
    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public RoutesNearbyRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(RoutesFragment.class, RoutesFragment.createArgs(2));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 13;
    }

    @Override
    public boolean isEnabledInsideApp() {
        return activeInsideApp;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return activeOutsideApp;
    }
}
