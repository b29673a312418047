package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import java.util.List;

import javax.inject.Inject;

/**
 * The DeepLink router for a brand challenge's details ("challenges?id={challengeId}", or
 * "challenges/details/{challengeId}"): opens the challenge's page, whose view model fetches the
 * challenge by its id. A details link without an id opens the challenge home.
 */
public class BrandChallengeDetailsRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public BrandChallengeDetailsRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        String challengeId = deepLink.getQueryParam(DeepLinkParam.ID);
        List<String> segments = deepLink.getDeepLinkUri().getPathSegments();
        if (challengeId == null && segments.size() > 1) {
            challengeId = segments.get(1);
        }
        if (challengeId == null) {
            singleIntent(ChallengeHomeFragment.class, ChallengeHomeFragment.createArgs());
        } else {
            singleIntent(ChallengeWebViewFragment.class, ChallengeWebViewFragment.createArgs(challengeId));
        }
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.CHALLENGE_DETAILS;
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
