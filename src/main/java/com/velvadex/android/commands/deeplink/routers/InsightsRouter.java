package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.workout.WorkoutRef;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder;
import com.velvadex.android.workout.WorkoutDetailsFragment;

import javax.inject.Inject;

/**
 * The DeepLink router for a workout's insight ("workout/insight?id="): opens the workout's details,
 * marked as entered from an insight notification. A link without a workout id is not claimed.
 */
public class InsightsRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    private final ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;
    private final RolloutManager rolloutManager;

    @Inject
    public InsightsRouter(ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper, RolloutManager rolloutManager) {
        this.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
        this.rolloutManager = rolloutManager;
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        WorkoutRef workoutRef = WorkoutRef.getBuilder().setId(deepLink.getQueryParam(DeepLinkParam.ID)).build();
        singleIntent(WorkoutDetailsFragment.class, new WorkoutDetailsBundleBuilder()
                .setWorkoutRef(workoutRef)
                .setEnteredFromInsightNotification(true)
                .build());
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.WORKOUT_INSIGHT && deepLink.hasParam(DeepLinkParam.ID);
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
