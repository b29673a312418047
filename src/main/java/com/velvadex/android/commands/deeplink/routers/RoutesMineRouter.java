/*
 * Handles deep links at location 15 by sending the routes screen's plain intent to
 * callback.onExternalIntent; no query parameters are read.
 */
package com.velvadex.android.commands.deeplink.routers;

import android.content.Intent;

import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.pelritor.routes.presentation.RoutesActivity;

import javax.inject.Inject;

public class RoutesMineRouter extends DeepLinkRouter {

    /**
     * Constant true: links are accepted inside and outside the app.
     */
    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public RoutesMineRouter() {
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
        return deepLink.getLocation() == 15;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // RoutesRouter builds this same intent for location 12, so both locations open the same
        // screen.
        Intent intent = RoutesActivity.Companion.createIntent(baseActivity);
        callback.onExternalIntent(intent);
    }
}
