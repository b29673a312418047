/*
 * Handles deep links with location code 25 by opening the premium upgrade screen on the hosting
 * activity. Before the screen is shown, the router stores the link's product parameter as the
 * custom product id on the product helper and records an upsell analytics event, so both are in
 * place when the screen opens. Dependencies arrive by field injection after construction.
 */
package com.velvadex.android.commands.deeplink.routers;

import android.os.Bundle;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

public class MvpRouter extends DeepLinkRouter {

    @Inject protected PremiumProductHelper productHelper;
    @Inject AnalyticsManager analyticsManager;

    @Inject RolloutManager rolloutManager;


    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public MvpRouter() {

    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // The product value is passed as is, including null when the link has no product
        // parameter.
        productHelper.setCustomProductId(deepLink.getQueryParam(DeepLinkParam.PRODUCT));
        analyticsManager.trackMvpUpsellEvent("upsell_tapped", "mvp_router");

        // The arguments mark the screen as neither root nor nag and use the same entry point label
        // as the analytics event; the cast below requires the base activity to be a HostActivity.
        Bundle args = PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(false)
                .setIsNag(false)
                .setEntryPoint("mvp_router")
                .build();

        ((HostActivity) baseActivity).showPremiumFragment(args);
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 25;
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
