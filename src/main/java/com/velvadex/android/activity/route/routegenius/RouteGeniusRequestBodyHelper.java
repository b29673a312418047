/*
 * Builds the string parameters of a directions request from a RouteGeniusInfo. These are the
 * origin, the destination, the pipe-joined waypoints, the current user's unit system, an optional
 * avoid list, the travel mode, a fixed sensor flag and a key read from string resources. Dagger
 * fills userManager and context by field injection after the no-argument constructor runs.
 * generateRequestBody therefore needs an injected instance.
 */
package com.velvadex.android.activity.route.routegenius;

import android.location.Location;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.routes.routegenius.RouteGeniusInfo;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class RouteGeniusRequestBodyHelper {

    @Inject
    @ForApplication
    UserManager userManager;

    @Inject
    @ForApplication
    BaseApplication context;

    @Inject
    public RouteGeniusRequestBodyHelper() {
    }

    /**
     * Returns a new map on each call, so callers may change it without affecting later requests.
     */
    public Map<String, String> generateRequestBody(RouteGeniusInfo routeGeniusInfo) {

        HashMap<String, String> requestMap = new HashMap<>();

        // Add starting location.
        requestMap.put("origin", convertToString(routeGeniusInfo.getStartingLocation()));

        // Add ending location.
        requestMap.put("destination", convertToString(routeGeniusInfo.getEndingLocation()));

        // Add waypoints.
        requestMap.put("waypoints", getWayPointsString(routeGeniusInfo.getWayPoints()));

        // Add units.
        requestMap.put("units", userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL ? "imperial" : "metric");

        // Add avoid.
        if (routeGeniusInfo.shouldAvoidHighways() || routeGeniusInfo.shouldAvoidTolls()) {
            // This block runs only when at least one flag is set: both flags give
            // "highways,tolls", tolls alone gives "tolls", and with neither flag the "avoid" key
            // is left out of the map.
            String avoid = "";

            if (routeGeniusInfo.shouldAvoidHighways()) {
                avoid += "highways";
            }

            if (routeGeniusInfo.shouldAvoidTolls()) {
                // Prevents a leading comma when highways was not added, so tolls alone yields
                // "tolls" rather than ",tolls".
                if (avoid.length() > 0) {
                    avoid += ",";
                }
                avoid += "tolls";
            }

            requestMap.put("avoid", avoid);
        }

        // Add mode of transport.
        requestMap.put("mode", routeGeniusInfo.getTravelType().getType());

        // Set sensor to false.
        requestMap.put("sensor", "false");

        // Add api key.
        requestMap.put("key", context.getString(R.string.directions_api_key));

        return requestMap;
    }

    /**
     * Locale.US keeps the decimal mark a period, so it cannot be confused with the comma between
     * the two numbers. The grouping flag never adds separators because latitude and longitude stay
     * below 1000. For example, 40.7128 and -74.006 become "40.712800,-74.006000".
     */
    private String convertToString(Location location) {
        // Formats as "latitude,longitude".
        return String.format(Locale.US, "%1$,.6f,%2$,.6f", location.getLatitude(), location.getLongitude());
    }

    private String getWayPointsString(List<Location> locations) {
        // Joins the waypoints with "|".
        StringBuilder wayPointsBuilder = new StringBuilder();

        // An empty list yields an empty string, and the "waypoints" key is still put in the map. A
        // null list throws NullPointerException at this loop.
        for (Location wayPoint : locations) {
            if (wayPointsBuilder.length() > 0) {
                wayPointsBuilder.append("|");
            }

            wayPointsBuilder.append(convertToString(wayPoint));
        }

        return wayPointsBuilder.toString();
    }
}
