/*
 * Handles deep links at location 47 by opening the premium upgrade screen. With an ID query
 * parameter, loadPurchaseWithId maps it to a subscription length, logs an upsell event and shows
 * the premium fragment; without one, the dashboard opens on its workouts tab. The two managers are
 * set by field injection after construction.
 */
package com.velvadex.android.commands.deeplink.routers;

import android.os.Bundle;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;

import javax.inject.Inject;

/**
 * Router class for paying user with deep link
 */
public class PurchaseRouter extends DeepLinkRouter {
    /**
     * ID values recognised by loadPurchaseWithId; they must match exactly, including case.
     */
    private static final String PREMIUM_ONE_MONTH = "1month";
    private static final String PREMIUM_ONE_YEAR = "12month";

    @Inject
    protected PremiumProductHelper productHelper;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Constant true: links are accepted inside and outside the app.
     */
    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public PurchaseRouter() {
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
        return deepLink.getLocation() == 47;
    }

    private void loadPurchaseWithId(String id, boolean isSku) {
        PremiumProductHelper.UpgradeTypes upgradeType = null;
        // An ID of "12month" yields ONE_YEAR; any other value, such as "6month", leaves
        // upgradeType null, and the premium screen is still shown with null passed to the builder.
        switch (id) {
            case PREMIUM_ONE_MONTH:
                upgradeType = PremiumProductHelper.UpgradeTypes.ONE_MONTH;
                break;
            case PREMIUM_ONE_YEAR:
                upgradeType = PremiumProductHelper.UpgradeTypes.ONE_YEAR;
                break;
            default:
        }

        analyticsManager.trackMvpUpsellEvent("upsell_tapped", "purchase_router");
        // The event is logged before the screen opens, for every ID; baseActivity must be a
        // HostActivity or the cast below throws ClassCastException.
        Bundle args = PremiumUpgradeArgBuilder.getBuilder()
                .setIsRoot(false)
                .setIsNag(false)
                .setEntryPoint("purchase_router")
                .setIniateProductPurchase(upgradeType)
                .build();
        ((HostActivity) baseActivity).showPremiumFragment(args);
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        if (deepLink.hasParam(DeepLinkParam.ID)) {
            loadPurchaseWithId(deepLink.getQueryParam(DeepLinkParam.ID), true);
        }
        else {
            singleIntent(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.WORKOUTS));
        }
    }
}
