package com.velvadex.android.commands.deeplink.routers;

import android.os.Bundle;

import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

/**
 * The DeepLink router for the member's own challenges ("challenges/mine"): opens their friend
 * challenges, as the challenge home's friend challenges row does.
 */
public class FriendChallengesMineRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    public FriendChallengesMineRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(FriendChallengesFragment.class, new Bundle());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.FRIEND_CHALLENGES_MINE;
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
