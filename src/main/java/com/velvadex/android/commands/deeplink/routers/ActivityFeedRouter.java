package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for the activity feed ("activity_feed"): opens the feed on its default tab.
 */
public class ActivityFeedRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public ActivityFeedRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(ActivityFeedFragment.class, ActivityFeedFragment.createArgs());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.ACTIVITY_FEED;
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
