package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for the store ("store"): opens the shop, as the drawer's buy gear item does.
 */
public class StoreRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    private final ShopNavigationHelper shopNavigationHelper;

    @Inject
    public StoreRouter(ShopNavigationHelper shopNavigationHelper) {
        this.shopNavigationHelper = shopNavigationHelper;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        shopNavigationHelper.goToNavigationMenuBuyGear();
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.STORE;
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
