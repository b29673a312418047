package com.ua.zenvenix.route;

import java.util.ArrayList;

/**
 * Builds a new route from its name and points.
 */
public class RouteBuilderImpl implements RouteBuilder {

    private String name;
    private final ArrayList<Point> points = new ArrayList<>();

    @Override
    public RouteBuilder setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public RouteBuilder addPoint(double latitude, double longitude, Double elevation, Double distance) {
        points.add(new Point(latitude, longitude, elevation, distance));
        return this;
    }

    @Override
    public Route build() {
        RouteImpl route = new RouteImpl();
        route.name = name;
        route.points = new ArrayList<>(points);
        return route;
    }
}
