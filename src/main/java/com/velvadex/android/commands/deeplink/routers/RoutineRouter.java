package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

/**
 * The DeepLink router for a gym workout routine ("routine?id="): opens the routine's screen with
 * the routine id, which marks it as opened from a link. A link without a routine id is not claimed.
 */
public class RoutineRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    private final RolloutManager rolloutManager;
    private final BranchManager branchManager;
    private final AuthenticationManager authenticationManager;

    @Inject
    public RoutineRouter(RolloutManager rolloutManager, BranchManager branchManager,
                         AuthenticationManager authenticationManager) {
        this.rolloutManager = rolloutManager;
        this.branchManager = branchManager;
        this.authenticationManager = authenticationManager;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(ViewGymWorkoutFragment.class, ViewGymWorkoutFragment.createArgs(deepLink.getQueryParam(DeepLinkParam.ID)));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.ROUTINE && deepLink.hasParam(DeepLinkParam.ID);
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
