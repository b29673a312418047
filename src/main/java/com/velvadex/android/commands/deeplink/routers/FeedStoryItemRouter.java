package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitystory.ActivityStoryRef;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for one feed story ("stories/{storyId}"): opens the story's page with the
 * story's ref, and the page fetches the story.
 */
public class FeedStoryItemRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    ActivityStoryManager activityStoryManager;

    @Inject
    public FeedStoryItemRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        String storyId = deepLink.getDeepLinkUri().getPathSegments().get(0);
        ActivityStoryRef ref = ActivityStoryRef.getBuilder().setId(storyId).build();
        singleIntent(ActivityStoryFragment.class, ActivityStoryFragment.createArgs(ref, null));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.FEED_STORY_ITEM;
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
