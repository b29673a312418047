package com.velvadex.android.commands.deeplink.routers;

import android.content.Intent;

import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.pelritor.routes.presentation.RoutesActivity;

import javax.inject.Inject;

public class RouteDetailsRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public RouteDetailsRouter() {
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
        // Matches only location 11.
        return deepLink.getLocation() == 11;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // The ID is read without a hasParam check, so a link without an ID passes null and the
        // routes screen opens without a route's details.
        loadRouteDetails(deepLink.getQueryParam(DeepLinkParam.ID));
    }

    private void loadRouteDetails(String routeId) {
        // The details screen is a separate activity, so it is handed to the callback as an
        // external intent and not shown as a fragment.
        Intent intent = RoutesActivity.Companion.createRouteDetailIntent(baseActivity, routeId);
        callback.onExternalIntent(intent);
    }

}
