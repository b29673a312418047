package com.ua.jalriro.api.routeGenius;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.routeGenius.model.LegTO;
import com.ua.jalriro.api.routeGenius.model.RouteTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson envelope of a route answer: the routes found, each made of legs (one between each pair of
 * points asked for), each made of steps with their encoded path.
 */
public class RouteGeniusRequestResponseBody implements Serializable {

    @SerializedName("routes")
    public List<RouteTO> routes;

    public List<RouteTO> getRouteTOs() {
        return routes != null ? routes : new ArrayList<>();
    }

    /**
     * The first route's length in meters (the sum of its legs), or 0 when there is none.
     */
    public double getDistance() {
        double distance = 0;
        if (!getRouteTOs().isEmpty()) {
            for (LegTO leg : getRouteTOs().get(0).getLegs()) {
                distance += leg.getDistanceMeters();
            }
        }
        return distance;
    }
}
