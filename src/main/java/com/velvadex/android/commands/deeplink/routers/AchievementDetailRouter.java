/*
 * Routes deep links with location code 50 to the achievement detail screen. shouldHandleDeeplink
 * selects the link, and handleRoute reads the achievement id and user achievement id query
 * parameters. goToAchievementDetail then opens AchievementDetailsFragment through the inherited
 * singleIntent, with both ids as its arguments. The router accepts links raised inside the app but
 * not from outside it.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.achievements.AchievementDetailsFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * The DeepLink router for showing Achievements fragments
 */
public class AchievementDetailRouter extends DeepLinkRouter {
    private static final String TAG = "AchievementDetailRouter";

    @Inject
    public AchievementDetailRouter() {
    }

    @Override
    protected void handleRoute(DeepLink deepLink) {
        // Both parameters must be present. A link missing either one is dropped without opening
        // any screen or reporting anything.
        if(deepLink.hasParam(DeepLinkParam.ACHIEVEMENT_ID) &&
                deepLink.hasParam(DeepLinkParam.USER_ACHIEVEMENT_ID)){
            goToAchievementDetail(deepLink.getQueryParam(DeepLinkParam.ACHIEVEMENT_ID),
                    deepLink.getQueryParam(DeepLinkParam.USER_ACHIEVEMENT_ID));
        }
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 50;
    }

    @Override
    public boolean isEnabledInsideApp() {
        return true;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return false;
    }

    private void goToAchievementDetail(String achievmentId, String userAchievementId){
        singleIntent(AchievementDetailsFragment.class,
                AchievementDetailsFragment.createArgs(achievmentId, userAchievementId));
    }
}
