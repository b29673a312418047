package com.ua.zenvenix.route;

/**
 * Sets up a route to create: its name and its points in order.
 */
public interface RouteBuilder {

    RouteBuilder setName(String name);

    /** Adds a point after those added; elevation and distance (metres) may be null. */
    RouteBuilder addPoint(double latitude, double longitude, Double elevation, Double distance);

    Route build();
}
