package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.workout.WorkoutRef;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder;
import com.velvadex.android.workout.WorkoutDetailsFragment;

import javax.inject.Inject;

/**
 * The DeepLink router for the workouts ("workouts") and one workout's details
 * ("workouts/details?id="): a workout id opens that workout's details; without one, the dashboard
 * opens on its workouts tab.
 */
public class WorkoutsRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public WorkoutsRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        if (deepLink.hasParam(DeepLinkParam.ID)) {
            WorkoutRef workoutRef = WorkoutRef.getBuilder().setId(deepLink.getQueryParam(DeepLinkParam.ID)).build();
            singleIntent(WorkoutDetailsFragment.class, new WorkoutDetailsBundleBuilder().setWorkoutRef(workoutRef).build());
        } else {
            singleIntent(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.WORKOUTS));
        }
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.WORKOUTS
                || deepLink.getLocation() == DeepLinkLocation.WORKOUT_DETAILS;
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
