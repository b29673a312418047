package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;

import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

/**
 * The DeepLink router for creating a friend challenge ("friend_challenge/create"): starts the create
 * flow in a host of its own, as the friend challenges list's create button does (the review closes
 * that host when the challenge is made).
 */
public class FriendChallengeCreateRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    Context context;

    @Inject
    ActivityTypeManager activityTypeManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    public FriendChallengeCreateRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        callback.onExternalIntent(HostActivity.createHostActivityIntent(baseActivity,
                FriendChallengeCreateFragment.class, null, true));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.FRIEND_CHALLENGE_CREATE;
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
