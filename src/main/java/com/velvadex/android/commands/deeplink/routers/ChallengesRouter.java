package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for the challenges ("challenges" without a challenge id): opens the challenge home.
 */
public class ChallengesRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public ChallengesRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(ChallengeHomeFragment.class, ChallengeHomeFragment.createArgs());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.CHALLENGES;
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
