/*
 * Handles deep links with location code 36: when the link has an id parameter it builds a user
 * goal reference from that id and opens that goal's detail screen, otherwise it falls back to the
 * goals list with drawer-style arguments. Both enable flags return true, so links from inside and
 * outside the app are routed.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.goals.GoalDetailFragment;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.ua.zenvenix.internal.usergoal.UserGoalRef;

import javax.inject.Inject;

public class PersonalGoalsDetailsRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public PersonalGoalsDetailsRouter() {

    }

    private void loadPersonalGoalsDetails(DeepLink deepLink) {
        String id = deepLink.getQueryParam(DeepLinkParam.ID);
        // Only null triggers the fallback; the id is not checked further, so any non-null string
        // goes to the detail screen.
        if (id != null) {
            UserGoalRef userGoalRef = UserGoalRef.getBuilder().setId(id).build();

            singleIntent(GoalDetailFragment.class, GoalDetailFragment.createArgs(userGoalRef));
        } else {
            singleIntent(GoalsFragment.class, GoalsFragment.fromDrawer());
        }
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        loadPersonalGoalsDetails(deepLink);
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 36;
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
