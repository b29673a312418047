/*
 * Handles deep links at location 12 by passing the routes screen's plain intent from baseActivity
 * to callback.onExternalIntent instead of opening a fragment.
 */
package com.velvadex.android.commands.deeplink.routers;

import android.content.Intent;

import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.pelritor.routes.presentation.RoutesActivity;

import javax.inject.Inject;

public class RoutesRouter extends DeepLinkRouter {

    /**
     * Constant true: links are accepted inside and outside the app.
     */
    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public RoutesRouter() {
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
        return deepLink.getLocation() == 12;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // Ignores every query parameter; RoutesMineRouter builds this same intent for location 15.
        Intent intent = RoutesActivity.Companion.createIntent(baseActivity);
        callback.onExternalIntent(intent);
    }

}
