package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;

import com.ua.zenvenix.group.GroupManager;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

/**
 * The DeepLink router for a friend challenge's page ("friend_challenge/details?id="): opens the
 * challenge's details, as a card's tap in the friend challenges list does. A link without an id is
 * not claimed.
 */
public class FriendChallengeViewRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    Context context;

    @Inject
    GroupManager groupManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    public FriendChallengeViewRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        int challengeId;
        try {
            challengeId = Integer.parseInt(deepLink.getQueryParam(DeepLinkParam.ID));
        } catch (NumberFormatException nfe) {
            return;
        }
        singleIntent(FriendChallengeDetailsFragment.class, FriendChallengeDetailsFragment.Companion.createArgs(challengeId));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.FRIEND_CHALLENGE_DETAILS && deepLink.hasParam(DeepLinkParam.ID);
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
