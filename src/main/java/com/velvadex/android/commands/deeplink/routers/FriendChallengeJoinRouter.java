package com.velvadex.android.commands.deeplink.routers;

import android.content.Context;

import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.GroupRef;
import com.ua.zenvenix.group.user.GroupUserImpl;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

/**
 * The DeepLink router for joining a friend challenge ("friend_challenge/join?id="): sends the
 * member's membership of the challenge's group, as the challenge page's join button does (the
 * challenge id is the group id), and when the server has answered opens the challenge's page. A
 * link without an id is not claimed.
 */
public class FriendChallengeJoinRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    Context context;

    @Inject
    UserManager userManager;

    @Inject
    GroupManager groupManager;

    @Inject
    GroupUserManager groupUserManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    public FriendChallengeJoinRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        String challengeId = deepLink.getQueryParam(DeepLinkParam.ID);
        final int challengeIdNumber;
        try {
            challengeIdNumber = Integer.parseInt(challengeId);
        } catch (NumberFormatException nfe) {
            return;
        }
        GroupUserImpl groupUser = new GroupUserImpl.Builder()
                .setGroupRef(GroupRef.getBuilder().setGroupId(challengeId).build())
                .setUserRef(userManager.getCurrentUserRef())
                .build();
        // The page shows the challenge as the server then holds it: joined, or (if the join
        // failed) still offering to join.
        groupUserManager.createGroupUser(groupUser, (entity, e) -> singleIntent(FriendChallengeDetailsFragment.class,
                FriendChallengeDetailsFragment.Companion.createArgs(challengeIdNumber)));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.FRIEND_CHALLENGE_JOIN && deepLink.hasParam(DeepLinkParam.ID);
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
