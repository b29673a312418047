package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for the apps and devices ("connect"): opens the connections screen.
 */
public class ConnectRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public ConnectRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(ConnectionFragment.class, ConnectionFragment.createArgs());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.CONNECT;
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
