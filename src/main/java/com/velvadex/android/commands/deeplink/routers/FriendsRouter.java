package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for the friends ("friends"): opens the friends screen (suggested friends and
 * the search).
 */
public class FriendsRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public FriendsRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(FriendSearchFragment.class, null);
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.FRIENDS;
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
