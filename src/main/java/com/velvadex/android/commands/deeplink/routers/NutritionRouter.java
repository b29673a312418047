/*
 * Sends deep links with any of the location codes 23, 24, 40 or 41 to the same MyFitnessPal
 * connect screen and ignores the rest of the link. Both enable flags are true, so the route
 * applies inside and outside the app.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

public class NutritionRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public NutritionRouter() {

    }

    private void loadNutrition() {
        // The arguments are always null, null and true, so all four location codes produce
        // identical screen arguments.
        singleIntent(MyFitnessPalConnectFragment.class, MyFitnessPalConnectFragment.createArgs(null,
                null, true));
    }

    @Override
    public void handleRoute(DeepLink deepLink) {

        loadNutrition();

    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 23
                || deepLink.getLocation() == 24
                || deepLink.getLocation() == 41
                || deepLink.getLocation() == 40;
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
