package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.route.RouteRef;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;

import javax.inject.Inject;

/**
 * A router whose link can name a route to record on: the route is read from the server and kept
 * as the member's route for the next recording (as the record screen keeps a route chosen there),
 * and the record screen opens on it, with the activity type already chosen for recording (if one
 * is at hand). A route that can't be read opens the record screen without one.
 */
public abstract class SuperRoutesRouter extends DeepLinkRouter {

    @Inject
    RouteManager routeManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    UserRoutePreferenceManager userRouteManager;

    protected void loadRecordWithRoute(String routeId) {
        RouteRef routeRef = RouteRef.getBuilder().setId(routeId).build();
        routeManager.fetchRoute(routeRef, (Route route, com.ua.zenvenix.UaException e) -> {
            if (route == null) {
                MmfLogger.warn(SuperRoutesRouter.class, "route " + routeId + " of the record link could not be read", e);
                singleIntent(RecordFragment.class, RecordFragment.createArgs(), true);
                return;
            }
            userRouteManager.setUserRouteIdAndName(Long.parseLong(route.getRef().getId()), route.getName());
            singleIntent(RecordFragment.class,
                    RecordFragment.createArgs(activityTypeManagerHelper.getSavedRecordActivityTypeCache(), route.getRef()), true);
        });
    }
}
