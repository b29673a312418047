/*
 * Handles deep links at location 14 by building the routes screen's bookmarked intent from
 * baseActivity and passing it to callback.onExternalIntent; both inherited fields must be set when
 * handleRoute runs.
 */
package com.velvadex.android.commands.deeplink.routers;

import android.content.Intent;

import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.pelritor.routes.presentation.RoutesActivity;

import javax.inject.Inject;

public class RoutesBookmarkedRouter extends DeepLinkRouter {

    /**
     * Constant true: links are accepted inside and outside the app.
     */
    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public RoutesBookmarkedRouter() {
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
        return deepLink.getLocation() == 14;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // No query parameters are read; every matching link opens the same list.
        Intent intent = RoutesActivity.Companion.createBookmarkedIntent(baseActivity);
        callback.onExternalIntent(intent);
    }
}
