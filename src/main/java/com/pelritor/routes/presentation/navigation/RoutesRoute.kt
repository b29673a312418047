package com.pelritor.routes.presentation.navigation

import com.pelritor.routes.domain.model.RouteTab

/** Typed navigation destinations for the route module. */
sealed class RoutesRoute(val route: String) {

    /** Entry point of the route module. */
    data object Root : RoutesRoute("routes_root")

    /** Detail screen for a single route. */
    data object Detail : RoutesRoute("route_detail/{routeId}") {
        /** Builds the concrete detail route for [routeId]. */
        fun createRoute(routeId: String): String = "route_detail/$routeId"
    }

    /**
     * The tab mapping sits here rather than on Root so callers can pick a start destination
     * without knowing the query format.
     */
    companion object {
        /**
         * Returns the start route navigation arg for the given [RouteTab].
         */
        fun startRouteForTab(tab: RouteTab): String = when (tab) {
            RouteTab.MY_ROUTES -> Root.route
            // Bookmarked reuses the root path and adds a tab query, so both tabs resolve to the
            // same root destination.
            RouteTab.BOOKMARKED -> "${Root.route}?tab=bookmarked"
        }
    }
}
