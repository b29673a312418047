/*
 * Opens the goals list for every deep link with location code 35, ignoring its parameters and
 * using the same drawer-style arguments as the fallback in PersonalGoalsDetailsRouter. Both enable
 * flags return true, so links from inside and outside the app are routed.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

public class PersonalGoalsRouter extends DeepLinkRouter {

    @Inject
    public PersonalGoalsRouter() {

    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(GoalsFragment.class, GoalsFragment.fromDrawer());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 35;
    }

    @Override
    public boolean isEnabledInsideApp() {
        return true;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return true;
    }
}
