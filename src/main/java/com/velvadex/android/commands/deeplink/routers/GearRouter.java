/*
 * Routes deep links with location code 46 to the gear tracker screen. handleRoute opens
 * GearTrackerFragment with its default arguments and never reads the link's parameters, so every
 * matching link opens the same screen. The router is enabled for links from both inside and
 * outside the app.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.gear.GearTrackerFragment;

import javax.inject.Inject;

/**
 * The DeepLink router for gear
 */
public class GearRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public GearRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(GearTrackerFragment.class, GearTrackerFragment.createArgs());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 46;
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
