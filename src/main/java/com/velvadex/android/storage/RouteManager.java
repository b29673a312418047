package com.velvadex.android.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.location.Location;

import com.velvadex.android.R;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteData;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.thread.DatabaseThread;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Handle routes.
 *
 */
public class RouteManager {

    /* ############# STATIC CONSTANTS ############# */

    private static final String ROUTE_STATE = "routeState";
    private static final String ROUTE_NAME_KEY = "routeName";
    private static final String ROUTE_ID_KEY = "routeId";
    private static final String ROUTE_KEY_KEY = "routeKey";
    private static final String NEXT_POINT_KEY = "routeNextPoint";
    private static final String NEXT_POINT_DISTANCE_KEY = "routeNextDistancePoint";

    /**
     * The route state and the route's id, key and name are kept through UserInfo rather than in
     * fields, so they outlast the singleton being released after each download.
     */
    public static final int STATE_NO_ROUTE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_ROUTE_FAILED = -1;




    /* ############# STATIC INSTANCE ############# */

    /** Instance of this singleton. */
    private static RouteManager instance = null;

    /**
     * Interface to notify on completion of loading route.
     */
    public interface RouteLoadingListener {
        public void routeResponse(int routeState, String name, String routeKey, String routeId);
    }


    /* ############# INSTANCE VARIABLES ############# */
    private Set<RouteLoadingListener> listeners = new LinkedHashSet<RouteManager.RouteLoadingListener>();

    private List<Location> loadedRoute;
    private ApiRequest.MMFAPIRequestChain requestChain;

    private RouteManager() {
    }

    private static synchronized RouteManager getMe() {
        if (instance == null) {
            instance = new RouteManager();
        }
        return instance;
    }

    /**
     * Called after every download finishes, fails or is cancelled. The next getMe builds a fresh
     * instance with no listeners and no cached points, so later reads go back to the database.
     */
    private static synchronized void releaseMe() {
        instance = null;
    }

    public static int getRouteState() {
        return UserInfo.getUserInfoDataInt(ROUTE_STATE);
    }

    private static String getRouteKey() {
        return UserInfo.getUserInfoDataString(ROUTE_KEY_KEY);
    }

    private static String getRouteId() {
        return UserInfo.getUserInfoDataString(ROUTE_ID_KEY);
    }

    public static String getRouteName() {
        return UserInfo.getUserInfoDataString(ROUTE_NAME_KEY);
    }

    /**
     * Determine if a specific route has been loaded.
     * @param routeId String id of route
     * @param routeKey String unique global id
     * @return boolean true if route is loaded state ready, false otherwise
     */
    public static boolean isRouteLoaded(String routeId, String routeKey) {
        // a route that isn't ready is not loaded
        if (getRouteState() == STATE_READY) {
            // if we're sent a route id, compare by id
            if (routeId != null) {
                String myId = getRouteId();
                // Ids are compared ignoring case. When a routeId is given, routeKey is not checked
                // even if the ids differ.
                return (myId.equalsIgnoreCase(routeId));
            }
            if (routeKey != null) {
                String myKey = getRouteKey();
                return (myKey.equalsIgnoreCase(routeKey));
            }
        }
        return false;
    }

    /**
     * Get the loaded route points. This call goes to the db for the loaded route
     * if it is not already loaded. This should not be called from the UI
     * thread.
     * @return List of Locations of the route points
     */
    public static List<Location> getLoadedRoutePoints() {
        RouteManager man = getMe();
        // This runs on the caller's thread and can hit the database. An empty table gives an empty
        // list, which is cached.
        if (man.loadedRoute == null) {
            man.loadedRoute = getLoadedRoutePointsFromDb();
        }
        return man.loadedRoute;
    }

