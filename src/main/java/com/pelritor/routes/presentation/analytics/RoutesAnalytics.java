/*
 * Holds the string keys the routes feature uses for analytics: two screen names, two actions, one
 * category value and the property key that carries a category.
 */
package com.pelritor.routes.presentation.analytics;

/**
 * Analytics constants for the routes feature screen tracking.
 */
public final class RoutesAnalytics {
    public static final int $stable = 0;
    /**
     * A single instance behind a private constructor; the class keeps no instance state.
     */
    public static final RoutesAnalytics INSTANCE = new RoutesAnalytics();

    private RoutesAnalytics() {
    }

    // Screen names
    public static final String SCREEN_ROUTES_LIST = "routes_list";
    public static final String SCREEN_ROUTE_DETAILS = "route_details";

    // Actions
    public static final String ACTION_ROUTE_SELECT = "route_select";
    public static final String ACTION_ROUTE_CANCEL = "route_cancel";

    // Categories
    public static final String CATEGORY_RECORD_WORKOUT = "record_workout";

    // Properties
    public static final String PROP_CATEGORY = "category";
}
