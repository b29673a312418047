package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

/**
 * The DeepLink router for a brand routine to explore ("routines_explore?id="): opens the routines
 * screen on its explore tab, which lists the brand routines (the app's screens take a brand routine
 * whole, not by its id).
 */
public class ExploreRoutinesRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    AuthenticationManager authManager;

    @Inject
    public ExploreRoutinesRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(WorkoutRoutinesFragment.class, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.EXPLORE));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.ROUTINES_EXPLORE;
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