    /**
     * Reset the route snapping to start. This is recommended to be called when you start
     * using the route, or if you skip around at all (to allow the algorithm to find
     * the "next-best" point without starting from the start).
     */
    public static void resetRouteSnapping() {
        UserInfo.setUserInfoDataInt(NEXT_POINT_KEY, 0);
        UserInfo.setUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY, 0);
    }

    /****
     * Get location on route, preventing wrong tiling
     *
     * @param loc the location to match to route
     * @return new Location
     */
    public static Location snapPointToRoute(Location loc) {

        List<Location> route = getLoadedRoutePoints();

        // Closest point on the current route segment
        Location closestPoint = null;

        // At least two points are needed to form a segment. Otherwise the result is null, not the
        // input location.
        if (route != null && route.size() >= 2) {
            int routeNext;
            int pointA, pointB;

            // we need to know where we are starting
            routeNext = UserInfo.getUserInfoDataInt(NEXT_POINT_KEY);

            // NEXT_POINT_KEY holds the index of segment end B. A value of 0 (after
            // resetRouteSnapping or on first use) takes the start-of-route branch below.
            if (routeNext > 0) {
                pointA = routeNext - 1;
                pointB = routeNext;
                float lastDist = UserInfo.getUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY);

                float distToB = loc.distanceTo(route.get(pointB));

                // check if we need to change A,B
                // if location is more than twice its accuracy from next point, and dist to B
                // is increasing, by more than one since before
                if ((loc.getAccuracy() * 2) < distToB
                        && distToB > lastDist
                        && (distToB - lastDist) > 1) {

                    // we need to advance the route to the point in wher it starts going away
                    // again. this code finds that point
                    int i = pointB + 1;
                    double lastDistToB = distToB;
                    int sizeRoute = route.size();
                    // Walks forward while points keep getting closer, stopping at the first point
                    // that is farther than the one before. If it runs off the end, it clamps to
                    // the last point, so the segment is always the last two points.
                    while (i < sizeRoute) {
                        double dist = loc.distanceTo(route.get(i));
                        // if were still moving towards something new, try again
                        if (dist <= lastDistToB) {
                            lastDistToB = dist;
                            i++;
                        } else {
                            // we got the new point
                            break;
                        }
                    }

                    // handle running off end of route
                    if (i >= sizeRoute) {
                        i = sizeRoute - 1;
                    }

                    // reassign the first and last point
                    pointB = i;
                    pointA = pointB - 1;
                    // recalc distance
                    UserInfo.setUserInfoDataInt(NEXT_POINT_KEY, pointB);
                    distToB = loc.distanceTo(route.get(pointB));

                    MmfLogger.info("UDATE B to " + pointB);
                }
                // The distance is stored on every call, so the next call compares against the
                // latest fix, not the first one.
                UserInfo.setUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY, distToB);
                MmfLogger.info("distToB: " + distToB);

            } else {
                // assuming the route start is starting near 0, and 1st point is at start of route
                pointB = 1;
                pointA = 0;
                // this case is first time, so just create data
                float distToB = loc.distanceTo(route.get(pointB));
                UserInfo.setUserInfoDataInt(NEXT_POINT_KEY, pointB);
                UserInfo.setUserInfoDataFloat(NEXT_POINT_DISTANCE_KEY, distToB);
                MmfLogger.info("distToB: " + distToB);
            }

            // Temp variable for quick access.
            Location a = route.get(pointA);
            Location b = route.get(pointB);
            // The result is projected onto the segment from A to B. If A and B are the same point,
            // the result is at A.
            closestPoint = getClosestPoint(a, b, loc);
        }

        return closestPoint;
    }

    /**
     * Returns the point on the given line (a to b) that is closest
     * to the given point p
     * @param a Location start of the line
     * @param b Location end of the line
     * @param p Location point to project onto the line
     * @return Location copy of p moved onto the line
     */
    private static Location getClosestPoint(Location a, Location b, Location p) {
        // Copy the point to a new location to keep provider, accuracy etc
        Location c = new Location(p);

        // Compute the other 2 vectors.
        double[] a_to_p = new double[2];
        double[] a_to_b = new double[2];

        // Longitude and latitude are treated as flat x and y, with no scaling by latitude.
        a_to_p[0] = p.getLongitude() - a.getLongitude();    // A-P-x
        a_to_p[1] = p.getLatitude() - a.getLatitude();          // A-P-y

        a_to_b[0] = b.getLongitude() - a.getLongitude();    // A-B-x
        a_to_b[1] = b.getLatitude() - a.getLatitude();          // A-B-y

        double atb2 = a_to_b[0] * a_to_b[0] + a_to_b[1] * a_to_b[1]; // atb^2
        double atp_dot_atb = a_to_p[0] * a_to_b[0] + a_to_p[1] * a_to_b[1]; // dot product

        // The normalized "distance" from a to your closest point
        double t = atb2 > 0 ? atp_dot_atb / atb2 : 0;
        t = Math.max(0, Math.min(1, t));

        // Add the distance to A, moving towards B
        c.setLongitude(a.getLongitude() + a_to_b[0] * t);
        c.setLatitude(a.getLatitude() + a_to_b[1] * t);

        return c;
    }

    /**
     * Add another object to be notified of success/failure of route loading.
     * @param listener {@link RouteLoadingListener} to notify
     */
    public static synchronized void addListener(RouteLoadingListener listener) {
        if (listener != null) {
            // notify immediately if we have completed loading and did not add listener
            int state = getRouteState();
            // When not loading, the listener is called at once with the current state and is not
            // stored. Only listeners added during loading are kept, and they are cleared after
            // completion or failure.
            if (state != STATE_LOADING) {
                listener.routeResponse(state, getLoadedRouteName(), getLoadedRouteKey(), getLoadedRouteId());
            } else {
                getMe().listeners.add(listener);
            }
        }
    }

    /**
     * Remove listener -- no longer need to get notified.
     * @param listener {@link RouteLoadingListener}
     */
    public static synchronized void removeListener(RouteLoadingListener listener) {
        getMe().listeners.remove(listener);
    }

    /**
     * Get the id of the loaded route.
     * @return String id
     */
    public static String getLoadedRouteId() {
        return (getRouteState() == STATE_READY ? getRouteId() : "");
    }

    /**
     * Get the key of the loaded route.
     * @return String key
     */
    public static String getLoadedRouteKey() {
        return (getRouteState() == STATE_READY ? getRouteKey() : "");
    }

    /**
     * Get the name of the loaded route.
     * @return String name
     */
    public static String getLoadedRouteName() {
        return (getRouteState() == STATE_READY ? getRouteName() : "");
    }

    /**
     * Get a route from server (if necessary).
     * @param c Context context
     * @param routeId String id of route
     * @param routeKey String unique global id
     * @return int current state of loading
     */
    public static int getRoute(Context c, String routeId, String routeKey, String routeName) {
        // Returns STATE_LOADING even when getMyRoute returns early because the route id or key
        // already matches.
        int routeState = STATE_LOADING;
        // check if we need to load the route
        boolean hasRoute = RouteManager.isRouteLoaded(routeId, routeKey);
        if (!hasRoute) {
            // start loading the route
            RouteManager man = RouteManager.getMe();
            man.getMyRoute(c, routeId, routeKey, routeName);
        } else {
            // notify as loaded
            routeState = STATE_READY;
        }
        return routeState;
    }

    /**
     * Clear all route data.
     */
    public static void removeRoute() {
        RouteManager man = RouteManager.getMe();
        // Cancelling first fires onCancelled if the request is live, which runs failedDownload and
        // clears listeners before the stored data is erased.
        man.cancelRequest();
        RouteManager.eraseData();
        RouteManager.removeLoadedRoutePointsFromDb();
        man.loadedRoute = null; // clear last remnants of loaded route
        man.listeners.clear();
    }

    /**
     * Start loading the route unless it is already the current route.
     * @param c Context context
     * @param routeId String id of route
     * @param routeKey String unique global id
     * @param routeName String route name
     */
    private void getMyRoute(Context c, final String routeId, final String routeKey, final String routeName) {
        // nothing to do if this route is already the current one
        if ((routeId != null && getRouteId().equalsIgnoreCase(routeId))
                || (routeKey != null && getRouteKey().equalsIgnoreCase(routeKey))) {
            return;
        }

        // stop any download still running for another route; its late callbacks are ignored
        cancelRequest();

        // mark as currently loading
        UserInfo.setUserInfoDataInt(RouteManager.ROUTE_STATE, RouteManager.STATE_LOADING);
        UserInfo.setUserInfoDataString(RouteManager.ROUTE_NAME_KEY,
                Utils.isEmpty(routeName) ? c.getString(R.string.downloadingRoute) : routeName);
        UserInfo.setUserInfoDataString(RouteManager.ROUTE_ID_KEY, routeId == null ? "" : routeId);
        UserInfo.setUserInfoDataString(RouteManager.ROUTE_KEY_KEY, routeKey == null ? "" : routeKey);

        // do a reload by erasing loaded route and making an async request.
        // The completedDownload will store the loaded points if the state is still in correct state.
        removeLoadedRoutePointsFromDb();
        loadedRoute = null;

        requestChain = NetworkThread.getInstance().execute(c, new MMFAPIRoutes.GetRoutePoints(routeId, routeKey),
                new ApiRequest.OnCompleteListener() {

                    @Override
                    public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse response) {
                        if (requestChain != null && request != requestChain) {
                            return;
                        }
                        RouteData data = null;
                        // if complete, set data
                        if (response.getData() instanceof RouteData) {
                            data = (RouteData)response.getData();
                        }
                        if (data != null && data.points != null) {
                            final RouteData rd = data;
                            // Points are written on the database thread. releaseMe runs after
                            // completedDownload, on the same instance that holds the listeners.
                            DatabaseThread.getInstance().executeTask(new Runnable() {
                                @Override
                                public void run() {
                                    completedDownload(rd);
                                    releaseMe();
                                }
                            });
                        } else {
                            failedDownload();
                            releaseMe();
                        }
                    }
                },
                new ApiRequest.OnCancelledListener() {
                    @Override
                    public void onCancelled(ApiRequest.MMFAPIRequestChain request) {
                        if (requestChain != null && request != requestChain) {
                            return;
                        }
                        failedDownload();
                        releaseMe();
                    }
                }, true);
    }

    /**
     * Cancel OR remove listener from the route loading process.
     */
    private void cancelRequest() {
        if (requestChain != null) {
            requestChain.cancelRequest();
            requestChain = null;
        }
    }

    /**
     * Completed with a download.
     * @param routeData
     */
    private void completedDownload(RouteData routeData) {
        requestChain = null;

        // only complete if we are still loading
        if (UserInfo.getUserInfoDataInt(ROUTE_STATE) == STATE_LOADING) {
            // store the downloaded points
            addLoadedRoutePointToDb(routeData.points);
            loadedRoute = routeData.points;

            // state might have changed by now
            if (UserInfo.getUserInfoDataInt(ROUTE_STATE) != RouteManager.STATE_LOADING) {
                RouteManager.removeLoadedRoutePointsFromDb();
                loadedRoute = null;
            } else {
                UserInfo.setUserInfoDataString(RouteManager.ROUTE_KEY_KEY, routeData.route_key);
                UserInfo.setUserInfoDataString(RouteManager.ROUTE_ID_KEY, routeData.route_id);
                UserInfo.setUserInfoDataString(RouteManager.ROUTE_NAME_KEY, routeData.route_name);
                UserInfo.setUserInfoDataInt(ROUTE_STATE, RouteManager.STATE_READY);

                List<RouteLoadingListener> toNotify;
                synchronized (RouteManager.class) {
                    toNotify = new ArrayList<RouteLoadingListener>(listeners);
                }
                for (RouteLoadingListener listener : toNotify) {
                    listener.routeResponse(STATE_READY, routeData.route_name, routeData.route_key, routeData.route_id);
                }
            }
            // Listeners are cleared whether the result was applied or discarded. Discarded results
            // are not reported to them.
            synchronized (RouteManager.class) {
                listeners.clear();
            }
        }
    }

    /**
     * Failed with a download.
     */
    private void failedDownload() {
        requestChain = null;

        // Failed, so just erase headers and reset state.
        String routeName = UserInfo.getUserInfoDataString(ROUTE_NAME_KEY);
        String routeKey = UserInfo.getUserInfoDataString(ROUTE_KEY_KEY);
        String routeId = UserInfo.getUserInfoDataString(ROUTE_ID_KEY);
        eraseData();

        for (RouteLoadingListener listener : listeners) {
            listener.routeResponse(STATE_ROUTE_FAILED, routeName, routeKey, routeId);
        }
        listeners.clear();
    }

    /**
     * Erase flag fo route stored and state.
     */
    protected static void eraseData() {
        UserInfo.setUserInfoDataInt(ROUTE_STATE, RouteManager.STATE_NO_ROUTE);
        UserInfo.setUserInfoDataString(RouteManager.ROUTE_NAME_KEY, "");
        UserInfo.setUserInfoDataString(RouteManager.ROUTE_ID_KEY, "");
        UserInfo.setUserInfoDataString(RouteManager.ROUTE_KEY_KEY, "");
    }


    /**
     * Adds stored loaded route locations to the AddedRoute DB.
     * @param ls List<Location>
     */

    private static void addLoadedRoutePointToDb(List<Location> ls) {

        SQLiteAdapter db = SQLiteAdapter.getInstance();

        try {
            // One insert per point with no transaction. An error leaves a partial route stored,
            // and the cache is still set from routeData.
            for (Location l : ls) {
                db.insertAddedRouteLocation(l);
            }
        } catch (Exception e) {
            MmfLogger.error("addRouteLocation error", e);
        }
    }

    /**
     * Gets loaded route locations from db
     * @return List<Location>
     */
    private static List<Location> getLoadedRoutePointsFromDb() {
        List<Location> route = new ArrayList<Location>();
        Cursor c = null;
        SQLiteAdapter db = SQLiteAdapter.getInstance();

        try {
            c = db.getAddedRoute();
            if ((c != null) && (c.moveToFirst())) {
                do {
                    Location loc = new Location("gps");
                    // Columns are read by position: 1 is longitude, 2 is latitude. Locations get
                    // the "gps" provider and no accuracy or time.
                    loc.setLongitude(c.getDouble(1));
                    loc.setLatitude(c.getDouble(2));
                    route.add(loc);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            MmfLogger.error("Failed to use db to get route points", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return route;
    }

    /**
     * Remove the loaded route points
     */
    private static boolean removeLoadedRoutePointsFromDb() {
        // clear this route
        RouteManager man = getMe();
        // Calls getMe, so it creates an instance if one was released. It also clears the cache of
        // whichever instance is current.
        man.loadedRoute = null;

        // empty the added route table
        SQLiteAdapter db = SQLiteAdapter.getInstance();

        try {
            db.truncateAddedRoute();
        } catch (SQLiteException se) {
            MmfLogger.error("removeAddedRouteGeoPoints", se);
        }
        return true;
    }
}
