/*
 * Declares the suspending data operations the routes feature relies on: loading a page of routes
 * for a tab and filter, loading one route in detail, finding, creating and deleting a route
 * bookmark, and fetching an activity type. Nullable return types allow for an absent result.
 */
package com.pelritor.routes.domain.repository

import com.pelritor.routes.domain.model.RouteFilter
import com.pelritor.routes.domain.model.RoutesPage
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteBookmark
import com.ua.zenvenix.route.RouteRef

interface RoutesRepository {
    /**
     * nextPageRef defaults to null so callers can omit it; the returned RoutesPage carries a
     * nextPageRef of the same type that can be passed back in.
     */
    suspend fun getRoutesPage(
        tab: String,
        filter: RouteFilter,
        calculateFrequency: Boolean,
        nextPageRef: EntityListRef<*>? = null,
    ): RoutesPage?

    suspend fun getDetailedRoute(routeId: String): Route?

    suspend fun findBookmarkForRoute(routeRef: RouteRef): RouteBookmark?

    suspend fun createRouteBookmark(route: Route): RouteBookmark?

    suspend fun deleteRouteBookmark(bookmarkRef: EntityRef<RouteBookmark>)

    suspend fun getActivityType(activityTypeId: String): ActivityType?
}
