package com.velvadex.android.commands.deeplink.routers;

import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.rollout.RolloutManager;

import javax.inject.Inject;

/**
 * The DeepLink router for logging a workout ("workouts/log", older "workout/log"): opens the
 * workout editor on a new workout, as the drawer's log workout item and the workouts tab's button do.
 */
public class WorkoutLogRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    public WorkoutLogRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        singleIntent(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(true));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.WORKOUT_LOG;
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
