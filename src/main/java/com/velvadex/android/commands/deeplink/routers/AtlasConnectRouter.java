package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.device.ShoeUiManager;

import javax.inject.Inject;

/**
 * The DeepLink router for connecting a shoe ("connect/atlas"): opens the shoe pairing entry
 * (ShoeUiManager's upsell screen), as the connections list's shoe item does.
 */
public class AtlasConnectRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public AtlasConnectRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        callback.onExternalIntent(ShoeUiManager.getOobeUpsellIntent());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.ATLAS_CONNECT;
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
