package com.velvadex.android.commands.deeplink.routers;

import android.os.Bundle;

import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.common.MmfLogger;

import javax.inject.Inject;

/**
 * Routes promo offer deep links to the Record screen, with a flag in the args asking
 * for the promo offer billing flow to be launched.
 */
public final class PromoOfferRouter extends DeepLinkRouter {

    @Inject
    public PromoOfferRouter() {
    }

    @Override
    public boolean isEnabledInsideApp() {
        return true;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return true;
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        // Matches only location 62; any other location is left to other routers.
        return deepLink.getLocation() == 62;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        MmfLogger.debug(
            PromoOfferRouter.class,
            "handleRoute called; setting LAUNCH_PROMO_OFFER_BILLING flag to true in args"
        );
        // The promo flag is added on top of the default Record args, so the Record screen sees
        // both.
        Bundle args = RecordFragment.Companion.createArgs();
        args.putBoolean("LAUNCH_PROMO_OFFER_BILLING", true);
        // Unlike the callback branch in RecordRouter, this passes the extra TRUE argument to
        // singleIntent.
        singleIntent(RecordFragment.class, args, Boolean.TRUE);
    }
}
